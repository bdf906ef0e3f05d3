/*
 * Shows avatar colour options and marks the row whose adapter position equals selectedIndex.
 * Selection lives in the adapter rather than in the beans, so the caller sets selectedIndex and
 * then rebinds the old and new rows. Each row shows either the bean's image or its plain colour.
 */
package flc.ast.adapter;

import alhac.ohiqlh.jcbnks.R;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CarColorAdapter extends StkProviderMultiAdapter<AvatarColorBean> {

    /**
     * Compared with the holder's adapter position on each bind; the starting value of -1 sits
     * below every valid position.
     */
    public int selectedIndex = -1;

    public CarColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new CarColorProvider());
    }

    public class CarColorProvider extends BaseItemProvider<AvatarColorBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_car_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, AvatarColorBean item) {
            int position = helper.getAdapterPosition();
            if (selectedIndex == position) {
                helper.getView(R.id.tvCarColorItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tvCarColorItemSel).setVisibility(View.GONE);
            }
            ImageView ivCarColorItemImg = helper.getView(R.id.ivCarColorItemImg);
            int imgId = item.imgId;
            // Items with an image show it; plain colour items show the colour as background
            if (imgId != 0) {
                // The transparent background stops a colour left over from a recycled plain-colour
                // row from showing behind the image.
                ivCarColorItemImg.setImageResource(imgId);
                ivCarColorItemImg.setBackgroundColor(Color.TRANSPARENT);
            } else {
                // Clearing the image drops any drawable a recycled view still holds, so it does
                // not cover the colour background set next.
                ivCarColorItemImg.setImageResource(0);
                ivCarColorItemImg.setBackgroundColor(item.color);
            }
        }
    }
}
