/*
 * Checks the bundled video lists. The CBA tab of MainActivity must list two asset videos as
 * players with an .mp4 source. For each type extra, BallVideoActivity must show its title and its
 * first video, open that video's url in MyWebActivity on a tap, and finish on the back text.
 */
package com.calvolio.stx.toor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calvolio.stx.toor.activity.BallVideoActivity;
import com.calvolio.stx.toor.activity.MainActivity;
import com.calvolio.stx.toor.activity.MyWebActivity;
import com.calvolio.stx.toor.bean.BallVidoeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayerStandard;

@RunWith(RobolectricTestRunner.class)
public class BundledVideoTest {

    @Test
    public void fragmentShowsItsAssetsVideosAsPlayers() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View root = Screens.show(activity, R.id.rb_cba);
        assertEquals(2, Screens.list(root).getCount());
        // getView with a null convertView builds a new player for row 0, which carries the title
        // and data source checked below.
        JZVideoPlayerStandard player = (JZVideoPlayerStandard) Screens.list(root).getAdapter().getView(0, null, Screens.list(root));
        assertEquals("CBA 总决赛 第七场", player.titleTextView.getText().toString());
        // Only the suffix is checked, so the test does not depend on the rest of the URL.
        assertTrue(((String) JZUtils.getCurrentFromDataSource(player.dataSourceObjects, player.currentUrlMapIndex)).endsWith(".mp4"));
    }

    @Test
    public void eachTypeShowsItsTitleAndVideos() {
        // Each row holds the type extra, the expected screen title and the expected first video
        // title.
        String[][] types = {{"1", "网球视频", "德约科维奇 经典回合"}, {"2", "乒乓教学", "乒乓球 正手攻球教学"}};
        for (String[] type : types) {
            BallVideoActivity activity = Robolectric.buildActivity(BallVideoActivity.class,
                    new Intent().putExtra("type", type[0])).setup().get();
            View root = activity.getWindow().getDecorView();
            assertEquals(type[1], ((TextView) activity.findViewById(R.id.tv_title_desc)).getText());
            // Screens.row gives the list's item object for a position, which is cast to the bean.
            BallVidoeBean.RootBean.ListBean first = (BallVidoeBean.RootBean.ListBean) Screens.row(root, 0);
            assertEquals(type[2], first.title);
            Screens.clickRow(root, 0);
            // The started MyWebActivity must carry exactly the first item's url.
            assertEquals(first.url, Screens.started(activity, MyWebActivity.class).getStringExtra("url"));
            activity.findViewById(R.id.tv_title_left).performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
