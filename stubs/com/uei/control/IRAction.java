// Stand-in for a UEI QuickSet SDK data class (com.uei.control, not on any registry): a parcelable record the
// app reads through app/messaging/ParcelCreator (type 15), with the fields it reads, written in the order it reads them.
package com.uei.control;

import android.os.Parcel;
import android.os.Parcelable;

import app.messaging.ParcelCreator;

public class IRAction implements Parcelable {
    public static final Parcelable.Creator<IRAction> CREATOR = new ParcelCreator(15);

    public int DeviceId;
    public int Function;
    public int Duration;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(DeviceId);
        dest.writeInt(Function);
        dest.writeInt(Duration);
    }
}
