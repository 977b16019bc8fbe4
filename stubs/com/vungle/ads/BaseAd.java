// Stand-in for the Vungle (Liftoff) SDK (not served): an ad object of the SDK; none is ever created by it here.
package com.vungle.ads;

public abstract class BaseAd {
}
