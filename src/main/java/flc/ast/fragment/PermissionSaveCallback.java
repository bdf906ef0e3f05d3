/*
 * Runs once the image permission is granted: it shows a saving dialog, renders the avatar view
 * into a bitmap and hands that bitmap to SaveBitmapCallback through RxUtil.
 */
package flc.ast.fragment;

import alhac.ohiqlh.jcbnks.R;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PermissionSaveCallback extends StkPermissionHelper.ACallback {

    public final HeadFragment fragment;
    /**
     * SaveBitmapCallback reads this flag to decide whether to share after a successful save.
     */
    public final boolean shareAfterSave;

    public PermissionSaveCallback(HeadFragment fragment, boolean shareAfterSave) {
        this.fragment = fragment;

        this.shareAfterSave = shareAfterSave;
    }

    @Override
    public void onGranted() {
        fragment.showDialog(fragment.getString(R.string.saving));
        // The bitmap is captured here, before the RxUtil step, so the save works from this
        // snapshot of the view.
        Bitmap bitmap = ImageUtils.view2Bitmap(fragment.mDataBinding.avatarView);
        RxUtil.create(new SaveBitmapCallback(this, bitmap));
    }
}
