/*
 * Stand-in for the downloader library (not served by any registry): downloads a URL with OkHttp
 * on a background thread into a file of the given name, in the public Downloads collection
 * (saveToPublic) or in the app's own files, and reports on the main thread.
 */
package com.valtaza.downloader;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class Downloader {

    public interface ICallback {
        void onStart(int taskId);

        /** total is the percentage received so far, or -1 while the size is unknown. */
        void onProgress(long receivedSize, long totalSize, int total);

        void onComplete(Uri fileUri);

        void onFail(FailCause failCause);
    }

    private static final OkHttpClient sClient = new OkHttpClient();
    private static final ExecutorService sExecutor = Executors.newSingleThreadExecutor();
    private static final AtomicInteger sTaskIds = new AtomicInteger();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static Task newTask(Context context) {
        return new Task(context.getApplicationContext());
    }

    public static class Task {
        private final Context mContext;
        private String mUrl;
        private boolean mSaveToPublic;
        private String mFileName;

        private Task(Context context) {
            mContext = context;
        }

        public Task url(String url) {
            mUrl = url;
            return this;
        }

        public Task saveToPublic(boolean saveToPublic) {
            mSaveToPublic = saveToPublic;
            return this;
        }

        public Task fileName(String fileName) {
            mFileName = fileName;
            return this;
        }

        public void start(ICallback callback) {
            int taskId = sTaskIds.incrementAndGet();
            sMainHandler.post(() -> callback.onStart(taskId));
            sExecutor.execute(() -> {
                Uri target = null;
                try (Response response = sClient.newCall(new Request.Builder().url(mUrl).build()).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    target = createTarget();
                    copy(response.body(), target, callback);
                    Uri done = target;
                    sMainHandler.post(() -> callback.onComplete(done));
                } catch (Exception e) {
                    if (target != null && mSaveToPublic) {
                        mContext.getContentResolver().delete(target, null, null);
                    }
                    sMainHandler.post(() -> callback.onFail(new FailCause(String.valueOf(e.getMessage()))));
                }
            });
        }

        private Uri createTarget() throws IOException {
            if (!mSaveToPublic) {
                return Uri.fromFile(new File(mContext.getExternalFilesDir(null), mFileName));
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, mFileName);
            Uri uri = mContext.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IOException("no public file for " + mFileName);
            }
            return uri;
        }

        private void copy(ResponseBody body, Uri target, ICallback callback) throws IOException {
            ContentResolver resolver = mContext.getContentResolver();
            long total = body.contentLength();
            long received = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream();
                 OutputStream out = mSaveToPublic ? resolver.openOutputStream(target) : new FileOutputStream(target.getPath())) {
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                    received += read;
                    long now = received;
                    sMainHandler.post(() -> callback.onProgress(now, total, total > 0 ? (int) (now * 100 / total) : -1));
                }
            }
        }
    }
}
