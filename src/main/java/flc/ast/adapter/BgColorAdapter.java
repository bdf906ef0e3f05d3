/*
 * Renders background choices, each row as either a colour swatch or an image, with one
 * adapter-wide flag deciding which for every row. The constructor registers a
 * StkSingleSpanProvider and then the row provider, which reads imageMode and the bean on each
 * bind.
 */
package flc.ast.adapter;

import alhac.ohiqlh.jcbnks.R;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyBgColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class BgColorAdapter extends StkProviderMultiAdapter<MyBgColorBean> {

    /**
     * Read during every bind, so after flipping it the visible rows must be rebound before they
     * switch between image and colour.
     */
    public boolean imageMode = false;

    public BgColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(60));
        addItemProvider(new BgColorProvider());
    }

    public class BgColorProvider extends BaseItemProvider<MyBgColorBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_bg_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyBgColorBean item) {
            if (imageMode) {
                helper.getView(R.id.ivBgColorItemImg).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvBgColorItemText).setVisibility(View.GONE);
                helper.setImageResource(R.id.ivBgColorItemImg, item.imgId);
            } else {
                helper.getView(R.id.ivBgColorItemImg).setVisibility(View.GONE);
                helper.getView(R.id.tvBgColorItemText).setVisibility(View.VISIBLE);
                // getColor() must return a string Color.parseColor accepts, such as "#FF0000"; any
                // other string throws IllegalArgumentException during binding.
                helper.setBackgroundColor(R.id.tvBgColorItemText, Color.parseColor(item.getColor()));
            }
        }
    }
}
