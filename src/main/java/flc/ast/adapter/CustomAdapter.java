/*
 * Shows images the user picked, loaded from their stored paths, while rows without a path act as
 * an add tile. Both kinds of row load through Glide into the same image view.
 */
package flc.ast.adapter;

import alhac.ohiqlh.jcbnks.R;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyCustomBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CustomAdapter extends StkProviderMultiAdapter<MyCustomBean> {

    public CustomAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(60));
        addItemProvider(new CustomProvider());
    }

    public class CustomProvider extends BaseItemProvider<MyCustomBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_custom;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyCustomBean item) {
            // A row with a null or empty path is the add tile and shows its add image, also in a
            // recycled view.
            if (!TextUtils.isEmpty(item.getPath())) {
                Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.ivCustomItemImg));
            } else {
                // Loading the add image through Glide rather than setImageResource lets Glide
                // cancel any earlier path request on this recycled view, so a photo that finishes
                // loading late cannot replace the add image.
                Glide.with(getContext()).load(R.drawable.ic_cam_add_72).into((ImageView) helper.getView(R.id.ivCustomItemImg));
            }
        }
    }
}
