/*
 * Runs one POST to the app's server off the main thread and hands status and body back on it. The
 * task is appended to the server_url string to form the URL, and execute's arguments become the
 * body, joined by newlines, so no arguments send an empty body. onPreExecute shows an optional
 * undismissable loading dialog, doInBackground stores the response code in result and returns the
 * body, and onPostExecute closes the dialog and passes result, body and task to the listener,
 * letting one listener tell tasks apart.
 */
package com.pellatro.app.services;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.Window;

import com.kmdhm.app.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

public class BackgroundWorker extends AsyncTask<String, Void, String> {
    public interface ResultListener {
        void onBackgroundResult(int result, String res, String task);
    }

    private final Context context;
    private final ResultListener listener;
    private final String task;
    private final Dialog loadingDialog;
    private int result;

    public BackgroundWorker(Context context, ResultListener listener, String task, boolean showLoading) {
        this.context = context;
        this.listener = listener;
        this.task = task;
        loadingDialog = showLoading ? new Dialog(context) : null;
    }

    @Override
    protected void onPreExecute() {
        if (loadingDialog != null) {
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(R.layout.alert_loading_dialog);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    @Override
    protected String doInBackground(String... args) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(context.getString(R.string.server_url) + task).openConnection();
            connection.setDoOutput(true);
            connection.getOutputStream().write(String.join("\n", args).getBytes(StandardCharsets.UTF_8));
            result = connection.getResponseCode();
            // Codes of 400 and up carry their body on the error stream; getInputStream throws for
            // them.
            InputStream in = result < 400 ? connection.getInputStream() : connection.getErrorStream();
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body as one token; an empty body gives "".
            Scanner body = new Scanner(in, "UTF-8").useDelimiter("\\A");
            return body.hasNext() ? body.next() : "";
        } catch (IOException e) {
            // The exception text becomes the body; if it failed before a response code, result
            // stays 0, so listeners see a non-200 code with non-JSON text.
            return e.toString();
        }
    }

    @Override
    protected void onPostExecute(String res) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        listener.onBackgroundResult(result, res, task);
    }
}
