// Stand-in for a UEI QuickSet SDK data class (com.uei.control, not on any registry): a parcelable record the
// app reads through app/messaging/ParcelCreator (type 11), with the fields it reads, written in the order it reads them.
package com.uei.control;

import android.os.Parcel;
import android.os.Parcelable;

import app.messaging.ParcelCreator;

public class AirConFunction implements Parcelable {
    public static final Parcelable.Creator<AirConFunction> CREATOR = new ParcelCreator(11);

    public int Id;
    public String Name;
    public int WidgetType;
    public int FunctionType;
    public boolean Enabled;
    public boolean Fixed;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Name);
        dest.writeInt(WidgetType);
        dest.writeInt(FunctionType);
        dest.writeInt(Enabled ? 1 : 0);
        dest.writeInt(Fixed ? 1 : 0);
    }
}
