/*
 * Opens the venue tab, the all-matches screen and the all-players screen, reads their rows through
 * the Screens helpers, and checks both the text shown and the web page that a row click starts in
 * MyWebActivity.
 */
package com.calvolio.stx.toor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RadioButton;

import com.calvolio.stx.toor.activity.AllManActivity;
import com.calvolio.stx.toor.activity.AllMatchActivity;
import com.calvolio.stx.toor.activity.MainActivity;
import com.calvolio.stx.toor.activity.MyWebActivity;
import com.calvolio.stx.toor.bean.AllManBean;
import com.calvolio.stx.toor.bean.AllMatchBean;
import com.calvolio.stx.toor.bean.ShopBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Venues, players and matches
@RunWith(RobolectricTestRunner.class)
public class VenueTest {

    @Test
    public void radioButtonShowsItsCategoryAndClickOpensTheVenue() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View root = Screens.show(activity, R.id.rb_fourth);
        // rb_1 is checked on entry, and its category lists five venues.
        assertTrue(((RadioButton) root.findViewById(R.id.rb_1)).isChecked());
        assertEquals(5, Screens.list(root).getCount());
        // Switching to rb_3 reloads the list with that category's two venues.
        root.findViewById(R.id.rb_3).performClick();
        assertEquals(2, Screens.list(root).getCount());
        ShopBean.DataBean venue = (ShopBean.DataBean) Screens.row(root, 1);
        assertEquals("海淀网球场", venue.name);
        Screens.clickRow(root, 1);
        // Only the part up to the query string is checked: the booking URL is built from the row's
        // venue_id and followed by a query whose parameters are not asserted.
        assertTrue(Screens.started(activity, MyWebActivity.class).getStringExtra("url")
                .startsWith("https://ticket.wesai.com/fitness/venue/bookDetail/" + venue.venue_id + "?"));
    }

    @Test
    public void matchTabShowsItsAssetsMatches() {
        AllMatchActivity activity = Robolectric.setupActivity(AllMatchActivity.class);
        View root = activity.getWindow().getDecorView();
        ((TabLayout) activity.findViewById(R.id.tab)).getTabAt(2).select();
        // The row is read after selecting tab index 2, so it belongs to that tab's schedule.
        AllMatchBean.DataBean.ScheduleListBean match = (AllMatchBean.DataBean.ScheduleListBean) Screens.row(root, 1);
        assertEquals("T1", match.home);
        // Each row renders as a single TextView holding the time, two spaces, then the home and
        // away teams joined by VS.
        assertEquals("12-21 19:00  T1 VS GEN", ((android.widget.TextView) Screens.list(root).getAdapter().getView(1, null, Screens.list(root))).getText().toString());
    }

    @Test
    public void playerClickOpensItsPage() {
        AllManActivity activity = Robolectric.setupActivity(AllManActivity.class);
        View root = activity.getWindow().getDecorView();
        AllManBean.DataBean player = (AllManBean.DataBean) Screens.row(root, 2);
        assertEquals("杜兰特", player.name);
        Screens.clickRow(root, 2);
        // The player's detailUrl is passed to MyWebActivity unchanged.
        assertEquals(player.detailUrl, Screens.started(activity, MyWebActivity.class).getStringExtra("url"));
    }
}
