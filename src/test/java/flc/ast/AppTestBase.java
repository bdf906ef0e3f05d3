/*
 * Shared Robolectric setup for the app's tests. A ResourceServer over stubs/resources is started
 * once per test class and its base URL is published under StkApi.SERVER_PROPERTY; both are undone
 * after the class. Before each test, utilcodex and Glide are re-bound to that test's fresh
 * application. The helpers let subclasses drive screens: waitFor turns the main looper until a
 * condition holds, and others tap list items through BRVAH's listener, read private fields, add
 * images to the media store and read toast text.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stark.common.api.StkApi;
import stark.common.server.ResourceServer;

/**
 * Runs each test class against the resource server stand-in, serving stubs/resources, with the
 * app's setting pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {

    protected static ResourceServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The path is relative, so tests must run with the module directory as the working
        // directory.
        server = new ResourceServer(new File("stubs/resources"));
        // Set before any test of the class runs, so every request made during those tests goes to
        // this server.
        System.setProperty(StkApi.SERVER_PROPERTY, server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared after stopping, so nothing run later picks up the address of a stopped server.
        System.clearProperty(StkApi.SERVER_PROPERTY);
    }

    /** utilcodex and Glide keep their application in statics; each test runs in a new one. */
    @Before
    public void freshProcess() {
        Utils.init(app());
        // Dropping Glide's instance means the next image load builds a new one bound to this
        // test's application.
        Glide.tearDown();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static void grantMediaPermissions() {
        // Grants only the two media read permissions. Tests call it after they have checked the
        // not-yet-granted path.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** Runs the main looper until the condition holds or 5 s are up; false when it never held. */
    protected static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is in wall-clock time. Each round idles the main looper before the check,
        // so posted work and callbacks have run.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            // The pause lets background threads, such as network or save work, progress between
            // rounds, so their effect is seen within about 20 ms.
            Thread.sleep(20);
        }
        return false;
    }

    /** Taps a list item as BRVAH reports it: through the adapter's item click listener. */
    protected static void tap(RecyclerView list, int position) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // findViewByPosition returns null for a row that is not laid out. The list itself is then
        // passed as the view, which is enough for listeners that use only the position.
        View item = list.getLayoutManager().findViewByPosition(position);
        // The listener is called directly, so this throws a NullPointerException when the adapter
        // has no item click listener.
        adapter.getOnItemClickListener().onItemClick(adapter, item != null ? item : list, position);
    }

    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class, not its superclasses, so a field
        // declared in a parent class throws NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    /** Puts an 8x8 PNG of one colour into the device's images. */
    protected static Uri putImage(int color) throws Exception {
        // A null uri from insert would make openOutputStream fail and end the test there.
        Uri uri = app().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        try (OutputStream out = app().getContentResolver().openOutputStream(uri)) {
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            // PNG keeps the colour exact, so later checks can compare pixels against the colour
            // passed in.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return uri;
    }

    /** The text of the latest toast; utilcodex shows its toasts in a view of its own. */
    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // With no toast yet, or a toast without a view, the result is null. findText(null) also
        // returns null because null is no TextView or ViewGroup.
        return toast == null ? null : findText(toast.getView());
    }

    /**
     * Depth-first over the children in order: returns the first TextView's text, or null when the
     * tree has none.
     */
    private static String findText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = findText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
