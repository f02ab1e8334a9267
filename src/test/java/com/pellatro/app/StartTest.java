/*
 * Checks the launch path end to end: a normal start greets the server's user, Asha Verma, by first
 * name, and a blocked account leaves the launcher on an error alert with the server's message.
 * start also prints every text on the home screen.
 */
package com.pellatro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kmdhm.app.R;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void start() {
        MainActivity activity = openHome();
        assertEquals("Hi Asha!", ((TextView) activity.findViewById(R.id.heading)).getText().toString());
        print(activity.getWindow().getDecorView());
    }

    @Test
    public void refusal() {
        // A non-null blocked value makes get_settings answer 403 with it as the message.
        server.blocked = "Your account is blocked.";
        assertNull(launch());
        assertEquals("Your account is blocked.", dialog("Oops...!").getContentText());
    }

    // The texts of the screen, as the README's start command shows them.
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
