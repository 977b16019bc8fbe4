// Stand-in for a UEI QuickSet SDK data class (com.uei.control, not on any registry): a parcelable record the
// app reads through app/messaging/ParcelCreator (type 17), with the fields it reads, written in the order it reads them.
package com.uei.control;

import android.os.Parcel;
import android.os.Parcelable;

import app.messaging.ParcelCreator;

public class LearnedIRData implements Parcelable {
    public static final Parcelable.Creator<LearnedIRData> CREATOR = new ParcelCreator(17);

    public int Id;
    public byte[] Data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeByteArray(Data);
    }
}
