/*
 * Checks that MainActivity opens on HomeFragment and that each bottom radio button puts its own
 * fragment into the fl_content container.
 */
package com.calvolio.stx.toor;

import static org.junit.Assert.assertEquals;
import android.support.v4.app.Fragment;

import com.calvolio.stx.toor.activity.MainActivity;
import com.calvolio.stx.toor.fragment.BasketFragment;
import com.calvolio.stx.toor.fragment.CbaFragment;
import com.calvolio.stx.toor.fragment.FourthFragment;
import com.calvolio.stx.toor.fragment.HomeFragment;
import com.calvolio.stx.toor.fragment.PersonalFragment;
import com.calvolio.stx.toor.fragment.PingPongFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnHomeAndEachButtonShowsItsFragment() throws Exception {
        // Runs before the activity is set up so that the video.host property is already set, and
        // does nothing if another test class started the server first.
        Screens.startVideoServer();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(HomeFragment.class, shown(activity).getClass());
        // The two arrays pair up by index, and home comes last so the loop also checks returning
        // to the starting screen.
        int[] buttons = {R.id.rb_personal, R.id.rb_fourth, R.id.rb_basket, R.id.rb_cba, R.id.rb_ping_pong, R.id.rb_home};
        Class<?>[] fragments = {PersonalFragment.class, FourthFragment.class, BasketFragment.class, CbaFragment.class, PingPongFragment.class, HomeFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            Screens.show(activity, buttons[i]);
            assertEquals(fragments[i], shown(activity).getClass());
        }
    }

    /**
     * Reads whichever fragment currently occupies the fl_content container.
     */
    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }
}
