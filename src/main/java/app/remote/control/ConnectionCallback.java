/*
 * Abstract rather than an interface, so implementations extend it and must override all three
 * methods.
 */
package app.remote.control;

/**
 * Hears how a RemoteManager connection goes; the calls come on the main thread. setUp: connected;
 * clearCache: the TV shows a pairing code that the user must enter; tearDown: the connection or
 * the pairing failed.
 */
public abstract class ConnectionCallback {

    public abstract void setUp();

    public abstract void tearDown();

    public abstract void clearCache();
}
