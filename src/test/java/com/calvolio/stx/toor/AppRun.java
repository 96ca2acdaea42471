/*
 * Robolectric runs with native graphics. start shows each bottom-bar screen of MainActivity in
 * turn and waits for its list. It then prints the screen name, its title and every row's text, and
 * saves a PNG of the whole window under target. fileUtils drives the download, save, read,
 * installed-check and install helpers of FileUtils and prints what each returns.
 */
package com.calvolio.stx.toor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.util.FileUtils;
import com.calvolio.stx.toor.activity.MainActivity;
import com.liulishuo.okdownload.OkDownloadProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import cn.jzvd.JZVideoPlayerStandard;

// The README's start command (start) and FileUtils example (fileUtils); no test runs them.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    @Test
    public void start() throws Exception {
        Screens.startVideoServer();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The same six buttons as MainActivity's switch, visited in the order it lists them.
        int[] buttons = {R.id.rb_home, R.id.rb_personal, R.id.rb_fourth, R.id.rb_basket, R.id.rb_cba, R.id.rb_ping_pong};
        for (int button : buttons) {
            View content = Screens.show(activity, button);
            Screens.awaitNewList(content, null);
            // Twenty rounds of a 25 ms sleep, each followed by idling the main looper, give about
            // 500 ms in which posted work such as image callbacks runs.
            for (int i = 0; i < 20; i++) { // time for the banner's images
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // This is null when the shown content has no tv_title_desc, and then an empty title is
            // printed.
            TextView title = content.findViewById(R.id.tv_title_desc);
            String name = ((RadioButton) activity.findViewById(button)).getText().toString();
            System.out.println("== " + name + ": " + (title == null ? "" : title.getText()));
            AdapterView<?> list = Screens.list(content);
            for (int i = 0; i < list.getCount(); i++) {
                // A null convertView makes the adapter build a fresh row each time, so no row is
                // reused between positions.
                View row = list.getAdapter().getView(i, null, list);
                // Rows are either players, whose title sits in titleTextView, or plain TextViews;
                // any other row type would fail this cast.
                System.out.println("   " + (row instanceof JZVideoPlayerStandard ? ((JZVideoPlayerStandard) row).titleTextView : (TextView) row).getText());
            }
            View screen = activity.getWindow().getDecorView();
            // ARGB_8888 takes four bytes a pixel, so a 480 by 800 window needs 1,536,000 bytes.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The file name uses the button's text, and the target directory must already exist.
            try (FileOutputStream out = new FileOutputStream("target/screen-" + name + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    @Test
    public void fileUtils() throws Exception {
        // The provider is set up first, ahead of the download calls below.
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        Activity activity = Robolectric.setupActivity(Activity.class);
        String url = "http://127.0.0.1/files/app.apk";
        System.out.println("task file: " + FileUtils.buildDownloadTask(activity, url).getFile());
        System.out.println("status: " + FileUtils.getDownloadStatus(activity, url));
        // The saved text is a JSON array, so reading it back as int[] gives three elements.
        FileUtils.save(activity, "scores", "[3,1,2]");
        System.out.println("read back: " + FileUtils.read(activity, "scores", int[].class).length + " scores");
        System.out.println("installed " + activity.getPackageName() + ": " + FileUtils.isInstallApk(activity, activity.getPackageName()));
        File apk = FileUtils.getDownloadFile(activity, url);
        // Creates an empty file so that install finds the APK present and starts an activity.
        new FileOutputStream(apk).close();
        FileUtils.install(activity, apk, "com.example.app");
        // Prints the extras of the activity that install started.
        System.out.println("install starts: " + shadowOf(activity).getNextStartedActivity().getExtras());
    }
}
