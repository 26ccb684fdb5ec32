// Stand-in for the okhttplib HTTP client: one request (address, method, JSON body, headers, built
// with HttpInfo.Builder()) and, once OkHttpUtil has sent it, its reply (HTTP status and body text).
package com.okhttplib;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpInfo {
    /** setRequestType value of a POST request. */
    static final int POST = 1;
    /** setRequestType value of a GET request. */
    static final int GET = 2;

    private String url;
    private String contentType;
    private String requestEncoding = "UTF-8";
    private int requestType = GET;
    private String paramJson;
    private final Map<String, String> heads = new LinkedHashMap<>();

    private int netCode;
    private String retDetail;

    public static Builder Builder() {
        return new Builder();
    }

    public static class Builder {
        private final HttpInfo info = new HttpInfo();

        public Builder setUrl(String url) {
            info.url = url;
            return this;
        }

        public Builder setContentType(String contentType) {
            info.contentType = contentType;
            return this;
        }

        public Builder setRequestEncoding(String requestEncoding) {
            info.requestEncoding = requestEncoding;
            return this;
        }

        /** 1 = POST, 2 = GET. */
        public Builder setRequestType(int requestType) {
            info.requestType = requestType;
            return this;
        }

        /** The body of a POST request. */
        public Builder addParamJson(String json) {
            info.paramJson = json;
            return this;
        }

        public Builder addHead(String name, String value) {
            info.heads.put(name, value);
            return this;
        }

        public HttpInfo build() {
            return info;
        }
    }

    /** The body of the reply (also of an error reply); "" when no server answered. */
    public String getRetDetail() {
        return retDetail;
    }

    /** The body of the reply read by Gson as the given class. */
    public <T> T getRetDetail(Class<T> clazz) {
        return new Gson().fromJson(retDetail, clazz);
    }

    /** The HTTP status of the reply; 0 when no server answered. */
    public int getNetCode() {
        return netCode;
    }

    String getUrl() {
        return url;
    }

    String getContentType() {
        return contentType;
    }

    String getRequestEncoding() {
        return requestEncoding;
    }

    int getRequestType() {
        return requestType;
    }

    String getParamJson() {
        return paramJson;
    }

    Map<String, String> getHeads() {
        return heads;
    }

    void setResult(int netCode, String retDetail) {
        this.netCode = netCode;
        this.retDetail = retDetail;
    }
}
