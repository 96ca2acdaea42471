package com.calvolio.stx.toor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import videoserver.VideoServer;

// Test helpers: reading lists and the screens that a click starts
final class Screens {
    private static HttpServer sVideoServer;

    // Presses a bottom button of the started app and returns the content that it shows
    static View show(Activity main, int button) {
        main.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.fl_content);
    }

    static AdapterView<?> list(View root) {
        return root.findViewById(R.id.list_view);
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
            sVideoServer = VideoServer.start(0);
            System.setProperty("video.host", "http://127.0.0.1:" + sVideoServer.getAddress().getPort());
        }
    }

    // Stops the video server, runs the steps, and starts it again on its port
    static void withoutVideoServer(Callable<Void> steps) throws Exception {
        int port = sVideoServer.getAddress().getPort();
        sVideoServer.stop(0);
        try {
            steps.call();
        } finally {
            sVideoServer = VideoServer.start(port);
        }
    }

    // Idles the main looper until the list shows an adapter other than the given one
    static void awaitNewList(View root, Object old) throws InterruptedException {
        idleUntil(() -> list(root).getAdapter() != old);
    }

    // Idles the main looper until the given number of toasts has been shown
    static void awaitToasts(int count) throws InterruptedException {
        idleUntil(() -> ShadowToast.shownToastCount() >= count);
    }

    // Idles the main looper every 20 ms until done, for at most 5 s
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
