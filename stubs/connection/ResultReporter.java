// Stand-in for an unidentified ad SDK's result reporter (not served; R8-merged into app.ads.dialog.MaxAdRunnable
// kind 9, which no code constructs): reports nothing.
package connection;

import app.event.Payload;

public class ResultReporter {
    public static void report(ResultReporter reporter, Payload payload, boolean flag, String message) {
    }
}
