// Replacement for the HTTP client library's client (cn.shumaguo.net.http): small, working, real HTTP on java.net.
package cn.shumaguo.net.http;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Posts on a background thread and delivers every callback on the main thread. */
public class FinalHttp {
    private static final int TIMEOUT_MS = 10000;

    /**
     * POSTs params form-encoded to url, which already carries its query and is used as given.
     * The callback gets onStart, then onSuccess(body) for a 2xx answer, else onFailure(exception,
     * message) with a message that is never null.
     */
    public void post(final String url, final AjaxParams params, final AjaxCallBack<String> callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.onStart();
                }
            }
        });
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                String body = null;
                Throwable error = null;
                String message = null;
                try {
                    body = execute(url, params);
                } catch (Exception e) {
                    error = e;
                    message = e.getMessage() != null ? e.getMessage() : e.getClass().getName();
                }
                final String result = body;
                final Throwable failure = error;
                final String failureMessage = message;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack == null) {
                            return;
                        }
                        if (failure == null) {
                            callBack.onSuccess(result);
                        } else {
                            callBack.onFailure(failure, failureMessage);
                        }
                    }
                });
            }
        }, "FinalHttp-post");
        worker.setDaemon(true);
        worker.start();
    }

    private static String execute(String url, AjaxParams params) throws IOException {
        byte[] form = (params == null ? "" : params.getParamString()).getBytes("UTF-8");
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            conn.setRequestProperty("Connection", "close");
            OutputStream out = conn.getOutputStream();
            try {
                out.write(form);
            } finally {
                out.close();
            }
            int status = conn.getResponseCode();
            if (status < 200 || status > 299) {
                InputStream err = conn.getErrorStream();
                if (err != null) {
                    readAll(err);
                }
                throw new HttpStatusException(status);
            }
            return readAll(conn.getInputStream());
        } finally {
            conn.disconnect();
        }
    }

    private static String readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buf.write(chunk, 0, n);
            }
            return buf.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    /** A non-2xx answer; its message is "HTTP " + the status code. */
    private static final class HttpStatusException extends IOException {
        HttpStatusException(int status) {
            super("HTTP " + status);
        }
    }
}
