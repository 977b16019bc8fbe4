// Stand-in for a UEI QuickSet SDK data class (com.uei.control, not on any registry): a parcelable record the
// app reads through app/messaging/ParcelCreator (type 16), with the fields it reads, written in the order it reads them.
package com.uei.control;

import android.os.Parcel;
import android.os.Parcelable;

import app.messaging.ParcelCreator;

public class IRFunction implements Parcelable {
    public static final Parcelable.Creator<IRFunction> CREATOR = new ParcelCreator(16);

    public int Id;
    public String Name;
    public boolean IsLearned;
    public short LearnedCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Name);
        dest.writeInt(IsLearned ? 1 : 0);
        dest.writeInt(LearnedCode);
    }
}
