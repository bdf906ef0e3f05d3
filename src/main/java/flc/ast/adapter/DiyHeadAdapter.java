/*
 * Shows DIY head images from their stored paths; each bind loads the bean's path through Glide
 * into the row's image view.
 */
package flc.ast.adapter;

import alhac.ohiqlh.jcbnks.R;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyDiyHeadBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class DiyHeadAdapter extends StkProviderMultiAdapter<MyDiyHeadBean> {

    public DiyHeadAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(65));
        addItemProvider(new DiyHeadProvider());
    }

    public class DiyHeadProvider extends BaseItemProvider<MyDiyHeadBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_diy_head;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyDiyHeadBean item) {
            // Glide ties the request to the adapter's context and replaces any load still pending
            // for this recycled view, so fast scrolling does not leave an earlier item's image in
            // place.
            Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.ivDiyHeadItemImg));
        }
    }
}
