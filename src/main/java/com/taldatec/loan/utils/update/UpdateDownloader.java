/*
 * Fetches a URL with OkHttp into a given file as an AsyncTask and reports to a DownGJListener.
 * onPreExecute sets the "async" setting to "1" and calls onStart, doInBackground streams the body
 * and publishes percentages, and onPostExecute sets the setting back to "0" and calls onSuccess
 * with the file, or onFailure when the result is null.
 */
package com.taldatec.loan.utils.update;

import android.content.Context;
import android.os.AsyncTask;

import com.taldatec.loan.ui.main.widget.PreferenceHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads an install package into a file off the main thread. While it runs the setting
 * "async" is "1", so a second download is refused.
 */
public class UpdateDownloader extends AsyncTask<Void, Integer, File> {

    private final DownGJListener listener;
    private final Context context;
    private final String url;
    private final File file;

    public UpdateDownloader(DownGJListener listener, Context context, String url, File file) {
        this.listener = listener;
        this.context = context.getApplicationContext();
        this.url = url;
        this.file = file;
    }

    @Override
    protected void onPreExecute() {
        PreferenceHelper.putString(context, "async", "1");
        listener.onStart();
    }

    @Override
    protected File doInBackground(Void... params) {
        // try-with-resources closes the response in every case; any exception, including a write
        // error, yields null and so onFailure.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            // -1 when the server sends no length, in which case no progress is published.
            long total = response.body().contentLength();
            InputStream in = response.body().byteStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0) {
                        // Multiplying in long before dividing avoids overflow and truncates: 4096
                        // of 8192 bytes gives 50.
                        publishProgress((int) (done * 100 / total));
                    }
                }
            } finally {
                // Closed in finally, so a failed read or write does not leave the file open.
                out.close();
                in.close();
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        listener.onProgress(values[0]);
    }

    @Override
    protected void onPostExecute(File result) {
        PreferenceHelper.putString(context, "async", "0");
        if (result != null) {
            listener.onSuccess(result);
        } else {
            listener.onFailure();
        }
    }
}
