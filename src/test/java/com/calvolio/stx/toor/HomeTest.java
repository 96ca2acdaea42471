/*
 * Tests the home screen of MainActivity. Its news tabs list asset items and open them in
 * NewsDetailActivity, whose WebView loads the item's link. Four tiles open their screens, and only
 * the last passes a type extra. The team history and ranking screens list their assets and open
 * rows in the detail or web screen.
 */
package com.calvolio.stx.toor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.calvolio.stx.toor.activity.AllManActivity;
import com.calvolio.stx.toor.activity.BallVideoActivity;
import com.calvolio.stx.toor.activity.MainActivity;
import com.calvolio.stx.toor.activity.MyWebActivity;
import com.calvolio.stx.toor.activity.NewsDetailActivity;
import com.calvolio.stx.toor.activity.PaiHangActivity;
import com.calvolio.stx.toor.activity.TeamHistoryActivity;
import com.calvolio.stx.toor.bean.AllManBean;
import com.calvolio.stx.toor.bean.NewsThirdBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void tabShowsItsNewsAndRowOpensItsPage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // MainActivity checks the home button at start, so fl_content already holds the home
        // fragment.
        View home = activity.findViewById(R.id.fl_content);
        // Row 0 of the first tab, before any tab is selected.
        assertEquals("澳网首轮：种子选手全部晋级", ((NewsThirdBean.ContentBean.ListBean) Screens.row(home, 0)).title);
        ((TabLayout) home.findViewById(R.id.tab)).getTabAt(3).select();
        assertEquals(2, Screens.list(home).getCount());
        NewsThirdBean.ContentBean.ListBean news = (NewsThirdBean.ContentBean.ListBean) Screens.row(home, 1);
        assertEquals("中式台球公开赛开杆", news.title);
        // Clicking row 1 must start NewsDetailActivity with that row's detailurl as the url extra.
        Screens.clickRow(home, 1);
        Intent intent = Screens.started(activity, NewsDetailActivity.class);
        assertEquals(news.detailurl, intent.getStringExtra("url"));

        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        // The WebView's shadow records the last URL passed to loadUrl, which shows that
        // MyWebActivity's initData ran in the subclass.
        assertEquals(news.detailurl, shadowOf(detail.<android.webkit.WebView>findViewById(R.id.web_view)).getLastLoadedUrl());
        detail.findViewById(R.id.tv_title_left).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void tilesOpenTheirScreens() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        int[] tiles = {R.id.ll_home_1, R.id.ll_home_2, R.id.ll_home_3, R.id.ll_home_4};
        // Parallel to tiles: tile i must open screens[i].
        Class<?>[] screens = {TeamHistoryActivity.class, PaiHangActivity.class, AllManActivity.class, BallVideoActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            Intent intent = Screens.started(activity, screens[i]);
            // Only the fourth tile passes type "2", the value BundledVideoTest pairs with the 乒乓教学
            // title; the others pass no type, so getStringExtra returns null.
            assertEquals(i == 3 ? "2" : null, intent.getStringExtra("type"));
        }
    }

    @Test
    public void teamHistoryAndRankingListTheirAssets() {
        TeamHistoryActivity history = Robolectric.setupActivity(TeamHistoryActivity.class);
        View root = history.getWindow().getDecorView();
        assertEquals("球队历史", ((TextView) history.findViewById(R.id.tv_title_desc)).getText());
        // The history asset holds three items.
        assertEquals(3, Screens.list(root).getCount());
        Screens.clickRow(root, 2);
        // Row 2's detailurl must arrive unchanged as the url extra.
        assertEquals(((NewsThirdBean.ContentBean.ListBean) Screens.row(root, 2)).detailurl,
                Screens.started(history, NewsDetailActivity.class).getStringExtra("url"));

        PaiHangActivity ranking = Robolectric.setupActivity(PaiHangActivity.class);
        root = ranking.getWindow().getDecorView();
        AllManBean.DataBean first = (AllManBean.DataBean) Screens.row(root, 0);
        // The rank number is part of the name text in the asset, because PaiHangActivity adds no
        // numbering.
        assertEquals("1. 约基奇", first.name);
        Screens.clickRow(root, 0);
        assertEquals(first.detailUrl, Screens.started(ranking, MyWebActivity.class).getStringExtra("url"));
    }
}
