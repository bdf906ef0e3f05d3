/*
 * Robolectric tests walk the home screen, its four more lists and the image preview against the
 * resource server in the inherited server field. A click records its choice in a static field such
 * as HomeMoreActivity.kind or PreviewImgActivity.imgPath and starts an intent. follow() then takes
 * that intent from the shadow application and builds the activity it names, so intents must be
 * followed in the order they were started. Grids are read through their adapters' data, and each
 * expected list is rebuilt from the sorted file names of one tag folder under stubs/resources.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import alhac.ohiqlh.jcbnks.R;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.activity.HomeMoreActivity;
import flc.ast.activity.PictureEditActivity;
import flc.ast.activity.PreviewImgActivity;
import flc.ast.databinding.ActivityPreviewImgBinding;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.fragment.HomeFragment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import stark.common.api.StkApi;
import stark.common.bean.StkResourceBean;

public class HomeScreensTest extends AppTestBase {

    @Test
    public void homeShowsFirstPagesAndOpensEntriesAndPreview() throws Exception {
        FragmentHomeBinding home = home();
        // Both home grids fill from background requests, so the test polls until each has data
        // before comparing; kind 1 shows the first 8 files of its tag and kind 2 the first 6.
        assertTrue(waitFor(() -> count(home.rvHomeKind1) > 0 && count(home.rvHomeKind2) > 0));
        assertEquals(urls("jC8ZbsOJFf5", 0, 8), urls(home.rvHomeKind1));
        assertEquals(urls("5WTcIEmhx3t", 0, 6), urls(home.rvHomeKind2));
        int[] titles = {R.string.home_more_title1, R.string.home_more_title2, R.string.home_more_title3, R.string.home_more_title4};
        TextView[] entries = {home.tvHomeKind1, home.tvHomeKind2, home.tvHomeKind3, home.tvHomeKind4};
        // Each entry click must set the static kind to its index, 0 to 3, and start one
        // HomeMoreActivity; follow() consumes that intent, so the next pass finds only its own.
        for (int i = 0; i < 4; i++) {
            entries[i].performClick();
            assertEquals(i, HomeMoreActivity.kind);
            HomeMoreActivity more = follow(HomeMoreActivity.class);
            assertEquals(app().getString(titles[i]), more.mDataBinding.tvHomeMoreTitle.getText().toString());
        }
        tap(home.rvHomeKind2, 4);
        assertEquals(urls("5WTcIEmhx3t", 4, 5).get(0), PreviewImgActivity.imgPath);
        follow(PreviewImgActivity.class);
    }

    @Test
    public void moreScreenPagesOpensPreviewAndGoesBack() throws Exception {
        home().tvHomeKind4.performClick();
        HomeMoreActivity more = follow(HomeMoreActivity.class);
        RecyclerView grid = more.mDataBinding.rvHomeMore;
        assertTrue(waitFor(() -> count(grid) == 8));
        // The listener is read from the refresh layout's private field by reflection; being an
        // OnRefreshLoadMoreListener, the same object also answers onRefresh below.
        OnRefreshLoadMoreListener listener = field(more.mDataBinding.refreshLayout, "mLoadMoreListener");
        listener.onLoadMore(more.mDataBinding.refreshLayout);
        // One load-more adds 4 items to the first page of 8, and the list must equal files 0 to 11
        // in order, so the second page follows the first with no gap or repeat.
        assertTrue(waitFor(() -> count(grid) == 12));
        assertEquals(urls("k9TuE4YXfum", 0, 12), urls(grid));
        tap(grid, 10);
        assertEquals(urls("k9TuE4YXfum", 10, 11).get(0), PreviewImgActivity.imgPath);
        follow(PreviewImgActivity.class);
        listener.onRefresh(more.mDataBinding.refreshLayout);
        assertTrue(waitFor(() -> count(grid) == 8));
        assertEquals(urls("k9TuE4YXfum", 0, 8), urls(grid));
        more.mDataBinding.ivBack.performClick();
        assertTrue(more.isFinishing());
    }

    @Test
    public void previewSuggestsDownloadsSharesEditsAndGoesBack() throws Exception {
        FragmentHomeBinding home = home();
        assertTrue(waitFor(() -> count(home.rvHomeKind1) > 0));
        tap(home.rvHomeKind1, 0);
        PreviewImgActivity preview = follow(PreviewImgActivity.class);
        ActivityPreviewImgBinding b = preview.mDataBinding;
        assertTrue(waitFor(() -> b.ivPreviewImgPic.getDrawable() != null && count(b.rvPreviewImg) == 8));
        List<String> suggestions = urls("udwhHMIcbDX", 0, 8);
        assertEquals(suggestions, urls(b.rvPreviewImg));
        // Tapping a suggestion switches this preview to it without starting an activity: imgPath
        // becomes its url, and the download, share and edit steps below use it.
        tap(b.rvPreviewImg, 2);
        assertEquals(suggestions.get(2), PreviewImgActivity.imgPath);
        b.ivPreviewImgChange.performClick(); // the next page, then past the last one back to the first
        assertTrue(waitFor(() -> urls("udwhHMIcbDX", 8, 12).equals(urls(b.rvPreviewImg))));
        b.ivPreviewImgChange.performClick();
        assertTrue(waitFor(() -> suggestions.equals(urls(b.rvPreviewImg))));

        // The check counts rows in MediaStore Downloads before and after, and a successful
        // download must add exactly one.
        grantMediaPermissions();
        int saved = downloads();
        b.ivPreviewImgDownload.performClick();
        assertTrue(waitFor(() -> app().getString(R.string.download_suc).equals(latestToast())));
        assertEquals(saved + 1, downloads());

        b.ivPreviewImgShare.performClick();
        // Sharing starts a chooser that wraps ACTION_SEND; its stream uri must open through the
        // app's content resolver and give the same bytes as s03.png of that tag, so the image
        // itself is shared, not its url.
        assertTrue(waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null));
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        try (InputStream in = app().getContentResolver().openInputStream((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM))) {
            assertArrayEquals(Files.readAllBytes(new File("stubs/resources/udwhHMIcbDX/s03.png").toPath()), in.readAllBytes());
        }

        b.ivPreviewImgEdit.performClick();
        assertEquals(suggestions.get(2), PictureEditActivity.imgPath);
        follow(PictureEditActivity.class);

        // The url set here must make the download fail: the download_def toast appears and no
        // Downloads row is added.
        PreviewImgActivity.imgPath = server.getBaseUrl() + "/files/none/x.png";
        saved = downloads();
        b.ivPreviewImgDownload.performClick();
        assertTrue(waitFor(() -> app().getString(R.string.download_def).equals(latestToast())));
        assertEquals(saved, downloads());

        b.ivBack.performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void unreachableServerLeavesHomeGridsEmpty() throws Exception {
        // The property is set before home() builds the activity, so its loads go to port 1 on the
        // loopback address; finally restores it because a system property outlives the test and
        // would reach later tests in the same JVM.
        System.setProperty(StkApi.SERVER_PROPERTY, "http://127.0.0.1:1");
        try {
            FragmentHomeBinding home = home();
            // The condition never holds, so the result is ignored and the call only gives late
            // responses time to arrive before both grids are checked empty.
            waitFor(() -> false);
            assertEquals(0, count(home.rvHomeKind1) + count(home.rvHomeKind2));
        } finally {
            System.setProperty(StkApi.SERVER_PROPERTY, server.getBaseUrl());
        }
    }

    private static FragmentHomeBinding home() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return ((HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("HomeFragment")).mDataBinding;
    }

    private static <T extends Activity> T follow(Class<T> cls) {
        // Takes and removes the next started intent, so each call moves on to the next launch; it
        // fails if none was started or it names another class.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<StkResourceBean, ?> adapter(RecyclerView rv) {
        return (BaseQuickAdapter<StkResourceBean, ?>) rv.getAdapter();
    }

    private static int count(RecyclerView rv) {
        return adapter(rv).getData().size();
    }

    private static List<String> urls(RecyclerView rv) {
        List<String> urls = new ArrayList<>();
        adapter(rv).getData().forEach(bean -> urls.add(bean.getRead_url()));
        return urls;
    }

    /** The read urls the server gives for files from..to-1 of a tag. */
    private static List<String> urls(String tag, int from, int to) {
        // File.list gives no fixed order and null for a missing folder, so names are sorted; the
        // result matches only if the server lists a tag's files in this order, and a range past
        // the file count throws.
        String[] names = new File("stubs/resources", tag).list();
        Arrays.sort(names);
        List<String> urls = new ArrayList<>();
        for (int i = from; i < to; i++) {
            urls.add(server.getBaseUrl() + "/files/" + tag + "/" + names[i]);
        }
        return urls;
    }

    private static int downloads() {
        try (Cursor c = app().getContentResolver().query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            return c == null ? 0 : c.getCount();
        }
    }
}

