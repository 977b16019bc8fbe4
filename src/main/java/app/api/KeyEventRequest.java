/*
 * Describes one HTTP-style key request as a transmitter object. The type field picks the path
 * prefix, getName supplies the method, and getLabel returns the same path as getDescription, so a
 * caller reading either one sees the path that will be requested.
 */
package app.api;

import app.ir.IrTransmitterBase;

public final class KeyEventRequest
        extends IrTransmitterBase {
    public final int type;
    public String path;

    @Override
    public String getName() {
        // Every branch returns "POST", so the method never depends on type.
        switch (this.type) {
            default: {
                return "POST";
            }
            case 1: {
                return "POST";
            }
            case 0:
                break;
        }
        return "POST";
    }

    @Override
    public String getDescription() {
        // Type 0 breaks out of the switch to "/keydown/", 1 gives "/keypress/", 2 gives "/keyup/",
        // and any other value gives "/launch/"; for example, type 2 with path "Back" yields
        // "/keyup/Back".
        switch (this.type) {
            default: {
                return "/launch/" + this.path;
            }
            case 1: {
                return "/keypress/" + this.path;
            }
            case 2: {
                return "/keyup/" + this.path;
            }
            case 0:
                break;
        }
        return "/keydown/" + this.path;
    }

    public KeyEventRequest(String name, String path) {
        super(name, 1);
        // Type is fixed at 1, so a request built this way always describes a key press.
        type = 1;
        this.path = path;
    }


    /** A request sends no IR: the transmitter methods of the base do nothing here. */
    @Override
    public void transmit2(int frequency, int[] data) {
    }

    @Override
    public void release() {
    }

    @Override
    public String getLabel() {
        return getDescription();
    }

    @Override
    public void connect() {
    }

    /**
     * Leaves path null, so getDescription appends the text null until path is assigned.
     */
    public KeyEventRequest(String name, int i) {
        super(name, 1);
        type = i;
    }
}
