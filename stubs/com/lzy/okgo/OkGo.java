// Stand-in for OkGo 3.x (com.lzy.okgo.OkGo): only OkGo.<T>post(url), built on HttpURLConnection.
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

public class OkGo {

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
