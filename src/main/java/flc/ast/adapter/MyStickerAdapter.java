/*
 * Shows sticker images from drawable resources and marks each sticker whose bean has selected set.
 * Unlike the car lists, selection is kept on the beans, so several rows can be marked at once and
 * the caller must rebind the rows it changes.
 */
package flc.ast.adapter;

import alhac.ohiqlh.jcbnks.R;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyStickerBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyStickerAdapter extends StkProviderMultiAdapter<MyStickerBean> {

    public MyStickerAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(70));
        addItemProvider(new MyStickerProvider());
    }

    public class MyStickerProvider extends BaseItemProvider<MyStickerBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sticker;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyStickerBean item) {
            helper.setImageResource(R.id.ivStickerItemImg, item.getImg());
            // Both branches set visibility, because a recycled view may still show the mark from
            // its previous item.
            if (item.selected) {
                helper.getView(R.id.tvStickerItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tvStickerItemSel).setVisibility(View.GONE);
            }
        }
    }
}
