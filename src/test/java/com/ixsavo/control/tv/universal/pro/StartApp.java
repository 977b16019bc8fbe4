/*
 * Walks through at most five screens from launch and prints each screen's class and texts. When a
 * screen does not move on by itself, it clicks iv_close up to three times and then the view with
 * id 2131297736 up to four times, checking after every click whether a next activity has started.
 * The walk ends when no next screen appears. The run asserts nothing; the printed output is its
 * result.
 */
package com.ixsavo.control.tv.universal.pro;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric from the manifest's launcher activity and prints each screen it reaches
 * (README: mvn -B -q test -Dtest=StartApp). Where a screen waits for the user, it taps on as a user who
 * doesn't pay would: the subscribe screen's close, then the tutorial's next, up to the remotes.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() throws Exception {
        Activity screen = AppFlow.launch();
        // The bound of five keeps the walk finite even if screens keep leading to one another.
        for (int i = 0; screen != null && i < 5; i++) {
            AppFlow.idle(3500);
            System.out.println("screen: " + screen.getClass().getName() + "\n  texts: " + AppFlow.texts(screen));
            Activity next = AppFlow.next(screen);
            for (int tap = 0; next == null && tap < 3 && screen.findViewById(R.id.iv_close) != null; tap++) {
                screen.findViewById(R.id.iv_close).performClick();
                AppFlow.idle(1000);
                next = AppFlow.next(screen);
            }
            // Runs only if closing did not move on, and stops at the first click that starts a
            // next screen.
            for (int tap = 0; next == null && tap < 4 && screen.findViewById(2131297736) != null; tap++) {
                Thread.sleep(350); // the app drops a tap within 300 ms of the one before
                screen.findViewById(2131297736).performClick();
                AppFlow.idle(500);
                next = AppFlow.next(screen);
            }
            screen = next;
        }
    }
}
