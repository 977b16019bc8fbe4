/*
 * Acts as the Parcelable.Creator for nineteen types, with the type field choosing both what
 * createFromParcel builds and what array newArray allocates; both switches share one numbering and
 * send every unlisted value to SetupMapResult. The media and result-receiver cases delegate to
 * each library's own creator, and case 0 walks a SafeParcel-encoded object field by field. The
 * remote-control model cases read fields positionally in a fixed order that must match the writer.
 * Those cases set defaults first and catch any exception, so a truncated or malformed parcel
 * yields a partly filled object rather than an error.
 */
package app.messaging;

import android.media.MediaDescription;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.os.ResultReceiver;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.messaging.RemoteMessage;
import com.uei.control.AirConDevice;
import com.uei.control.AirConFunction;
import com.uei.control.AirConState;
import com.uei.control.AirConWidgetStatus;
import com.uei.control.Device;
import com.uei.control.IRAction;
import com.uei.control.IRFunction;
import com.uei.control.LearnedIRData;
import com.uei.control.SetupMapResult;

import device.DeviceType;

import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction; values 0 to 17 name a specific type and any other value, negatives
     * included, means SetupMapResult.
     */
    public final int type;

    public ParcelCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                Bundle bundle = null;
                // validateObjectHeader returns the position where this object's data ends, and the
                // loop reads field headers until that position.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    // Only field id 2, the message bundle, is read; other ids are skipped by their
                    // encoded size, and if id 2 appears twice the later bundle wins.
                    if (SafeParcelReader.getFieldId(readHeader) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, readHeader);
                    }
                }
                // Throws unless reading stopped exactly at the declared end, rejecting an object
                // whose field sizes disagree with its header.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // With no field 2 present, the message is built with a null bundle.
                return new RemoteMessage(bundle);
            case 1:
                return MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(parcel);
            case 2:
                // Reads the framework MediaDescription and converts it to the compat wrapper.
                return MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel));
            case 3:
                return MediaMetadataCompat.CREATOR.createFromParcel(parcel);
            case 4:
                return RatingCompat.CREATOR.createFromParcel(parcel);
            case 5:
                return MediaSessionCompat.QueueItem.CREATOR.createFromParcel(parcel);
            case 6:
                return MediaSessionCompat.Token.CREATOR.createFromParcel(parcel);
            case 7:
                // Five ints in the writer's order: volume type, control type, max volume, current
                // volume, audio stream; the constructor zeros are all overwritten.
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo(0, 0, 0, 0, 0);
                parcelableVolumeInfo.volumeType = parcel.readInt();
                parcelableVolumeInfo.controlType = parcel.readInt();
                parcelableVolumeInfo.maxVolume = parcel.readInt();
                parcelableVolumeInfo.currentVolume = parcel.readInt();
                parcelableVolumeInfo.audioStream = parcel.readInt();
                return parcelableVolumeInfo;
            case 8:
                return PlaybackStateCompat.CREATOR.createFromParcel(parcel);
            case 9:
                return ResultReceiver.CREATOR.createFromParcel(parcel);
            case 10:
                AirConDevice airConDevice = new AirConDevice();
                airConDevice.Name = "";
                airConDevice.Brand = "";
                airConDevice.Model = "";
                airConDevice.DeviceTypeName = "";
                airConDevice.Version = "";
                airConDevice.Id = 0;
                airConDevice.AirConFunctions = new ArrayList<>();
                airConDevice.DeviceType = DeviceType.AirConDevice;
                // Any field not reached when a read throws keeps the default set above, and the
                // outer catch returns the partly filled device.
                try {
                    airConDevice.Id = parcel.readInt();
                    airConDevice.Name = parcel.readString();
                    airConDevice.Brand = parcel.readString();
                    airConDevice.Model = parcel.readString();
                    airConDevice.DeviceTypeName = parcel.readString();
                    airConDevice.Version = parcel.readString();
                    // A positive count only gates reading the array; the array's own length, not
                    // this count, decides how many functions are added, and zero or a negative
                    // count skips it.
                    if (parcel.readInt() > 0) {
                        try {
                            // An element that is not an AirConFunction throws ClassCastException
                            // into the inner catch, keeping the functions added before it.
                            Parcelable[] parcelables = parcel.readParcelableArray(AirConFunction.class.getClassLoader());
                            if (parcelables != null) {
                                for (Parcelable parcelable : parcelables) {
                                    airConDevice.AirConFunctions.add((AirConFunction) parcelable);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return airConDevice;
            case 11:
                AirConFunction airConFunction = new AirConFunction();
                airConFunction.Name = "";
                airConFunction.Id = 0;
                airConFunction.WidgetType = 1;
                airConFunction.FunctionType = 0;
                airConFunction.Enabled = true;
                airConFunction.Fixed = true;
                try {
                    airConFunction.Id = parcel.readInt();
                    airConFunction.Name = parcel.readString();
                    airConFunction.WidgetType = parcel.readInt();
                    airConFunction.FunctionType = parcel.readInt();
                    // Only exactly 1 reads as true, so 0, 2 or -1 all give false; the same rule
                    // applies to Fixed.
                    airConFunction.Enabled = parcel.readInt() == 1;
                    airConFunction.Fixed = parcel.readInt() == 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return airConFunction;
            case 12:
                AirConState airConState = new AirConState();
                airConState.Display = "";
                airConState.Id = 0;
                airConState.StateDataType = 0;
                airConState.Value = 0;
                airConState.StateIndex = 0;
                airConState.MaxState = 0;
                airConState.Enabled = true;
                try {
                    airConState.Id = parcel.readInt();
                    airConState.Display = parcel.readString();
                    airConState.StateDataType = parcel.readInt();
                    airConState.Value = parcel.readInt();
                    airConState.StateIndex = parcel.readInt();
                    airConState.MaxState = parcel.readInt();
                    airConState.Enabled = parcel.readInt() == 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return airConState;
            case 13:
                AirConWidgetStatus airConWidgetStatus = new AirConWidgetStatus();
                airConWidgetStatus.Name = "";
                airConWidgetStatus.Id = 0;
                airConWidgetStatus.Enabled = true;
                try {
                    airConWidgetStatus.Id = parcel.readInt();
                    airConWidgetStatus.Name = parcel.readString();
                    airConWidgetStatus.Enabled = parcel.readInt() == 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return airConWidgetStatus;
            case 14:
                Device device = new Device();
                device.Name = "";
                device.Brand = "";
                device.Model = "";
                device.DeviceTypeName = "";
                device.Id = 0;
                device.Functions = null;
                device.Tag = "";
                device.KeyFunctions = new ArrayList<>();
                device.DeviceType = DeviceType.IRDevice;
                try {
                    device.Id = parcel.readInt();
                    device.Name = parcel.readString();
                    device.Brand = parcel.readString();
                    device.Model = parcel.readString();
                    device.DeviceTypeName = parcel.readString();
                    // Count of function ids; zero or negative leaves Functions null and skips both
                    // arrays below.
                    int readInt = parcel.readInt();
                    if (device.KeyFunctions == null) {
                        device.KeyFunctions = new ArrayList<>();
                    } else {
                        device.KeyFunctions.clear();
                    }
                    if (readInt > 0) {
                        device.Functions = new int[readInt];
                        // readIntArray expects the length stored in the parcel to equal the count
                        // read just before; a mismatch throws into the outer catch, leaving
                        // KeyFunctions empty.
                        parcel.readIntArray(device.Functions);
                        // The key-function array is optional and is read only if bytes remain
                        // after the id array.
                        if (parcel.dataAvail() > 0) {
                            try {
                                Parcelable[] parcelables = parcel.readParcelableArray(IRFunction.class.getClassLoader());
                                if (parcelables != null) {
                                    for (Parcelable parcelable : parcelables) {
                                        device.KeyFunctions.add((IRFunction) parcelable);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return device;
            case 15:
                IRAction iRAction = new IRAction();
                iRAction.DeviceId = 0;
                iRAction.Function = 0;
                iRAction.Duration = 0;
                try {
                    iRAction.DeviceId = parcel.readInt();
                    iRAction.Function = parcel.readInt();
                    iRAction.Duration = parcel.readInt();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return iRAction;
            case 16:
                IRFunction iRFunction = new IRFunction();
                iRFunction.Name = "";
                iRFunction.Id = 0;
                iRFunction.IsLearned = false;
                iRFunction.LearnedCode = 0;
                try {
                    iRFunction.Id = parcel.readInt();
                    iRFunction.Name = parcel.readString();
                    iRFunction.IsLearned = parcel.readInt() == 1;
                    // Narrowed to short: 70000 becomes 4464 (70000 minus 65536), and 40000 becomes
                    // -25536.
                    iRFunction.LearnedCode = (short) parcel.readInt();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return iRFunction;
            case 17:
                LearnedIRData learnedIRData = new LearnedIRData();
                learnedIRData.Id = 0;
                learnedIRData.Data = null;
                try {
                    learnedIRData.Id = parcel.readInt();
                    // Reads a length-prefixed byte array, replacing the null default.
                    learnedIRData.Data = parcel.createByteArray();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return learnedIRData;
            default:
                // Reached for any type outside 0 to 17; the -1 defaults mark fields not reached
                // when a read throws, and FunctionLabel then stays empty.
                SetupMapResult setupMapResult = new SetupMapResult();
                setupMapResult.Status = -1;
                setupMapResult.FunctionId = -1;
                setupMapResult.CurrentBestMatchCodeIndex = -1;
                setupMapResult.CurrentTestKeyIndex = -1;
                setupMapResult.CurrentCandidatesCount = -1;
                setupMapResult.FunctionLabel = "";
                try {
                    setupMapResult.Status = parcel.readInt();
                    setupMapResult.FunctionId = parcel.readInt();
                    setupMapResult.CurrentBestMatchCodeIndex = parcel.readInt();
                    setupMapResult.CurrentTestKeyIndex = parcel.readInt();
                    setupMapResult.CurrentCandidatesCount = parcel.readInt();
                    setupMapResult.FunctionLabel = parcel.readString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return setupMapResult;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new RemoteMessage[i];
            case 1:
                return new MediaBrowserCompat.MediaItem[i];
            case 2:
                return new MediaDescriptionCompat[i];
            case 3:
                return new MediaMetadataCompat[i];
            case 4:
                return new RatingCompat[i];
            case 5:
                return new MediaSessionCompat.QueueItem[i];
            case 6:
                return new MediaSessionCompat.Token[i];
            case 7:
                return new ParcelableVolumeInfo[i];
            case 8:
                return new PlaybackStateCompat[i];
            case 9:
                return new ResultReceiver[i];
            case 10:
                return new AirConDevice[i];
            case 11:
                return new AirConFunction[i];
            case 12:
                return new AirConState[i];
            case 13:
                return new AirConWidgetStatus[i];
            case 14:
                return new Device[i];
            case 15:
                return new IRAction[i];
            case 16:
                return new IRFunction[i];
            case 17:
                return new LearnedIRData[i];
            default:
                return new SetupMapResult[i];
        }
    }
}
