/*
 * Stand-in for the afinal library (net.tsz.afinal, not served by a package registry): HTTP GET of
 * a text and download of a file, each on its own background thread with HttpURLConnection; the
 * callback hears onStart, onLoading, onSuccess or onFailure on the main thread.
 */
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FinalHttp {

    private static final int TIMEOUT = 15000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** GETs url (with params in the query string); onSuccess gets the body as a String. */
    public <T> void get(final String url, final AjaxParams params, final AjaxCallBack<T> callBack) {
        String query = params == null ? "" : params.getParamString();
        final String fullUrl = query.length() == 0 ? url : url + (url.contains("?") ? "&" : "?") + query;
        start(callBack, new Job() {
            @Override
            public Object run(HttpURLConnection conn) throws IOException {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                copy(conn, body, callBack);
                return new String(body.toByteArray(), "UTF-8");
            }
        }, fullUrl);
    }

    /** Downloads url into the file target; onSuccess gets that File. */
    public <T> void download(final String url, final String target, final AjaxCallBack<T> callBack) {
        start(callBack, new Job() {
            @Override
            public Object run(HttpURLConnection conn) throws IOException {
                File file = new File(target);
                File dir = file.getParentFile();
                if (dir != null) {
                    dir.mkdirs();
                }
                OutputStream out = new FileOutputStream(file);
                try {
                    copy(conn, out, callBack);
                } finally {
                    out.close();
                }
                return file;
            }
        }, url);
    }

    private interface Job {
        Object run(HttpURLConnection conn) throws IOException;
    }

    private <T> void start(final AjaxCallBack<T> callBack, final Job job, final String url) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.onStart();
                }
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(TIMEOUT);
                    conn.setReadTimeout(TIMEOUT);
                    final int code = conn.getResponseCode();
                    if (code < 200 || code >= 300) {
                        fail(callBack, new IOException("HTTP " + code), code, "HTTP " + code);
                        return;
                    }
                    final Object result = job.run(conn);
                    post(new Runnable() {
                        @SuppressWarnings("unchecked")
                        @Override
                        public void run() {
                            if (callBack != null) {
                                callBack.onSuccess((T) result);
                            }
                        }
                    });
                } catch (IOException e) {
                    fail(callBack, e, 0, String.valueOf(e.getMessage()));
                } catch (RuntimeException e) {
                    fail(callBack, e, 0, String.valueOf(e.getMessage()));
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    private <T> void copy(HttpURLConnection conn, OutputStream out, final AjaxCallBack<T> callBack) throws IOException {
        final long total = Math.max(conn.getContentLength(), 0);
        InputStream in = conn.getInputStream();
        try {
            byte[] buffer = new byte[8192];
            long current = 0;
            long lastReport = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                current += n;
                long now = System.currentTimeMillis();
                if (now - lastReport >= 200) {
                    lastReport = now;
                    loading(callBack, total, current);
                }
            }
            loading(callBack, total, current);
        } finally {
            in.close();
        }
    }

    private <T> void loading(final AjaxCallBack<T> callBack, final long total, final long current) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.onLoading(total, current);
                }
            }
        });
    }

    private <T> void fail(final AjaxCallBack<T> callBack, final Throwable t, final int code, final String msg) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.onFailure(t, code, msg);
                }
            }
        });
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }
}
