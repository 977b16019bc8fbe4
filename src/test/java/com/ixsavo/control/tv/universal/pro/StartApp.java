package com.ixsavo.control.tv.universal.pro;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric from the manifest's launcher activity and prints each screen it reaches
 * (README: mvn -B -q test -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() throws Exception {
        Activity screen = AppFlow.launch();
        for (int i = 0; screen != null && i < 5; i++) {
            AppFlow.idle(3500);
            System.out.println("screen: " + screen.getClass().getName() + "\n  texts: " + AppFlow.texts(screen));
            screen = AppFlow.next(screen);
        }
    }
}
