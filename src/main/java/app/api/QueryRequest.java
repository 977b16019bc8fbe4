/*
 * Describes a read-only query request. getName always gives "GET", and type chooses between two
 * fixed paths, which getLabel also returns.
 */
package app.api;

import app.ir.IrTransmitterBase;

public final class QueryRequest
        extends IrTransmitterBase {
    public final int type;

    @Override
    public String getName() {
        switch (this.type) {
            default: {
                return "GET";
            }
            case 0:
                break;
        }
        return "GET";
    }

    @Override
    public String getDescription() {
        // Only type 0 reaches "/query/apps"; every other value, negatives included, gives
        // "/query/device-info".
        switch (this.type) {
            default: {
                return "/query/device-info";
            }
            case 0:
                break;
        }
        return "/query/apps";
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

    public QueryRequest(String name, int i) {
        super(name, 1);
        this.type = i;
    }
}
