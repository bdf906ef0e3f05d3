/*
 * Stand-in for the stark.common framework: writes a bitmap as a JPEG into the public pictures
 * collection through MediaStore.
 */
package stark.common.basic.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

public class FileP2pUtil {

    /** The new picture's Uri, or null when nothing was written. */
    public static Uri saveBitmap2Jpg(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (OutputStream stream = context.getContentResolver().openOutputStream(uri)) {
            if (stream != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream)) {
                return uri;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        context.getContentResolver().delete(uri, null, null);
        return null;
    }
}
