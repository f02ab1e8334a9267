/*
 * Finishes the given activity on any click; NewsTest checks this on NewsActivity's back button.
 */
package listeners;

import android.app.Activity;
import android.view.View;

public class BackButtonListener implements View.OnClickListener {
    private final Activity activity;

    public BackButtonListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
