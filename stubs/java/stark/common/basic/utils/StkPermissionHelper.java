/*
 * Stand-in for the stark.common framework: asks for permissions through utilcodex's
 * PermissionUtils and runs onGranted once all are granted, at once or after the request.
 * "stark.permission.ACCESS_IMAGE_VIDEO" stands for the image and video read permissions of the
 * running SDK.
 */
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {

    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    public interface ICallback {
        void onGranted();
    }

    public abstract static class ACallback implements ICallback {
        public void onDenied() {
        }
    }

    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        List<String> real = new ArrayList<>();
        for (String permission : permissions) {
            if (!ACCESS_IMAGE_VIDEO.equals(permission)) {
                real.add(permission);
            } else if (Build.VERSION.SDK_INT >= 33) {
                real.add(Manifest.permission.READ_MEDIA_IMAGES);
                real.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                real.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        mPermissions = real.toArray(new String[0]);
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    /** Why the permissions are needed; shown when they are refused. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        PermissionUtils.permission(mPermissions).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                mCallback.onGranted();
            }

            @Override
            public void onDenied() {
                if (mDesc != null) {
                    ToastUtils.showLong(mDesc);
                }
                mCallback.onDenied();
            }
        }).request();
    }

    public static boolean hasGrantMediaImgVideoPermission() {
        return PermissionUtils.isGranted(new StkPermissionHelper(new String[]{ACCESS_IMAGE_VIDEO}).mPermissions);
    }

    /** Asks for the image and video read permissions; a refusal is explained in a dialog. */
    public static void reqStorageDeniedWithDialog(Activity activity, ICallback callback) {
        permission(ACCESS_IMAGE_VIDEO).callback(new ACallback() {
            @Override
            public void onGranted() {
                callback.onGranted();
            }

            @Override
            public void onDenied() {
                new AlertDialog.Builder(activity)
                        .setMessage("Without access to your pictures the album cannot be shown.")
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        }).request();
    }
}
