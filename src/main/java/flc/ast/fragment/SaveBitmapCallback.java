/*
 * Saves the captured bitmap as a JPEG through FileP2pUtil and reports the outcome. doBackground
 * emits the saved Uri, and accept then shows a toast, closes the saving dialog and, when asked,
 * shares the image through the fragment held by PermissionSaveCallback.
 */
package flc.ast.fragment;

import alhac.ohiqlh.jcbnks.R;

import android.graphics.Bitmap;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public class SaveBitmapCallback implements RxUtil.Callback<Uri> {

    public final PermissionSaveCallback permissionCallback;
    public final Bitmap bitmap;

    public SaveBitmapCallback(PermissionSaveCallback permissionCallback, Bitmap bitmap) {
        this.permissionCallback = permissionCallback;
        this.bitmap = bitmap;
    }

    @Override
    public void accept(Uri uri) {
        // A null Uri counts as a failed save.
        ToastUtils.showShort(uri != null ? R.string.save_sys_gallery_tip : R.string.save_failure);
        permissionCallback.fragment.dismissDialog();
        // Nothing is shared when nothing was saved.
        if (permissionCallback.shareAfterSave && uri != null) {
            permissionCallback.fragment.sharePicture(uri);
        }
    }

    @Override
    public void doBackground(ObservableEmitter<Uri> emitter) {
        emitter.onNext(FileP2pUtil.saveBitmap2Jpg(permissionCallback.fragment.mContext, bitmap));
    }
}
