/*
 * Drives the DIY tab of HomeActivity and then PictureEditActivity under Robolectric. The hot list
 * with refresh and load more is covered, and so are the album flow with its tip dialog and
 * permission request, and the editor's four tool tabs with background, scale, sticker and sub
 * panel. Saving to the gallery, a failed save and the back dialog come last. openEditor builds on
 * openDiy: it taps hot row 2, presses next, and builds the editor from the intent home started. It
 * keeps home, diy and editor in fields for the helpers.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import alhac.ohiqlh.jcbnks.R;
import android.app.*;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.*;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore.Images.Media;
import android.view.View;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.*;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import flc.ast.activity.*;
import flc.ast.bean.MyDiyHeadBean;
import flc.ast.databinding.*;
import flc.ast.fragment.DiyFragment;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.robolectric.Robolectric;
import org.robolectric.shadows.*;

public class DiyAndEditTest extends AppTestBase {
    private HomeActivity home;
    private FragmentDiyBinding diy;
    private PictureEditActivity editor;

    private void openDiy() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeTabDiy).performClick();
        diy = ((DiyFragment) home.getSupportFragmentManager().findFragmentByTag("DiyFragment")).mDataBinding;
        // Waits for the first page of 15 hot items, so each test starts with data loaded.
        assertTrue(waitFor(() -> data(diy.hotHeadList).size() == 15));
    }

    private ActivityPictureEditBinding openEditor() throws Exception {
        openDiy();
        // A hot item must be chosen before next; next without one only shows a toast, as the album
        // test checks.
        tap(diy.hotHeadList, 2);
        diy.nextImage.performClick();
        // The editor is built from the intent home actually started, so whatever that intent
        // carries reaches it.
        editor = Robolectric.buildActivity(PictureEditActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        return editor.mDataBinding;
    }

    private static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static List<String> paths(RecyclerView list) {
        // Both the hot list and the album list hold MyDiyHeadBean items.
        return data(list).stream().map(item -> ((MyDiyHeadBean) item).getPath()).toList();
    }

    private static int res(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static String started(Activity from) {
        // getNextStartedActivity consumes the intent, so a second call sees the next one or null.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    private void assertSavedAndWentHome() throws Exception {
        // Moves the clock 3 s ahead so work the save delays has run before the toast is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(waitFor(() -> app().getString(R.string.save_suc).equals(latestToast())));
        // A successful save ends by starting HomeActivity from the editor.
        assertEquals(HomeActivity.class.getName(), started(editor));
    }

    @Test
    public void hotListShowsPageOneRefreshesAndLoadsMore() throws Exception {
        openDiy();
        var pageOne = paths(diy.hotHeadList);
        // The refresh layout's listener is read from its private field and called directly instead
        // of through a drag.
        OnRefreshLoadMoreListener pull = field(diy.refreshLayout, "mRefreshListener");
        pull.onLoadMore(diy.refreshLayout);
        assertTrue(waitFor(() -> data(diy.hotHeadList).size() == 20));
        // Load more appends 5 items and leaves the first 15 as they were.
        assertEquals(pageOne, paths(diy.hotHeadList).subList(0, 15));
        pull.onRefresh(diy.refreshLayout);
        assertTrue(waitFor(() -> data(diy.hotHeadList).size() == 15));
        // Refresh replaces the list with page one again: the same 15 paths in the same order.
        assertEquals(pageOne, paths(diy.hotHeadList));
    }

    @Test
    public void albumAsksPermissionThenListsImagesAndNextOpensChosenOne() throws Exception {
        openDiy();
        diy.nextImage.performClick();
        // No image has been chosen yet, so next only shows this toast.
        assertEquals(app().getString(R.string.please_sel_head), latestToast());
        diy.myAlbumImage.performClick();
        var tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals(app().getString(R.string.tip_title), tip.<TextView>findViewById(R.id.tvDialogTipTitle).getText().toString());
        assertEquals(app().getString(R.string.tip_text), tip.<TextView>findViewById(R.id.tvDialogTipText).getText().toString());
        // Cancel on the tip closes it and requests nothing.
        tip.findViewById(R.id.ivDialogTipCancel).performClick();
        assertFalse(tip.isShowing());

        diy.myAlbumImage.performClick();
        // Confirming the tip starts utilcodex's permission activity, which is then built from that
        // intent so the request runs.
        tip.findViewById(R.id.ivDialogTipRight).performClick();
        var ask = shadowOf(home).getNextStartedActivity();
        grantMediaPermissions();
        var asker = Robolectric.buildActivity(UtilsTransActivity.class, ask).setup().get();
        var asked = shadowOf(asker).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).contains("android.permission.READ_MEDIA_IMAGES"));
        // Answers request code 1 with an all-zero int array, which is PERMISSION_GRANTED for every
        // permission.
        asker.onRequestPermissionsResult(1, asked, new int[asked.length]);
        // The store has no images yet, so the empty-state text shows.
        assertTrue(waitFor(() -> diy.noDataText.getVisibility() == View.VISIBLE));

        // Two red images are compared as a Set of uri strings, so list order does not matter.
        var images = Set.of(putImage(Color.RED).toString(), putImage(Color.RED).toString());
        diy.myAlbumImage.performClick();
        assertTrue(waitFor(() -> diy.myAlbumList.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, diy.noDataText.getVisibility());
        assertEquals(images, new HashSet<>(paths(diy.myAlbumList)));
        assertEquals(View.GONE, diy.llHotHeadView.getVisibility());
        // Choosing row 1 shows it in the preview. Next then hands its path on through the static
        // PictureEditActivity.imgPath.
        tap(diy.myAlbumList, 1);
        assertTrue(diy.diyImgLayout.isShown() && diy.diyImage.isShown());
        diy.nextImage.performClick();
        assertEquals(PictureEditActivity.class.getName(), started(home));
        assertEquals(paths(diy.myAlbumList).get(1), PictureEditActivity.imgPath);

        diy.hotHeadImage.performClick();
        // Switching back to hot shows its view and hides the album list.
        assertEquals(View.VISIBLE, diy.llHotHeadView.getVisibility());
        assertEquals(View.GONE, diy.myAlbumList.getVisibility());
    }

    @Test
    public void tabsShowExactlyOnePanel() throws Exception {
        var b = openEditor();
        View[] tabs = {b.llPictureEditBg, b.llPictureEditScale, b.llPictureEditSub, b.llPictureEditTz};
        View[] panels = {b.includeEditBgColor.llEditBgColor, b.includeEditScale.llEditScale, b.includeEditSub.llEditSub, b.includeEditTz.llEditTz};
        // Visits every tab once and ends on tab 0. Each time exactly one panel shows, and the sub
        // icon is jb1 only while tab 2 is selected.
        for (int t : new int[]{1, 2, 3, 0}) {
            tabs[t].performClick();
            for (int i = 0; i < 4; i++) assertEquals(i == t ? View.VISIBLE : View.GONE, panels[i].getVisibility());
            assertEquals(t == 2 ? R.drawable.jb1 : R.drawable.jb2, res(b.ivPictureEditSub.getDrawable()));
        }
    }

    @Test
    public void backgroundScaleAndStickerTabsDecorateTheContentFrame() throws Exception {
        var b = openEditor();
        tap(b.includeEditBgColor.rvEditBgColor1, 4);
        // Row 4 of the first background list sets drawable b5 as the content frame's background.
        assertEquals(R.drawable.b5, res(b.flPictureEditContent.getBackground()));
        b.includeEditBgColor.llEditBgColor2.performClick();
        tap(b.includeEditBgColor.rvEditBgColor2, 2);
        // Row 2 of the second list sets a plain colour, read back from the ColorDrawable.
        assertEquals(0xFFFFBEBE, ((ColorDrawable) b.flPictureEditContent.getBackground()).getColor());

        b.llPictureEditScale.performClick();
        b.includeEditScale.sbEditScaleZoom.setProgress(55);
        var lp = (FrameLayout.LayoutParams) b.ivPictureEditImg.getLayoutParams();
        // Zoom progress becomes the image's margin on all four sides: 55 each.
        assertArrayEquals(new int[]{55, 55, 55, 55}, new int[]{lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin});
        b.includeEditScale.llEditScaleFillet.performClick();
        b.includeEditScale.sbEditScaleFillet.setProgress(70);
        // Fillet progress 70 lands in the image view's private mBorderRadius.
        assertEquals(70, (int) field(b.ivPictureEditImg, "mBorderRadius"));

        b.llPictureEditTz.performClick();
        // Tapping row 1 twice still adds two stickers: every tap adds one, so 3 in all.
        for (int position : new int[]{1, 1, 5}) tap(b.includeEditTz.rvEditTz, position);
        List<?> stickers = field(b.stickerView, "mBitmaps");
        assertEquals(3, stickers.size());
    }

    @Test
    public void badgeTabPlacesPicksAndUsesChosenImage() throws Exception {
        var b = openEditor();
        var sub = b.includeEditSub;
        b.llPictureEditSub.performClick();
        tap(sub.rvEditSubSeat, 3);
        // Row 3 of the seat list moves the sub frame by setting its gravity, compared here as a
        // raw int.
        assertEquals(85, ((FrameLayout.LayoutParams) b.flPictureEditSub.getLayoutParams()).gravity);
        sub.llEditSubStyle.performClick();
        tap(sub.rvEditSubStyle, 2);
        assertEquals(View.VISIBLE, b.flPictureEditSub.getVisibility());
        assertEquals(R.drawable.szz2, res(b.ivPictureEditSubImg.getDrawable()));
        tap(sub.rvEditSubStyle, 0);
        // Style row 0 hides the sub frame instead of showing an image.
        assertEquals(View.GONE, b.flPictureEditSub.getVisibility());

        sub.llEditSubCustom.performClick();
        tap(sub.rvEditSubCustom, 0);
        var pick = shadowOf(editor).getNextStartedActivityForResult();
        // Custom row 0 starts SelPictureActivity for a result with request code 1001.
        assertEquals(1001, pick.requestCode);
        assertEquals(SelPictureActivity.class.getName(), pick.intent.getComponent().getClassName());
        var image = putImage(Color.RED).toString();
        grantMediaPermissions();
        // Built from the very intent the editor sent, after the image exists and the permission is
        // granted, so its list shows exactly that one image.
        var sel = Robolectric.buildActivity(SelPictureActivity.class, pick.intent).setup().get();
        var pictures = sel.mDataBinding.rvSelPictureList;
        assertTrue(waitFor(() -> data(pictures).size() == 1));
        tap(pictures, 0);
        var result = shadowOf(sel).getResultIntent();
        // The tapped row returns its uri string under IMG_PATH.
        assertEquals(image, result.getStringExtra("IMG_PATH"));
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, result);
        assertEquals(View.VISIBLE, b.flPictureEditSub.getVisibility());
        // The returned image loads asynchronously, so the test waits until pixel (4, 4) is the red
        // that was put in.
        assertTrue(waitFor(() -> b.ivPictureEditSubImg.getDrawable() instanceof BitmapDrawable d && d.getBitmap().getPixel(4, 4) == 0xFFFF0000));
    }

    @Test
    public void saveWritesPngToGalleryAndGoesHome() throws Exception {
        var b = openEditor();
        b.includeEditBgColor.llEditBgColor2.performClick();
        // Row 11 of the second colour list gives the background read back from the saved file
        // below.
        tap(b.includeEditBgColor.rvEditBgColor2, 11);
        b.ivPictureEditSave.performClick();
        assertSavedAndWentHome();
        try (var c = app().getContentResolver().query(Media.EXTERNAL_CONTENT_URI, new String[]{Media._ID, Media.RELATIVE_PATH}, null, null, null)) {
            // Exactly one image is in the store: the one just saved.
            assertTrue(c.getCount() == 1 && c.moveToFirst());
            // Robolectric's media store drops the trailing slash that Android adds.
            assertEquals("DCIM/alhac.ohiqlh.jcbnks/", c.getString(1).replaceAll("/?$", "/"));
            try (var in = app().getContentResolver().openInputStream(Uri.withAppendedPath(Media.EXTERNAL_CONTENT_URI, c.getString(0)))) {
                assertEquals(0xFFEF5C5C, BitmapFactory.decodeStream(in).getPixel(5, 5)); // the background, outside the inset
            }
        }
    }

    @Test
    public void aSaveThatWritesNothingSaysSoAndStays() throws Exception {
        var b = openEditor();
        // Replaces the media provider with one whose insert returns null, so the save gets no uri
        // to write to.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() { // it stores nothing
            public boolean onCreate() { return true; }
            public android.database.Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
        b.ivPictureEditSave.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(waitFor(() -> app().getString(R.string.save_failure).equals(latestToast())));
        // After the failure toast the editor starts nothing and stays open.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void backDialogSavesClosesOrCancels() throws Exception {
        var b = openEditor();
        // Back opens the dialog instead of closing the editor.
        editor.onBackPressed();
        var dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ivDialogBackCancel).performClick();
        // Cancel closes the dialog and leaves the editor running.
        assertFalse(dialog.isShowing() || editor.isFinishing());
        b.ivPictureEditBack.performClick();
        // The back icon shows the same dialog object again, so the dialog variable stays valid for
        // the rest of the test.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ivDialogBackSave).performClick();
        // Save in the dialog behaves like the save icon: toast, then HomeActivity.
        assertSavedAndWentHome();
        b.ivPictureEditBack.performClick();
        dialog.findViewById(R.id.ivDialogBackClose).performClick();
        // Close finishes the editor.
        assertTrue(editor.isFinishing());
    }
}
