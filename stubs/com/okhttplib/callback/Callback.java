// Stand-in for the okhttplib HTTP client: what a caller of OkHttpUtil.doAsync hears back, on the
// main thread.
package com.okhttplib.callback;

import com.okhttplib.HttpInfo;

import java.io.IOException;

public interface Callback {
    /** The server answered with a 2xx status. */
    void onSuccess(HttpInfo info) throws IOException;

    /** The server answered with another status, or nothing answered (status 0). */
    void onFailure(HttpInfo info) throws IOException;
}
