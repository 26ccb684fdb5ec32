// Stand-in for the okhttplib HTTP client: sends an HttpInfo's request with HttpURLConnection on a
// background thread and calls the Callback back on the main looper.
package com.okhttplib;

import android.os.Handler;
import android.os.Looper;

import com.okhttplib.callback.Callback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class OkHttpUtil {
    private static final int TIMEOUT_MS = 15000;

    private OkHttpUtil() {
    }

    /** The tag names the caller in the library; nothing here cancels by it. */
    public static OkHttpUtil getDefault(Object tag) {
        return new OkHttpUtil();
    }

    public void doAsync(final HttpInfo info, final Callback callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // Each request gets a thread of its own that nothing can cancel, unlike OkHttp's
        // asynchronous calls, which share its dispatcher's thread pool.
        new Thread(new Runnable() {
            @Override
            public void run() {
                send(info);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            int code = info.getNetCode();
                            if (code >= 200 && code < 300) {
                                callback.onSuccess(info);
                            } else {
                                callback.onFailure(info);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }

    private static void send(HttpInfo info) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(info.getUrl()).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            boolean post = info.getRequestType() == HttpInfo.POST;
            connection.setRequestMethod(post ? "POST" : "GET");
            if (info.getContentType() != null) {
                connection.setRequestProperty("Content-Type", info.getContentType());
            }
            for (Map.Entry<String, String> head : info.getHeads().entrySet()) {
                connection.setRequestProperty(head.getKey(), head.getValue());
            }
            if (post) {
                String body = info.getParamJson() == null ? "" : info.getParamJson();
                byte[] bytes = body.getBytes(info.getRequestEncoding());
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(bytes);
                } finally {
                    out.close();
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            info.setResult(code, read(in));
        } catch (IOException e) {
            e.printStackTrace();
            info.setResult(0, "");
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            // Every reply is decoded as UTF-8 whatever charset it names, unlike OkHttp's body
            // string, which follows the Content-Type charset and falls back to UTF-8.
            return bytes.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
