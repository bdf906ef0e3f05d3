/*
 * Shows style choices, each as a drawable image together with its name as text; there is no
 * selection state, so every bind simply sets both views.
 */
package flc.ast.adapter;

import alhac.ohiqlh.jcbnks.R;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyStyleBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class StyleAdapter extends StkProviderMultiAdapter<MyStyleBean> {

    public StyleAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(92));
        addItemProvider(new StyleProvider());
    }

    public class StyleProvider extends BaseItemProvider<MyStyleBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_style;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyStyleBean item) {
            helper.setImageResource(R.id.ivStyleItemImg, item.getImg());
            // Setting the text on every bind overwrites the name a recycled view showed for its
            // previous item.
            helper.setText(R.id.tvStyleItemText, item.name);
        }
    }
}
