/*
 * Shows resource entries as images loaded from each entry's read URL, with a StkSingleSpanProvider
 * registered ahead of the single row provider. Only its layout, image view and span value set it
 * apart from the other home lists.
 */
package flc.ast.adapter;

import alhac.ohiqlh.jcbnks.R;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResourceBean;

public class HomeKind3Adapter extends StkProviderMultiAdapter<StkResourceBean> {

    public HomeKind3Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(90));
        addItemProvider(new HomeKind3Provider());
    }

    public class HomeKind3Provider extends BaseItemProvider<StkResourceBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_kind3;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResourceBean item) {
            // Glide replaces any load still pending on a recycled view, so the row ends up showing
            // only the current item's read URL.
            Glide.with(getContext()).load(item.getRead_url()).into((ImageView) helper.getView(R.id.ivHomeKind3ItemImg));
        }
    }
}
