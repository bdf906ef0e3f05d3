/*
 * Shows seat choices as drawable images and swaps in a separate selected image when a bean is
 * marked selected. Selection is stored on each bean, not in the adapter.
 */
package flc.ast.adapter;

import alhac.ohiqlh.jcbnks.R;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MySeatBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SeatAdapter extends StkProviderMultiAdapter<MySeatBean> {

    public SeatAdapter() {
        // The span provider is registered before the seat row provider, with the same value, 92,
        // that StyleAdapter passes.
        addItemProvider(new StkSingleSpanProvider<>(92));
        addItemProvider(new SeatProvider());
    }

    public class SeatProvider extends BaseItemProvider<MySeatBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_seat;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MySeatBean item) {
            // When selected, selImg is shown, otherwise getImg(); toggling needs a rebind.
            if (item.selected) {
                helper.setImageResource(R.id.ivSeatItemImg, item.selImg);
            } else {
                helper.setImageResource(R.id.ivSeatItemImg, item.getImg());
            }
        }
    }
}
