/*
 * Builds and locates URL-keyed download tasks, checks and launches installed packages, and stores
 * JSON values in shared preferences. Every download helper derives the same directory and file
 * name (the MD5 of the URL, inside a "download" folder under the base directory), so a status
 * lookup or file path matches the task built for the same URL. The preference handle is cached in
 * a static field by the first save or read and reused after that.
 */
package com.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.android.nnf.NInforActivity;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;

import java.io.File;

public class FileUtils {
	
	/**
	 * Progress callbacks come at most every 30 ms, and setPassIfAlreadyCompleted(false) makes an
	 * already completed file download again rather than be skipped.
	 */
	public static DownloadTask  buildDownloadTask(Context context,String downloadURL){
		return new DownloadTask.Builder(downloadURL, getDownloadDir(context))
                .setFilename(getDownloadFilename(downloadURL))
                .setMinIntervalMillisCallbackProcess(30)
                .setPassIfAlreadyCompleted(false)
                .build();
	}
	
	public static StatusUtil.Status getDownloadStatus(Context context,String downloadURL){
		return StatusUtil.getStatus(downloadURL, getDownloadDir(context).getAbsolutePath(), getDownloadFilename(downloadURL));
	}
	
	// The download file is named after the MD5 of its URL
	public static String getDownloadFilename(String downloadURL){
		return DigestUtils.md5(downloadURL);
	}
	
	/**
	 * Creates the folder and any missing parents whenever it is absent, then prints its path to
	 * standard output.
	 */
	public static File getDownloadDir(Context context){
		File dir =new File(getBaseDir(context),"download");
		if(!dir.exists()){
			dir.mkdirs();
		}
		System.out.println(dir);
		return dir;
	}
	
	public static File getDownloadFile(Context context,String downloadURL){
		return new File(getDownloadDir(context),getDownloadFilename(downloadURL));
	}

	/**
	 * Any exception from the lookup, such as the package not being found, is reported as not
	 * installed.
	 */
	public static boolean isInstallApk(Context context,String packageName){
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
	
	public static void open(Activity context,String packageName){
		PackageManager pm = context.getPackageManager();
		Intent it = pm.getLaunchIntentForPackage(packageName);
		context.startActivity(it);
	}
	
	/**
	 * External storage is used whenever its root exists; otherwise the app cache directory is
	 * returned.
	 */
	public static File getBaseDir(Context context){
		if(Environment.getExternalStorageDirectory().exists()){
			
			File dir = new File(Environment.getExternalStorageDirectory(),"quick");
			
			if(!dir.exists()){
				dir.mkdir();
				
			}
			return dir;
		}
		return context.getCacheDir();
	}
	
	/**
	 * A missing file ends the call silently; otherwise NInforActivity gets the absolute path and
	 * package name as extras.
	 */
	public static void install(Context context,File file,String packageName){
		if(!file.exists()){
			return;
		}
		
		Intent it = new Intent(context,NInforActivity.class);
		it.putExtra("apkPath", file.getAbsolutePath());
		it.putExtra("packageName", packageName);
		context.startActivity(it);
	}
	
    static SharedPreferences params = null;
    public static void save(Context context,String key,String value){
    	if(params==null){
    		params = context.getSharedPreferences("params", Context.MODE_PRIVATE);
    	}
    	params.edit().putString(key, value).commit();
    }
    
    /**
     * Values are parsed from stored JSON text into clazz; a missing key or any parse failure
     * yields null.
     */
    public static <T> T read(Context context,String key,Class<T> clazz){
    	try {
	    	if(params==null){
	    		params = context.getSharedPreferences("params", Context.MODE_PRIVATE);
	    	}
	    	String json = params.getString(key, null);
	    	if(json==null) return null;
	    	return JSON.parseObject(json, clazz);
    	} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
    }
}
