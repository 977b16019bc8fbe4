package app.roku;

import com.connectsdk.service.capability.CapabilityMethods;

/**
 * Adds no members; used only as a distinct CapabilityMethods type (the Roku control capability).
 */
public interface DeviceListener extends CapabilityMethods {
}
