/*
 * Sends form posts through OkGo and turns each reply into calls on a RequestCallBack. Both post
 * overloads pass their result to EnvelopeCallback. It parses the body as a JSON object and passes
 * on either data or msg, or it maps a failed exchange to error or noNetwork.
 */
package com.garvalio.asktaxclient.network;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

/**
 * 网络请求工具，通过OkGo发送表单，读取服务器应答 {"code", "msg", "data"}
 */
public class RequestUtil {

    /**
     * 表单请求
     */
    public static void post(Activity activity, String url, Map<String, String> params, RequestCallBack callBack) {
        // Returns at once, and the reply arrives later through the callback, so callers must not
        // expect a result when this returns.
        OkGo.<String>post(url)
                .params(params)
                .execute(new EnvelopeCallback(callBack));
    }

    /**
     * 表单加文件请求（multipart），文件的字段名为"file"
     */
    public static void post(Activity activity, String url, Map<String, String> params, List<File> files, RequestCallBack callBack) {
        // Every file in the list is sent under the same field name, so the server receives them as
        // repeated parts with one key.
        OkGo.<String>post(url)
                .params(params)
                .addFileParams("file", files)
                .execute(new EnvelopeCallback(callBack));
    }

    /**
     * Holds only the caller's callback, and a new one is made for each request.
     */
    private static class EnvelopeCallback extends StringCallback {

        private final RequestCallBack callBack;

        EnvelopeCallback(RequestCallBack callBack) {
            this.callBack = callBack;
        }

        @Override
        public void onSuccess(Response<String> response) {
            JSONObject jo;
            try {
                // A body that is not a JSON object either throws or gives null. Both cases end in
                // the parse-failure error together with the HTTP status.
                jo = JSON.parseObject(response.body());
            } catch (Exception e) {
                jo = null;
            }
            if (jo == null) {
                callBack.error(response.code(), "数据解析失败");
                return;
            }
            // getIntValue gives 0 when code is missing, so such a reply goes on as code 0, not as
            // a success.
            int code = jo.getIntValue("code");
            // data为对象或数组时getString得到其JSON文本
            String data = jo.getString("data");
            String msg = jo.getString("msg");
            // Example: {"code":900,"data":{"a":1}} passes the text {"a":1}. {"code":900} with no
            // data passes msg, or "" when msg is also missing. Any other code passes msg in the
            // same way.
            callBack.response(code, code == 900 && data != null ? data : (msg == null ? "" : msg));
        }

        @Override
        public void onError(Response<String> response) {
            Throwable e = response.getException();
            // Only a refused connection or an unknown host counts as no network. Timeouts and
            // other failures go to error along with the HTTP status.
            if (e instanceof ConnectException || e instanceof UnknownHostException) {
                callBack.noNetwork("网络连接失败，请检查网络");
            } else {
                callBack.error(response.code(), "请求失败，请稍后重试");
            }
        }
    }
}
