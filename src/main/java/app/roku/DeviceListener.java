package app.roku;

import listener.BaseListener;

/**
 * Adds no members; used only as a distinct BaseListener type.
 */
public interface DeviceListener extends BaseListener {
}
