/*
 * Lists avatar part choices for one part type and marks the row at selectedIndex, using the same
 * position-based selection as the colour list. A row's image comes from one of three sources: a
 * resource id when the bean has no image URI, a drawable found by name for body parts, or the URI
 * itself through Glide for every other part.
 */
package flc.ast.adapter;

import alhac.ohiqlh.jcbnks.R;

import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartType;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CarPartAdapter extends StkProviderMultiAdapter<AvatarPartBean> {

    /**
     * 当前选择部分
     */
    public AvatarPartType partType;

    /**
     * Starts at -1, below every valid adapter position; after changing it the caller rebinds the
     * affected rows to move the mark.
     */
    public int selectedIndex = -1;

    /**
     * partType is read again on every bind, so rows bound before it changes keep their old image
     * source until they are rebound.
     */
    public CarPartAdapter(AvatarPartType partType) {
        this.partType = partType;
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new CarPartProvider());
    }

    public class CarPartProvider extends BaseItemProvider<AvatarPartBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_car_part;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, AvatarPartBean item) {
            int position = helper.getAdapterPosition();

            if (selectedIndex == position) {
                helper.getView(R.id.tvCarPartItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tvCarPartItemSel).setVisibility(View.GONE);
            }
            ImageView imageView = helper.getView(R.id.ivCarPartItemImg);
            // An empty or null URI means the bean carries a drawable resource id instead.
            if (TextUtils.isEmpty(item.getImgUri())) {
                imageView.setImageResource(item.getImgId());
            } else {
                if (partType == AvatarPartType.body) {
                    // Body images are looked up as drawable resources by name
                    Resources resources = getContext().getResources();
                    String imgName = item.getImgNameWithNoExtension();
                    String packageName = getContext().getPackageName();
                    // getIdentifier returns 0 when no drawable has that name; a name such as
                    // "body_1" resolves to R.drawable.body_1.
                    int imgId = resources.getIdentifier(imgName, "drawable", packageName);
                    Glide.with(imageView).load(imgId).into(imageView);
                } else {
                    Glide.with(imageView).load(Uri.parse(item.getImgUri())).into(imageView);
                }
            }
        }
    }
}
