package com.calvolio.stx.toor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import java.io.IOException;

import videoserver.VideoServer;

// Test helpers: reading lists and the screens that a click starts
final class Screens {

    // Presses a bottom button of the started app and returns the content that it shows
    static View show(Activity main, int button) {
        main.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.fl_content);
    }

    static AdapterView<?> list(View root) {
        return (AdapterView<?>) root.findViewById(R.id.list_view);
    }

    static Object row(View root, int position) {
        return list(root).getAdapter().getItem(position);
    }

    static void clickRow(View root, int position) {
        AdapterView<?> list = list(root);
        list.performItemClick(null, position, position);
    }

    // The intent that the activity started last, checked to open the given screen
    static Intent started(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    // Starts the video server stand-in once for this JVM and points ConfigUrl.VIDEO_HOST at it
    static void startVideoServer() throws IOException {
        if (System.getProperty("video.host") == null) {
            System.setProperty("video.host", "http://127.0.0.1:" + VideoServer.start(0));
        }
    }

    // Idles the main looper until the list shows an adapter other than the given one
    static void awaitNewList(View root, Object old) throws InterruptedException {
        for (int i = 0; i < 250 && list(root).getAdapter() == old; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
