/*
 * Shows a four-column grid of options for one avatar part type and passes the picked option to the
 * HeadFragment found by tag. The list combines the built-in parts, an optional leading wu2 entry,
 * images the user imported, and for background a trailing add tile that opens the system document
 * picker. Picked images become imported part beans, which are stored through
 * AvatarPartImportManager and inserted into the grid. A long press on an imported item offers
 * deletion from both the grid and that store.
 */
package flc.ast.fragment;

import alhac.ohiqlh.jcbnks.R;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarDataProvider;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartImportManager;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartType;

import flc.ast.adapter.CarPartAdapter;
import flc.ast.databinding.FragmentPartListBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.GeneralEvtDialog;

@SuppressWarnings("unchecked")
public class PartListFragment extends BaseNoModelFragment<FragmentPartListBinding> implements OnItemLongClickListener {

    /**
     * Read from the arguments in initView and used for loading, importing, deleting and reporting
     * picks.
     */
    private AvatarPartType mPartType;
    private CarPartAdapter partAdapter;
    /**
     * Request code matched in onActivityResult.
     */
    private static final int REQ_IMPORT_AVATAR_PART = 1;

    /**
     * Opens the system document picker for images with multi-select allowed; the result comes back
     * in onActivityResult.
     */
    private void handleClickImport() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*"); // 限图库，视频为 "video/*", 多种为 : "*/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, REQ_IMPORT_AVATAR_PART);
    }

    /**
     * 处理导入头像部位
     */
    private void handleImportAvatarPart(List<Uri> imgUris) {
        List<AvatarPartBean> avatarPartBeans = new ArrayList<>();
        for (Uri imgUri : imgUris) {
            avatarPartBeans.add(AvatarPartImportManager.createImportAvatarPartBean(mPartType, imgUri));
        }
        AvatarPartImportManager.getsInstance().addAvatarPartBeans(mPartType, avatarPartBeans);
        partAdapter.addData(partAdapter.getData().size() - 1, avatarPartBeans);
        partAdapter.notifyDataSetChanged();
    }

    private void deleteAvatarPart(AvatarPartBean partBean, View view) {
        // The selection follows its item when an item before it goes.
        if (partAdapter.getItemPosition(partBean) < partAdapter.selectedIndex) {
            partAdapter.selectedIndex--;
        }
        // The bean leaves both the grid and the import store, so a later loadData will not bring
        // it back.
        partAdapter.remove(partBean);
        AvatarPartImportManager.getsInstance().delAvatarPartBean(mPartType, partBean);
    }

    /**
     * Builds the grid from a copy of the built-in list, so the provider's list is untouched. It
     * puts a wu2 entry at index 0 for seven part types, then the imports, then for background the
     * add tile. For example, background with 5 built-ins and 2 imports gives wu2, 5 built-ins, 2
     * imports and the add tile: 9 items.
     */
    private List<AvatarPartBean> loadData() {
        List<AvatarPartBean> avatarPartBeans = new ArrayList<>(AvatarDataProvider.getAvatarPart(mPartType));
        boolean needAddWu2 = false;
        switch (mPartType) {
            case background:
            case ear:
            case feature:
            case eyeFrame:
            case eyebrow:
            case glasses:
            case hair:
                needAddWu2 = true;
                break;
        }
        if (needAddWu2) {
            avatarPartBeans.add(0, new AvatarPartBean(R.drawable.wu2));
        }
        // This is null when nothing was imported for this type, and then no imports are appended.
        List<AvatarPartBean> importAvatarPartBeans = AvatarPartImportManager.getsInstance().getImportAvatarPartBeans(mPartType);
        if (importAvatarPartBeans != null) {
            avatarPartBeans.addAll(importAvatarPartBeans);
        }
        if (mPartType == AvatarPartType.background) {
            avatarPartBeans.add(new AvatarPartBean(R.drawable.ic_cam_add_72));
        }
        return avatarPartBeans;
    }

    public static PartListFragment newInstance(@NonNull AvatarPartType partType) {
        PartListFragment carFragment = new PartListFragment();
        // The part type goes into the arguments, so a fragment that the system recreates keeps it.
        Bundle args = new Bundle();
        args.putSerializable("type", partType);
        carFragment.setArguments(args);
        return carFragment;
    }

    /**
     * Looks up HeadFragment by tag in the activity's fragment manager; if no fragment has that
     * tag, the pick is dropped.
     */
    private void onSelAvatarPartBean(AvatarPartBean partBean) {
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        HeadFragment headFragment = (HeadFragment) supportFragmentManager.findFragmentByTag("HeadFragment");
        if (headFragment != null) {
            headFragment.setAvatarPart(mPartType, partBean);
        }
    }

    /**
     * Only the right button deletes, and it deletes the item that was long-pressed.
     */
    private void showDelDialog(AvatarPartBean partBean) {
        GeneralEvtDialog dialog = new GeneralEvtDialog.Builder(getActivity())
                .content(getString(R.string.sure_del_this_record))
                .rightBtnListener(view -> deleteAvatarPart(partBean, view)).build();
        dialog.show();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_part_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Uses the same key that newInstance writes.
        mPartType = (AvatarPartType) getArguments().getSerializable("type");
        mDataBinding.rvPartList.setLayoutManager(new GridLayoutManager(mContext, 4));
        partAdapter = new CarPartAdapter(mPartType);
        mDataBinding.rvPartList.setAdapter(partAdapter);
        partAdapter.setOnItemClickListener(this);
        partAdapter.setOnItemLongClickListener(this);
        // The data is loaded after the adapter is attached and its listeners are set.
        partAdapter.setNewInstance(loadData());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQ_IMPORT_AVATAR_PART:
                if (data == null) {
                    return;
                }
                // A single pick arrives in getData, while multiple picks arrive as ClipData
                // instead, with one Uri per item.
                Uri intentUri = data.getData();
                List<Uri> imgUris = new ArrayList<>();
                if (intentUri != null) {
                    imgUris.add(intentUri);
                    handleImportAvatarPart(imgUris);
                } else {
                    ClipData clipData = data.getClipData();
                    if (clipData == null) {
                        return;
                    }
                    for (int i = 0; i < clipData.getItemCount(); ++i) {
                        ClipData.Item item = clipData.getItemAt(i);
                        imgUris.add(item.getUri());
                    }

                    handleImportAvatarPart(imgUris);
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        AvatarPartBean avatarPartBean = partAdapter.getItem(pos);
        // The add tile is matched by its drawable, and only in the background list; it starts an
        // import instead of a selection.
        if (mPartType == AvatarPartType.background && avatarPartBean.getImgId() == R.drawable.ic_cam_add_72) {
            handleClickImport();
            return;
        }
        // The grid is redrawn only when the selection moves, but the pick is reported every time,
        // so tapping the selected item again reapplies it.
        if (partAdapter.selectedIndex != pos) {
            partAdapter.selectedIndex = pos;
            partAdapter.notifyDataSetChanged();
        }
        onSelAvatarPartBean(partAdapter.getItem(pos));
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        AvatarPartBean avatarPartBean = partAdapter.getItem(pos);
        if (avatarPartBean.isImport()) {
            showDelDialog(avatarPartBean);
            return true;
        }
        return false;
    }
}
