// Stand-in for OkGo's com.lzy.okgo.request.base.Request: sends the request with HttpURLConnection on a
// background thread and reports on the main looper. The system property "okgo.host" (e.g.
// "http://127.0.0.1:41234") replaces every URL's scheme://host[:port], keeping path and query.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class Request<T, R extends Request> {

    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final List<String> fileKeys = new ArrayList<>();
    protected final List<File> files = new ArrayList<>();

    public Request(String url) {
        this.url = url;
    }

    /**
     * Null values are left out, as OkGo does.
     */
    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                this.params.put(entry.getKey(), entry.getValue());
            }
        }
        return (R) this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void execute(final StringCallback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        callback.onStart((Request<String, ? extends Request>) (Request) this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Response<String> response = send();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.getException() == null) {
                            callback.onSuccess(response);
                        } else {
                            callback.onError(response);
                        }
                        callback.onFinish();
                    }
                });
            }
        }).start();
    }

    private Response<String> send() {
        int code = -1;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(target()).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            byte[] body;
            if (files.isEmpty()) {
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                body = formBody();
            } else {
                String boundary = "OkGoBoundary" + System.nanoTime();
                conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                body = multipartBody(boundary);
            }
            conn.setFixedLengthStreamingMode(body.length);
            conn.getOutputStream().write(body);
            code = conn.getResponseCode();
            boolean ok = code >= 200 && code < 300;
            String text = read(ok ? conn.getInputStream() : conn.getErrorStream());
            conn.disconnect();
            return new Response<>(text, code, ok ? null : new IOException("HTTP " + code));
        } catch (Exception e) {
            return new Response<>(null, code, e);
        }
    }

    private String target() throws IOException {
        String host = System.getProperty("okgo.host");
        return host == null || host.isEmpty() ? url : host + new URL(url).getFile();
    }

    private byte[] formBody() throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return sb.toString().getBytes("UTF-8");
    }

    private byte[] multipartBody(String boundary) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n"
                    + entry.getValue() + "\r\n").getBytes("UTF-8"));
        }
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fileKeys.get(i) + "\"; filename=\""
                    + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
            copy(new FileInputStream(file), out);
            out.write("\r\n".getBytes("UTF-8"));
        }
        out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        return out.toByteArray();
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        copy(in, bytes);
        return bytes.toString("UTF-8");
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
    }
}
