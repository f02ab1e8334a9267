/*
 * Posts the get_settings task through BackgroundWorker with a loading dialog and handles the reply
 * in onBackgroundResult. A 200 reply has every top-level JSON field saved as text before
 * MainActivity starts; any other code shows the reply's message field in an error alert, and a
 * body that is not JSON or lacks message shows the default text instead.
 */
package com.pellatro.app;

import alerts.FailureConfirmListener;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.kmdhm.app.R;
import com.pellatro.app.services.BackgroundWorker;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import utils.Preferences;

// The launcher: fetches the user's settings, stores each field under its own name, opens the home screen.
public class SplashActivity extends AppCompatActivity implements BackgroundWorker.ResultListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new BackgroundWorker(this, this, getString(R.string.get_settings), true).execute();
    }

    @Override
    public void onBackgroundResult(int result, String res, String task) {
        String message = "Something went wrong please try again.";
        try {
            JSONObject jsonObject = new JSONObject(res);
            if (result == 200) {
                Preferences prefs = new Preferences(this);
                for (Iterator<String> keys = jsonObject.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    // getString turns numbers into text, so the server's click_interval of 15 is
                    // stored as "15".
                    prefs.put(key, jsonObject.getString(key));
                }
                startActivity(new Intent(this, MainActivity.class));
                // Finishing takes the launcher off the back stack; AppTest.launch waits for
                // isFinishing to know startup succeeded.
                finish();
                return;
            }
            message = jsonObject.getString("message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Oops...!")
                .setContentText(message)
                .setConfirmText("Ok")
                .setConfirmClickListener(new FailureConfirmListener())
                .show();
    }
}
