// Replacement for the Connect SDK class (library not served): base of every capability.
package com.connectsdk.service.capability;

public interface CapabilityMethods {
    enum CapabilityPriorityLevel { NOT_SUPPORTED, VERY_LOW, LOW, NORMAL, HIGH, VERY_HIGH }
}
