/*
 * Action run by BaseApplication.runAfterInit, either queued, deferred or immediate depending on
 * initState.
 */
package app.lifecycle;

public interface InitAction {

    void runImmediately();
    void runDeferred();

}
