// Replacement for the Connect SDK class (library not served): media playing.
package com.connectsdk.service.capability;

public interface MediaPlayer extends CapabilityMethods {
}
