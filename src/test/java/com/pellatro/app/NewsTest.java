/*
 * Tests NewsActivity: news loads the list from AppServer after a normal launch and checks the
 * first title, newsCount and the back button; errors feeds onBackgroundResult a 403 message, an
 * error status and non-JSON text, expecting an alert for each.
 */
package com.pellatro.app;

import static org.junit.Assert.*;

import android.widget.TextView;

import com.kmdhm.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NewsTest extends AppTest {
    @Test
    public void news() {
        // openHome runs the launcher, so the settings from get_settings are stored before
        // NewsActivity starts.
        openHome();
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        waitFor(() -> activity.newsList.getChildCount() > 1);
        assertEquals("Summer film festival opens", ((TextView) activity.newsList.getChildAt(0).findViewById(R.id.news_title)).getText());
        assertEquals("5", activity.newsCount.getText().toString());
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void errors() {
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        String task = activity.getString(R.string.get_news);
        activity.onBackgroundResult(403, "{\"message\": \"No news in sports.\"}", task);
        assertEquals("No news in sports.", dialog("Oops...!").getContentText());
        for (String reply : new String[] {"{\"status\": \"error\"}", "<html>"}) {
            activity.onBackgroundResult(200, reply, task);
            assertEquals("Something went wrong please try again.", dialog("Oops...!").getContentText());
        }
    }
}
