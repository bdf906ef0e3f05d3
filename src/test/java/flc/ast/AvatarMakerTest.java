/*
 * Drives the avatar tab of HomeActivity under Robolectric on a 360x740 dp screen. It covers tabs,
 * part and colour picks, undo and redo, the colour picker, importing and deleting backgrounds, and
 * saving or sharing to the media store. openAvatarTab stores the activity and the tab fragment's
 * binding in fields that every helper then reads, so it must run first. openTab must come before
 * clicks in a page's list, because it selects the tab and waits for that list to fill. Undo and
 * redo state is checked through the resource each icon was created from.
 */
package flc.ast;

import static alhac.ohiqlh.jcbnks.R.drawable.*;
import static com.valtaza.cartoonavatarmaker.lib.core.AvatarColorType.*;
import static com.valtaza.cartoonavatarmaker.lib.core.AvatarPartType.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import alhac.ohiqlh.jcbnks.R;
import android.app.*;
import android.content.*;
import android.database.Cursor;
import android.graphics.*;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.*;
import android.widget.*;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.cartoonavatarmaker.lib.core.*;
import flc.ast.databinding.FragmentHeadBinding;
import flc.ast.fragment.HeadFragment;
import flc.ast.fragment.PermissionSaveCallback;
import flc.ast.fragment.SaveBitmapCallback;
import java.io.*;
import java.util.*;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;
import stark.common.basic.utils.RxUtil;

