/*
 * Enum with two constants, IRDevice and AirConDevice, carrying no data; their ordinals 0 and 1
 * follow declaration order.
 */
package device;

public enum DeviceType
{
    IRDevice,
    AirConDevice;

    private DeviceType()
    {
    }
}
