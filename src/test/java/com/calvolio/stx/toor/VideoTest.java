package com.calvolio.stx.toor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.calvolio.stx.toor.activity.AllVideoActivity;
import com.calvolio.stx.toor.activity.MainActivity;
import com.calvolio.stx.toor.activity.MyWebActivity;
import com.calvolio.stx.toor.activity.NewsDetailActivity;
import com.calvolio.stx.toor.bean.AllVideoBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayerStandard;

// Hot videos and all videos, fetched from the video server stand-in
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class, before any activity is set up, so the requests made on
        // creation reach the local server.
        Screens.startVideoServer();
    }

    @Test
    public void hotVideoTabShowsItsPlayersAndRowOpensItsVideo() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View root = Screens.show(activity, R.id.rb_personal);
        // Passing null waits until the first adapter appears, that is, until the first page has
        // arrived.
        Screens.awaitNewList(root, null);
        assertEquals("湖人vs勇士 全场集锦", video(root, 0).title);
        // Keeping the current adapter lets the wait below notice when the tab switch replaces it.
        Object old = Screens.list(root).getAdapter();
        ((TabLayout) root.findViewById(R.id.tab)).getTabAt(3).select();
        Screens.awaitNewList(root, old);
        assertEquals(2, Screens.list(root).getCount());
        // Building the view for row 1 yields a video player whose title and data source come from
        // that row.
        JZVideoPlayerStandard player = (JZVideoPlayerStandard) Screens.list(root).getAdapter().getView(1, null, Screens.list(root));
        assertEquals("发球技巧 教学", player.titleTextView.getText().toString());
        assertEquals(video(root, 1).videourl, JZUtils.getCurrentFromDataSource(player.dataSourceObjects, player.currentUrlMapIndex));
        Screens.clickRow(root, 1);
        // From the hot tab a row opens NewsDetailActivity, whereas in AllVideoActivity it opens
        // MyWebActivity.
        assertEquals("https://www.zhibo.tv/video/5002.mp4", Screens.started(activity, NewsDetailActivity.class).getStringExtra("url"));
    }

    @Test
    public void allVideosShowTheDialogUntilLoadedAndRowOpensItsVideo() throws Exception {
        AllVideoActivity activity = Robolectric.setupActivity(AllVideoActivity.class);
        View root = activity.getWindow().getDecorView();
        Screens.awaitNewList(root, null);
        assertFalse(ShadowProgressDialog.getLatestDialog().isShowing()); // shown while loading, then closed
        Object old = Screens.list(root).getAdapter();
        ((TabLayout) activity.findViewById(R.id.tab)).getTabAt(2).select();
        Screens.awaitNewList(root, old);
        assertEquals("球星综艺 投篮挑战", video(root, 0).title);
        Screens.clickRow(root, 1);
        assertEquals("https://www.zhibo.tv/video/3002.mp4", Screens.started(activity, MyWebActivity.class).getStringExtra("url"));
    }

    @Test
    public void failedLoadClosesTheDialogKeepsTheListAndSaysSo() throws Exception {
        final AllVideoActivity activity = Robolectric.setupActivity(AllVideoActivity.class);
        final View root = activity.getWindow().getDecorView();
        Screens.awaitNewList(root, null);
        // A second screen is loaded while the server is up, so both lists exist before the failure
        // is tested.
        final View hot = Screens.show(Robolectric.setupActivity(MainActivity.class), R.id.rb_personal);
        Screens.awaitNewList(hot, null);
        // With the server stopped every request fails, and it restarts on the same port
        // afterwards, so the video.host set earlier still points at it.
        Screens.withoutVideoServer(() -> {
            Object old = Screens.list(root).getAdapter();
            ((TabLayout) activity.findViewById(R.id.tab)).getTabAt(1).select();
            Screens.awaitToasts(1);
            assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
            assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
            // A failed load leaves the previous adapter in place instead of clearing the list.
            assertSame(old, Screens.list(root).getAdapter());
            old = Screens.list(hot).getAdapter();
            ((TabLayout) hot.findViewById(R.id.tab)).getTabAt(1).select();
            Screens.awaitToasts(2);
            // Exactly two toasts confirm that each failed load shows one message.
            assertEquals(2, ShadowToast.shownToastCount());
            assertSame(old, Screens.list(hot).getAdapter());
            return null;
        });
    }

    private static AllVideoBean.DataBeanX.DataBean video(View root, int position) {
        return (AllVideoBean.DataBeanX.DataBean) Screens.row(root, position);
    }
}
