// Stand-in for a UEI QuickSet SDK data class (com.uei.control, not on any registry): a parcelable record the
// app reads through app/messaging/ParcelCreator (type 18), with the fields it reads, written in the order it reads them.
package com.uei.control;

import android.os.Parcel;
import android.os.Parcelable;

import app.messaging.ParcelCreator;

public class SetupMapResult implements Parcelable {
    public static final Parcelable.Creator<SetupMapResult> CREATOR = new ParcelCreator(18);

    public int Status;
    public int FunctionId;
    public int CurrentBestMatchCodeIndex;
    public int CurrentTestKeyIndex;
    public int CurrentCandidatesCount;
    public String FunctionLabel;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Status);
        dest.writeInt(FunctionId);
        dest.writeInt(CurrentBestMatchCodeIndex);
        dest.writeInt(CurrentTestKeyIndex);
        dest.writeInt(CurrentCandidatesCount);
        dest.writeString(FunctionLabel);
    }
}