/** The Avatar tab (HeadFragment) as a user drives it. */
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AvatarMakerTest extends AppTestBase {

    private static final Uri IMAGES = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    private HomeActivity activity;
    private FragmentHeadBinding head;

    private void openAvatarTab() throws Exception {
        // setup() runs the activity through create, start and resume, so its views exist before
        // the tab is clicked.
        openAvatarTab(Robolectric.buildActivity(HomeActivity.class).setup().get());
    }

    private void openAvatarTab(HomeActivity home) throws Exception {
        activity = home;
        // The click must come first: the fragment is found by its tag only after the click has
        // added it.
        activity.findViewById(R.id.tvHomeTabHead).performClick();
        head = ((HeadFragment) activity.getSupportFragmentManager().findFragmentByTag("HeadFragment")).mDataBinding;
        // Waits until the pager holds at least one page, so openTab has a page to look into.
        assertTrue(waitFor(() -> head.viewPager.getChildCount() > 0));
    }

    private RecyclerView openTab(int i) throws Exception {
        head.tabLayout.getTabAt(i).select();
        // instantiateItem returns the fragment the pager already holds for that position. The
        // first child of that fragment's view is taken as the page's list.
        var page = (ViewGroup) ((Fragment) head.viewPager.getAdapter().instantiateItem(head.viewPager, i)).getView();
        var list = (RecyclerView) page.getChildAt(0);
        // A list with children has data and has laid out rows that can be clicked.
        assertTrue(waitFor(() -> list.getChildCount() > 0));
        return list;
    }

    private static View item(RecyclerView list, int pos) throws Exception {
        // View holders exist only for laid-out positions, so the list scrolls first; without it a
        // far row gives null.
        list.scrollToPosition(pos);
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(pos) != null));
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static void click(RecyclerView list, int pos) throws Exception {
        item(list, pos).performClick();
    }

    private static Object at(RecyclerView list, int pos) {
        // Reads the model behind a row, not its view, so it also works for rows that are not laid
        // out.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(pos);
    }

    private static Uri uri(RecyclerView list, int pos) {
        // Imported parts keep their source as a uri string, which is parsed back so it compares
        // equal to the uris from putImage.
        return Uri.parse(((AvatarPartBean) at(list, pos)).getImgUri());
    }

    private AvatarTemplatePart avatar() {
        return head.avatarView.getTemplatePart();
    }

    private void assertIcons(int last, int next) {
        // The first argument is checked against the ivHeadLast (undo) icon and the second against
        // ivHeadNext (redo). In these tests tui1 shows while a step can be undone and tui2 when
        // none can; jin1 and jin2 do the same for redo.
        assertEquals(last, shadowOf(head.ivHeadLast.getDrawable()).getCreatedFromResId());
        assertEquals(next, shadowOf(head.ivHeadNext.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tabsPartsAndColoursEditTheAvatar() throws Exception {
        openAvatarTab();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < head.tabLayout.getTabCount(); i++) {
            // Each title comes from the tvTabText of the tab's custom view. The expected list also
            // fixes the indexes openTab uses: 0 Background, 1 Body, 2 Skin colour, 7 Eye colour, 9
            // Hair.
            titles.add(((TextView) head.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tvTabText)).getText() + "");
        }
        assertEquals(List.of("Background", "Body", "Skin colour", "Ears", "Face", "Eyes", "Eyeballs", "Eye colour",
                "Brows", "Hair", "Hair colour", "Glasses"), titles);
        // Before any pick the edit state view is hidden and both icons show their empty-history
        // look.
        assertEquals(View.GONE, head.editStateView.getVisibility());
        assertIcons(tui2, jin2);

        var bodies = openTab(1);
        click(bodies, 1);
        // The body part is the very bean of row 1, not a copy.
        assertSame(at(bodies, 1), avatar().getPart(body));
        assertEquals(View.VISIBLE, head.editStateView.getVisibility());
        assertIcons(tui1, jin2);

        // Row 3 of the skin colours sets index 2 of AvatarConst.getColorsByType(SKIN), so the rows
        // run one ahead of that array.
        click(openTab(2), 3);
        assertEquals(AvatarConst.getColorsByType(SKIN)[2], avatar().getColor(SKIN));
        head.ivHeadLast.performClick(); // the colour was a step of its own
        // 0 is the skin colour before any pick.
        assertEquals(0, avatar().getColor(SKIN));
    }

    @Test
    public void aRecreatedScreenKeepsEachPageType() throws Exception {
        // The controller is kept so that recreate() rebuilds the activity this test opened.
        var controller = Robolectric.buildActivity(HomeActivity.class).setup();
        openAvatarTab(controller.get());
        openTab(2); // the pages beside it are restored, not made anew
        // The tab is opened again on the recreated instance, which replaces the activity and head
        // fields.
        openAvatarTab(controller.recreate().get());
        var pages = head.viewPager.getAdapter();
        // The page at position 2 must belong to the new HeadFragment, not to one left over from
        // the old screen. The picks that follow must still reach the new avatar.
        assertSame(activity.getSupportFragmentManager().findFragmentByTag("HeadFragment"),
                ((Fragment) pages.instantiateItem(head.viewPager, 2)).getParentFragment());
        var bodies = openTab(1);
        click(bodies, 1);
        assertSame(at(bodies, 1), avatar().getPart(body));
        click(openTab(2), 3);
        assertEquals(AvatarConst.getColorsByType(SKIN)[2], avatar().getColor(SKIN));
    }

    @Test
    public void undoAndRedoStepThroughTheHistory() throws Exception {
        openAvatarTab();
        var hairs = openTab(9);
        // Remembers the hair image before any change, so the undo can be compared with it.
        int first = avatar().getPart(hair).getImgId();
        click(hairs, 2);
        head.ivHeadLast.performClick();
        assertEquals(first, avatar().getPart(hair).getImgId());
        // Back at the first state: nothing to undo, one step to redo.
        assertIcons(tui2, jin1);
        head.ivHeadNext.performClick();
        assertSame(at(hairs, 2), avatar().getPart(hair));
        assertIcons(tui1, jin2);

        head.ivHeadLast.performClick();
        click(hairs, 3); // drops the redo step
        // A new pick after an undo leaves undo available and no redo, even though a redo existed
        // just before.
        assertIcons(tui1, jin2);
        head.ivHeadNext.performClick();
        // Redo had nothing left to do, so the hair stays at row 3.
        assertSame(at(hairs, 3), avatar().getPart(hair));
    }

    @Test
    public void colourPickTileAppliesThePickedColour() throws Exception {
        openAvatarTab();
        var colours = openTab(7);
        int last = colours.getAdapter().getItemCount() - 1;
        // The last row of the eye colour list is the pick tile, identified by its image id.
        assertEquals(ic_cam_color_pick, ((AvatarColorBean) at(colours, last)).imgId);
        click(colours, last);
        var picker = ShadowAlertDialog.getLatestAlertDialog();
        var content = (ViewGroup) shadowOf(picker).getView(); // swatch, then label and bar for H, S, V
        ((SeekBar) content.getChildAt(2)).setProgress(200);
        ((SeekBar) content.getChildAt(4)).setProgress(50);
        // Child 2 is the hue bar, set to 200, and child 4 the saturation bar, set to 50, which
        // gives 0.5. Value stays at 1, so the expected colour is HSV 200, 0.5, 1.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> !picker.isShowing()));
        // The Eye colour tab sets the EYE_BALL colour.
        assertEquals(Color.HSVToColor(new float[]{200, 0.5f, 1f}), avatar().getColor(EYE_BALL));
    }

    private void importFromAddTile(RecyclerView list, Intent data) throws Exception {
        // The last row is the add tile. The tile starts a document pick, which the test answers
        // with the given data.
        click(list, list.getAdapter().getItemCount() - 1);
        var pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, data);
        // A condition that already holds idles the main looper exactly once, enough for the import
        // to run.
        waitFor(() -> true);
    }

    @Test
    public void backgroundAddTileImportsAndLongPressDeletes() throws Exception {
        openAvatarTab();
        var backgrounds = openTab(0);
        // n counts the rows before importing, the add tile included. Imports land from n - 1 on,
        // and the tile moves to the end.
        int n = backgrounds.getAdapter().getItemCount();
        Uri red = putImage(Color.RED), green = putImage(Color.GREEN), blue = putImage(Color.BLUE);
        importFromAddTile(backgrounds, new Intent().setData(red));
        // The second pick returns two images as ClipData, where the first one came through
        // setData.
        ClipData two = ClipData.newRawUri("", green);
        two.addItem(new ClipData.Item(blue));
        var data = new Intent();
        data.setClipData(two);
        importFromAddTile(backgrounds, data);

        // Three imports fill n - 1, n and n + 1 in pick order, and the add tile is now at n + 2.
        assertEquals(List.of(red, green, blue), List.of(uri(backgrounds, n - 1), uri(backgrounds, n), uri(backgrounds, n + 1)));
        assertEquals(ic_cam_add_72, ((AvatarPartBean) at(backgrounds, n + 2)).getImgId());

        // Long-pressing green, at n, opens the delete dialog.
        assertTrue(item(backgrounds, n).performLongClick());
        var dialog = ShadowDialog.getLatestDialog(); // a text, then cancel and confirm buttons
        var ask = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app().getString(R.string.sure_del_this_record), ((TextView) ask.getChildAt(0)).getText() + "");
        ((ViewGroup) ask.getChildAt(1)).getChildAt(1).performClick();
        // Confirming closes the dialog and removes one row, n + 3 down to n + 2, so blue moves up
        // to n.
        assertFalse(dialog.isShowing());
        assertEquals(n + 2, backgrounds.getAdapter().getItemCount());
        assertEquals(blue, uri(backgrounds, n));
    }

    private static List<Uri> images() {
        List<Uri> images = new ArrayList<>();
        // Ordered by _id, so the last entry is the newest row.
        try (Cursor c = app().getContentResolver().query(IMAGES, new String[]{"_id"}, null, null, "_id")) {
            while (c.moveToNext()) images.add(ContentUris.withAppendedId(IMAGES, c.getLong(0)));
        }
        return images;
    }

    /** n images, the newest the avatar as a JPEG */
    private Uri newestIsAvatar(int n) throws Exception {
        var images = images();
        assertEquals(n, images.size());
        var options = new BitmapFactory.Options();
        try (InputStream in = app().getContentResolver().openInputStream(images.get(n - 1))) {
            // The decoded width equals the avatar view's width, so the picture is the view drawn
            // at its own size. options picks up the mime type during the decode.
            assertEquals(head.avatarView.getWidth(), BitmapFactory.decodeStream(in, null, options).getWidth());
        }
        assertEquals("image/jpeg", options.outMimeType);
        return images.get(n - 1);
    }

    @Test
    public void saveAndShareWriteTheAvatarToTheGallery() throws Exception {
        openAvatarTab();
        int n = images().size();
        head.ivHeadSave.performClick(); // no permission yet: it is asked for
        // Without the permission the request goes through utilcodex's UtilsTrans activity and no
        // picture is written.
        assertTrue(shadowOf(app()).getNextStartedActivity().getComponent().getClassName().contains("UtilsTrans"));

        grantMediaPermissions();
        head.ivHeadSave.performClick();
        // The toast shows the save finished, and the count n + 1 then shows exactly one picture
        // was added.
        assertTrue(waitFor(() -> app().getString(R.string.save_sys_gallery_tip).equals(latestToast())));
        newestIsAvatar(n + 1);

        head.ivHeadShare.performClick();
        assertTrue(waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        var chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Sharing writes another picture, n + 2, and the send intent inside the chooser streams
        // exactly that new uri.
        assertEquals(newestIsAvatar(n + 2), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aSaveThatWritesNothingSaysSaveFailure() throws Exception {
        openAvatarTab();
        Bitmap recycled = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        recycled.recycle(); // it cannot be compressed, so no picture is written
        HeadFragment fragment = (HeadFragment) activity.getSupportFragmentManager().findFragmentByTag("HeadFragment");
        // Runs the save directly through RxUtil, without a button click, so the failure path is
        // reached on demand.
        RxUtil.create(new SaveBitmapCallback(new PermissionSaveCallback(fragment, true), recycled));
        assertTrue(waitFor(() -> app().getString(R.string.save_failure).equals(latestToast())));
        assertNull(shadowOf(activity).getNextStartedActivity()); // nothing to share
    }
}
