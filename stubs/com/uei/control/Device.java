// Stand-in for a UEI QuickSet SDK data class (com.uei.control, not on any registry): an IR device record the
// app reads through app/messaging/ParcelCreator (type 14), with the fields it reads, written in that order.
package com.uei.control;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.messaging.ParcelCreator;

public class Device implements Parcelable {
    public static final Parcelable.Creator<Device> CREATOR = new ParcelCreator(14);

    public int Id;
    public String Name;
    public String Brand;
    public String Model;
    public String DeviceTypeName;
    public int[] Functions;
    public String Tag;
    public List<IRFunction> KeyFunctions;
    public device.DeviceType DeviceType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Name);
        dest.writeString(Brand);
        dest.writeString(Model);
        dest.writeString(DeviceTypeName);
        int n = Functions == null ? 0 : Functions.length;
        dest.writeInt(n);
        if (n > 0) {
            dest.writeIntArray(Functions);
            dest.writeParcelableArray(KeyFunctions == null ? new IRFunction[0] : KeyFunctions.toArray(new IRFunction[0]), flags);
        }
    }
}
