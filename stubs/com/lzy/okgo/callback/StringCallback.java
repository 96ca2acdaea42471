// Stand-in for OkGo (com.lzy.okgo), which no registry serves: called with the body as a String.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class StringCallback {

    public abstract void onSuccess(Response<String> response);

    // Called instead of onSuccess when the request fails (network or HTTP error)
    public void onError(Response<String> response) {
    }
}
