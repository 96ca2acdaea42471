/*
 * Tests FileUtils on a Robolectric activity. A download task and the download-file lookup must
 * resolve to the same path. Saved JSON must read back into a class, with unsaved keys giving null,
 * and installed packages must be recognised. install must launch NInforActivity only when the APK
 * exists, and NInforActivity in turn hands the file to the system installer and finishes.
 */
package com.calvolio.stx.toor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.android.nnf.NInforActivity;
import com.android.util.FileUtils;
import com.liulishuo.okdownload.OkDownloadProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    private static final String URL = "http://127.0.0.1/files/app.apk";

    /**
     * Plain Gson target whose public fields match the keys of the JSON saved below.
     */
    public static class Params {
        public String city;
        public int count;
    }

    @Test
    public void downloadTaskFileIsNamedAfterTheUrlsMd5() {
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The expected name is a fixed 32-digit hex string under download in the base dir. Both
        // lookups must match it, so a task writes to the same file that getDownloadFile later
        // finds.
        File expected = new File(FileUtils.getBaseDir(activity), "download/4a4fd437967bbd12ebb6cc69706e98f2");
        assertEquals(expected, FileUtils.buildDownloadTask(activity, URL).getFile());
        assertEquals(expected, FileUtils.getDownloadFile(activity, URL));
    }

    @Test
    public void savedJsonReadsBackAsItsClassAndInstalledAppsAreFound() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Reading a key that was never saved returns null rather than throwing.
        assertNull(FileUtils.read(activity, "none", Params.class));
        // The count is a JSON number, which fills the int field as 3.
        FileUtils.save(activity, "params", "{\"city\":\"北京\",\"count\":3}");
        Params params = FileUtils.read(activity, "params", Params.class);
        assertEquals("北京", params.city);
        assertEquals(3, params.count);
        // The test app's own package counts as installed, while an unknown one does not.
        assertTrue(FileUtils.isInstallApk(activity, activity.getPackageName()));
        assertFalse(FileUtils.isInstallApk(activity, "com.example.none"));
    }

    @Test
    public void installStartsTheInstallerOnlyForAPresentFile() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        File apk = FileUtils.getDownloadFile(activity, URL);
        // Deleting first makes the absent case hold whatever earlier tests left behind.
        apk.delete();
        FileUtils.install(activity, apk, "com.example.app");
        // With no file present, install starts no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // createNewFile returns true only if the file did not already exist, which confirms the
        // delete.
        assertTrue(apk.createNewFile());
        FileUtils.install(activity, apk, "com.example.app");
        Intent intent = Screens.started(activity, NInforActivity.class);
        assertEquals(apk.getAbsolutePath(), intent.getStringExtra("apkPath"));
        // Runs NInforActivity with the very intent that install produced, so the apkPath hand-off
        // is tested end to end.
        NInforActivity installer = Robolectric.buildActivity(NInforActivity.class, intent).setup().get();
        Intent install = shadowOf(installer).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        // The content URI's path ends with the file name, which ties it to this APK.
        assertTrue(install.getData().getPath().endsWith(apk.getName()));
        assertTrue(installer.isFinishing());
    }
}
