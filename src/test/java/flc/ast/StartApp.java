/*
 * Builds the launcher activity on a fixed 360 by 740 dp xhdpi screen, waits, then draws its whole
 * window into a PNG.
 */
package flc.ast;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * Starts the app in its host, Robolectric: the resource server stand-in on this machine, the
 * app's setting pointed at it, then the launcher activity; writes the screen to
 * target/screen-home.png. Run by the README's start command, not with the tests.
 */
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The condition never holds, so the call only gives the home screen's loads time to arrive
        // before the picture is taken.
        waitFor(() -> false);
        screenshot(activity, new File("target/screen-home.png"));
    }

    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out, since createBitmap throws for a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument is ignored; the target folder must already
            // exist or FileOutputStream throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
