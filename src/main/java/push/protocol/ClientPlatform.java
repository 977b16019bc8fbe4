/*
 * Each client platform constant carries a fixed integer returned by getNumber, with 0 as unknown.
 */
package push.protocol;

import app.http.ProtoEnum;

public enum ClientPlatform implements ProtoEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);
    
    public final int number;

    private ClientPlatform(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
