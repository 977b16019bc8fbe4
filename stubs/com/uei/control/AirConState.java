// Stand-in for a UEI QuickSet SDK data class (com.uei.control, not on any registry): a parcelable record the
// app reads through app/messaging/ParcelCreator (type 12), with the fields it reads, written in the order it reads them.
package com.uei.control;

import android.os.Parcel;
import android.os.Parcelable;

import app.messaging.ParcelCreator;

public class AirConState implements Parcelable {
    public static final Parcelable.Creator<AirConState> CREATOR = new ParcelCreator(12);

    public int Id;
    public String Display;
    public int StateDataType;
    public int Value;
    public int StateIndex;
    public int MaxState;
    public boolean Enabled;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Display);
        dest.writeInt(StateDataType);
        dest.writeInt(Value);
        dest.writeInt(StateIndex);
        dest.writeInt(MaxState);
        dest.writeInt(Enabled ? 1 : 0);
    }
}
