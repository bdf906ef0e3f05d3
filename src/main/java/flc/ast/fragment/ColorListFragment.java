/*
 * Shows a four-column grid of color swatches for one avatar color type and passes the chosen color
 * to the head editor fragment. newInstance stores the type in the arguments and initView reads it
 * back, so the fragment has to be created through newInstance. A click highlights the item. The
 * last item opens a color picker that is created once and reused; any other item forwards its
 * color. Picked colors take the same route through onSelColor to the HeadFragment found by its
 * class-name tag.
 */
package flc.ast.fragment;

import alhac.ohiqlh.jcbnks.R;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarColorBean;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarColorType;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarConst;
import com.valtaza.colorpicker.lib.ColorPicker;

import flc.ast.adapter.CarColorAdapter;
import flc.ast.databinding.FragmentColorListBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class ColorListFragment extends BaseNoModelFragment<FragmentColorListBinding> {

    private AvatarColorType mColorType;
    private CarColorAdapter colorAdapter;
    private ColorPicker mColorPicker;

    public static ColorListFragment newInstance(@NonNull AvatarColorType type) {
        ColorListFragment instance = new ColorListFragment();
        // The type goes into the arguments, so a fragment that the system recreates keeps it.
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_color_list;
    }

    @Override
    public void initView() {
        // Reads the type saved by newInstance. The arguments are only set there.
        mColorType = (AvatarColorType) getArguments().getSerializable("type");
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        colorAdapter = new CarColorAdapter();
        mDataBinding.recyclerView.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        // The list holds N + 2 items for N colors of the type: position 0 is the "none" image,
        // positions 1 to N are the colors, and N + 1 is the picker.
        colorAdapter.setNewInstance(getColorBeans(mColorType));
    }

    @Override
    public void initData() {

    }

    private List<AvatarColorBean> getColorBeans(AvatarColorType type) {
        List<AvatarColorBean> items = new ArrayList<>();
        // Carries only an image and no color, so clicking it forwards whatever color value the
        // bean holds by default.
        AvatarColorBean none = new AvatarColorBean();
        none.imgId = R.drawable.wu2;
        items.add(none);
        for (int color : AvatarConst.getColorsByType(type)) {
            AvatarColorBean item = new AvatarColorBean();
            item.color = color;
            items.add(item);
        }
        AvatarColorBean colorPick = new AvatarColorBean();
        colorPick.imgId = R.drawable.ic_cam_color_pick;
        items.add(colorPick);
        return items;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The whole grid is redrawn only when the selection moves; clicking the selected item
        // again skips the refresh but still forwards the color or reopens the picker.
        if (colorAdapter.selectedIndex != position) {
            colorAdapter.selectedIndex = position;
            colorAdapter.notifyDataSetChanged();
        }
        // The picker item is recognized by its image id, so no color swatch may use that drawable.
        if (colorAdapter.getItem(position).imgId == R.drawable.ic_cam_color_pick) {
            showColorPicker();
        } else {
            onSelColor(colorAdapter.getItem(position).color);
        }
    }

    private void showColorPicker() {
        // The picker and its listener are built on the first request and kept for later ones.
        if (mColorPicker == null) {
            mColorPicker = new ColorPicker(mContext);
            mColorPicker.setListener(color -> onColorPicked(color));
        }
        mColorPicker.show();
    }

    private void onColorPicked(int color) {
        onSelColor(color);
    }

    private void onSelColor(int color) {
        // Finds the editor by the simple class name tag of HeadFragment. If no fragment is
        // registered under that tag, the color is dropped.
        HeadFragment headFragment = (HeadFragment) getActivity()
            .getSupportFragmentManager()
            .findFragmentByTag(HeadFragment.class.getSimpleName());
        if (headFragment != null) {
            headFragment.setColor(mColorType, color);
        }
    }
}
