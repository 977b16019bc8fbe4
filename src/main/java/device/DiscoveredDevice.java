/*
 * Immutable record of one found TV that pairs its address, name and type code with the library
 * object behind it. toString renders it as "name (ip, type n)".
 */
package device;

/**
 * One row of the Wi-Fi device list: the TV's IP, its display name, its family type (1 webOS, 2 Tizen,
 * 3 Roku, 4 Fire TV player, 5 Android TV, 6 Xiaomi, 7 TCL, 8 other, 9 none) and the library object
 * behind it (a ConnectableDevice or a Fling RemoteMediaPlayer).
 */
public final class DiscoveredDevice {
    public final String ip;
    public final String name;
    public final int type;
    public final Object device;

    public DiscoveredDevice(String ip, String name, int type, Object device) {
        this.ip = ip;
        this.name = name;
        this.type = type;
        this.device = device;
    }

    @Override
    public String toString() {
        return name + " (" + ip + ", type " + type + ")";
    }
}
