// Stand-in for the Vungle (Liftoff) SDK (not served): the error handed to listeners.
package com.vungle.ads;

public class VungleError extends Exception {
    public VungleError(String message) {
        super(message);
    }
}
