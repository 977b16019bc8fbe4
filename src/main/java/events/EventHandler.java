/*
 * Event carrier whose static onPosted hook has an empty body.
 */
package events;

// Written for TaskRunner kind 19, which posts it; no code constructs that kind, so no caller shows
// more than the call: it only carries it.
public class EventHandler {

    public static void onPosted(EventHandler handler) {
    }
}
