// Stand-in for OkGo (com.lzy.okgo), which no registry serves: a GET run off the main thread whose
// body, or its failure, is handed to the callback on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class GetRequest<T> {
    private final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    // A tag lets OkGo cancel requests as a group; this stand-in cancels none, so it keeps no tag.
    public GetRequest<T> tag(Object tag) {
        return this;
    }

    public void execute(final StringCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = null; // stays null when the request fails
                try (InputStream in = new URL(url).openStream()) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        bytes.write(buffer, 0, n);
                    }
                    body = bytes.toString("UTF-8");
                } catch (IOException ignored) {
                }
                final Response<String> response = new Response<>(body);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.body() != null) {
                            callback.onSuccess(response);
                        } else {
                            callback.onError(response);
                        }
                    }
                });
            }
        }).start();
    }
}
