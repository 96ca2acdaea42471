/*
 * Turns the file path in the apkPath extra into a content URI through FileProvider and starts an
 * ACTION_INSTALL_PACKAGE intent that may read it; all the work happens in onCreate.
 */
package com.android.nnf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;

import java.io.File;

//把 apkPath 的安装包交给系统安装器，然后关闭
public class NInforActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File apk = new File(getIntent().getStringExtra("apkPath"));
        // The authority is the package name plus ".fileprovider", which must match a FileProvider
        // the app declares; a file outside that provider's configured paths makes getUriForFile
        // throw IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
        finish();
    }
}
