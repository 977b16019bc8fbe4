// Stand-in for a UEI QuickSet SDK data class (com.uei.control, not on any registry): an air-conditioner device
// record the app reads through app/messaging/ParcelCreator (type 10), with the fields it reads, in that order.
package com.uei.control;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.messaging.ParcelCreator;

public class AirConDevice extends Device {
    public static final Parcelable.Creator<AirConDevice> CREATOR = new ParcelCreator(10);

    public String Version;
    public List<AirConFunction> AirConFunctions;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Name);
        dest.writeString(Brand);
        dest.writeString(Model);
        dest.writeString(DeviceTypeName);
        dest.writeString(Version);
        int n = AirConFunctions == null ? 0 : AirConFunctions.size();
        dest.writeInt(n);
        if (n > 0) {
            dest.writeParcelableArray(AirConFunctions.toArray(new AirConFunction[0]), flags);
        }
    }
}
