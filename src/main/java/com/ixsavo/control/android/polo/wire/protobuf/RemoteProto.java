/*
 * Hand-written protobuf messages for the remote channel, encoded and decoded with the protobuf
 * runtime's coded streams. Each message class extends LiteMessage and supplies two methods:
 * writeFields emits its fields by number, and readField consumes one field by number and returns
 * false for numbers it does not handle. RemoteMessage is the envelope. Reading it picks the part
 * by field number, parses that part's bytes into the matching class and records it through set.
 * Writing it emits only the part recorded last. Getters of nested messages return a fresh default
 * instance when the field is absent, so they never return null, and changes made to that instance
 * are not kept.
 */
package com.ixsavo.control.android.polo.wire.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Messages of the Android TV remote channel (port 6466), written by hand with the fields the app
 * uses. Every message on the channel is one RemoteMessage, prefixed by its length as a varint; the
 * field number of the part that is set tells what it is (see RequestCase). A message's Builder is
 * the message itself; build() returns it.
 */
public final class RemoteProto {

    /**
     * Only a holder for the nested message types; no instance of it is ever created.
     */
    private RemoteProto() {
    }

    /** The part of a RemoteMessage that is set, by its field number. */
    public enum RequestCase {
        /**
         * Each constant's number equals the RemoteMessage field number that readField and the
         * Builder setters use, so adding a part means keeping all three in step.
         */
        CONFIGURE(1), SET_ACTIVE(2), PING_REQUEST(8), PING_RESPONSE(9), KEY_INJECT(10),
        IME_KEY_INJECT(20), IME_BATCH_EDIT(21), IME_SHOW_REQUEST(22),
        /**
         * REQUEST_NOT_SET carries 0, which is not a valid protobuf field number, so forNumber(0)
         * and every unmatched number both land on it.
         */
        VOICE_BEGIN(30), VOICE_PAYLOAD(31), VOICE_END(32), APP_LINK_LAUNCH_REQUEST(90), REQUEST_NOT_SET(0);

        private final int number;

        RequestCase(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }

        /**
         * Scans values() in order. forNumber(10) returns KEY_INJECT, while forNumber(5) finds no
         * match and falls through to REQUEST_NOT_SET rather than throwing.
         */
        public static RequestCase forNumber(int number) {
            for (RequestCase requestCase : values()) {
                if (requestCase.number == number) {
                    return requestCase;
                }
            }
            return REQUEST_NOT_SET;
        }
    }

    public static class RemoteMessage extends LiteMessage {
        /**
         * Field number of the part recorded last by set. It is 0 until a part is set, and
         * getRequestCase maps 0 to REQUEST_NOT_SET.
         */
        int requestNumber;
        /**
         * Always the same object as the typed slot for requestNumber. writeFields uses only this
         * pair, so the typed slots below serve only the getters.
         */
        LiteMessage request;
        /**
         * Typed slots, one per part. set does not clear the others, so a slot set earlier keeps
         * its object after another part replaces it; getRequestCase is what tells which part is
         * current.
         */
        Configure configure;
        SetActive setActive;
        PingRequest pingRequest;
        PingResponse pingResponse;
        KeyInject keyInject;
        ImeKeyInject imeKeyInject;
        ImeBatchEdit imeBatchEdit;
        ImeShowRequest imeShowRequest;
        VoiceBegin voiceBegin;
        VoicePayload voicePayload;
        VoiceEnd voiceEnd;
        AppLinkLaunchRequest appLinkLaunchRequest;

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Reads one length-prefixed body from the stream and parses it. When readDelimited gives
         * null, nothing is parsed and null is returned, so callers must check for it.
         */
        public static RemoteMessage parseDelimitedFrom(InputStream input) throws IOException {
            byte[] body = readDelimited(input);
            return body == null ? null : parse(new RemoteMessage(), body);
        }

        /**
         * Parses a body that has no length prefix, such as one already taken off the stream.
         */
        public static RemoteMessage parseFrom(byte[] body) throws IOException {
            return parse(new RemoteMessage(), body);
        }

        /**
         * Derived on each call from requestNumber, so it follows whichever part was set or read
         * last.
         */
        public RequestCase getRequestCase() {
            return RequestCase.forNumber(requestNumber);
        }

        /**
         * Returns a new empty Configure when the slot is absent, never null. The empty object is
         * fresh on each call and not stored, so filling it in does not change this message. The
         * getters below follow the same pattern.
         */
        public Configure getConfigure() {
            return configure != null ? configure : new Configure();
        }

        public SetActive getSetActive() {
            return setActive != null ? setActive : new SetActive();
        }

        public PingRequest getPingRequest() {
            return pingRequest != null ? pingRequest : new PingRequest();
        }

        public PingResponse getPingResponse() {
            return pingResponse != null ? pingResponse : new PingResponse();
        }

        public KeyInject getKeyInject() {
            return keyInject != null ? keyInject : new KeyInject();
        }

        public ImeKeyInject getImeKeyInject() {
            return imeKeyInject != null ? imeKeyInject : new ImeKeyInject();
        }

        public ImeBatchEdit getImeBatchEdit() {
            return imeBatchEdit != null ? imeBatchEdit : new ImeBatchEdit();
        }

        public ImeShowRequest getImeShowRequest() {
            return imeShowRequest != null ? imeShowRequest : new ImeShowRequest();
        }

        public VoiceBegin getVoiceBegin() {
            return voiceBegin != null ? voiceBegin : new VoiceBegin();
        }

        public VoicePayload getVoicePayload() {
            return voicePayload != null ? voicePayload : new VoicePayload();
        }

        public VoiceEnd getVoiceEnd() {
            return voiceEnd != null ? voiceEnd : new VoiceEnd();
        }

        public AppLinkLaunchRequest getAppLinkLaunchRequest() {
            return appLinkLaunchRequest != null ? appLinkLaunchRequest : new AppLinkLaunchRequest();
        }

        @Override
        protected void writeFields(CodedOutputStream out) throws IOException {
            // With no part set, the body is empty. Otherwise exactly one length-delimited field is
            // written, numbered requestNumber; a KeyInject, for example, goes out as field 10.
            if (request != null) {
                writeMessage(out, requestNumber, request);
            }
        }

        @Override
        protected boolean readField(int number, CodedInputStream in) throws IOException {
            // Each case reads the part's length-delimited bytes, parses them into a new instance
            // and records it through set. If one body carries two parts, the one read later
            // becomes the request, though the earlier slot stays filled. Unlisted numbers return
            // false.
            switch (number) {
                case 1: set(number, configure = parse(new Configure(), in.readByteArray())); return true;
                case 2: set(number, setActive = parse(new SetActive(), in.readByteArray())); return true;
                case 8: set(number, pingRequest = parse(new PingRequest(), in.readByteArray())); return true;
                case 9: set(number, pingResponse = parse(new PingResponse(), in.readByteArray())); return true;
                case 10: set(number, keyInject = parse(new KeyInject(), in.readByteArray())); return true;
                case 20: set(number, imeKeyInject = parse(new ImeKeyInject(), in.readByteArray())); return true;
                case 21: set(number, imeBatchEdit = parse(new ImeBatchEdit(), in.readByteArray())); return true;
                case 22: set(number, imeShowRequest = parse(new ImeShowRequest(), in.readByteArray())); return true;
                case 30: set(number, voiceBegin = parse(new VoiceBegin(), in.readByteArray())); return true;
                case 31: set(number, voicePayload = parse(new VoicePayload(), in.readByteArray())); return true;
                case 32: set(number, voiceEnd = parse(new VoiceEnd(), in.readByteArray())); return true;
                case 90: set(number, appLinkLaunchRequest = parse(new AppLinkLaunchRequest(), in.readByteArray())); return true;
                default: return false;
            }
        }

        /**
         * Final and package-private, so the Builder setters and readField share one way of keeping
         * requestNumber and request in step.
         */
        final void set(int number, LiteMessage message) {
            requestNumber = number;
            request = message;
        }

        @Override
        public String toString() {
            // Shows only the case name, e.g. RemoteMessage(PING_REQUEST), and none of the part's
            // contents.
            return "RemoteMessage(" + getRequestCase() + ")";
        }

        /**
         * Each setter fills the typed slot and also records the part through set. After calling
         * setPingRequest and then setKeyInject, only the KeyInject is written as field 10.
         */
        public static final class Builder extends RemoteMessage {
            public Builder setConfigure(Configure value) { set(1, configure = value); return this; }
            public Builder setSetActive(SetActive value) { set(2, setActive = value); return this; }
            public Builder setPingRequest(PingRequest value) { set(8, pingRequest = value); return this; }
            public Builder setPingResponse(PingResponse value) { set(9, pingResponse = value); return this; }
            public Builder setKeyInject(KeyInject value) { set(10, keyInject = value); return this; }
            public Builder setImeKeyInject(ImeKeyInject value) { set(20, imeKeyInject = value); return this; }
            public Builder setImeBatchEdit(ImeBatchEdit value) { set(21, imeBatchEdit = value); return this; }
            public Builder setImeShowRequest(ImeShowRequest value) { set(22, imeShowRequest = value); return this; }
            public Builder setVoiceBegin(VoiceBegin value) { set(30, voiceBegin = value); return this; }
            public Builder setVoicePayload(VoicePayload value) { set(31, voicePayload = value); return this; }
            public Builder setVoiceEnd(VoiceEnd value) { set(32, voiceEnd = value); return this; }
            public Builder setAppLinkLaunchRequest(AppLinkLaunchRequest value) { set(90, appLinkLaunchRequest = value); return this; }

            /** Audio samples of the running voice session. */
            public Builder setVoicePayload(ByteString samples) {
                // sessionId stays 0 because only the samples are given here. The payload then goes
                // through the typed setter so that it is recorded as part 31.
                VoicePayload payload = new VoicePayload();
                payload.samples = samples;
                return setVoicePayload(payload);
            }

            /**
             * Returns this same object, so setters called afterwards still change the returned
             * message.
             */
            public RemoteMessage build() {
                return this;
            }
        }
    }

    /** Sent by the TV first; the client answers with its own code and device info. */
    public static class Configure extends LiteMessage {
        /**
         * Field 1, read and written as int32.
         */
        int code;
        DeviceInfo deviceInfo;

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getCode() {
            return code;
        }

        public DeviceInfo getDeviceInfo() {
            return deviceInfo != null ? deviceInfo : new DeviceInfo();
        }

        @Override
        protected void writeFields(CodedOutputStream out) throws IOException {
            // Written as code and then deviceInfo. The reader accepts them in either order because
            // readField dispatches on the number.
            writeInt(out, 1, code);
            writeMessage(out, 2, deviceInfo);
        }

        @Override
        protected boolean readField(int number, CodedInputStream in) throws IOException {
            // Field 2 arrives as length-delimited bytes that are parsed into a new DeviceInfo. Any
            // other number returns false.
            if (number == 1) { code = in.readInt32(); return true; }
            if (number == 2) { deviceInfo = parse(new DeviceInfo(), in.readByteArray()); return true; }
            return false;
        }

        public static final class Builder extends Configure {
            public Builder setCode(int value) { code = value; return this; }
            public Builder setDeviceInfo(DeviceInfo value) { deviceInfo = value; return this; }
            public Configure build() { return this; }
        }
    }

    public static class DeviceInfo extends LiteMessage {
        /**
         * The string fields start empty, so the getters return null only if a setter was given
         * null.
         */
        String model = "";
        String vendor = "";
        /**
         * unknown1 and unknown2 have setters but no getters. They only carry fields 3 and 4
         * between reading, building and writing.
         */
        int unknown1;
        String unknown2 = "";
        String packageName = "";
        String appVersion = "";

        public static Builder newBuilder() {
            return new Builder();
        }

        public String getModel() {
            return model;
        }

        public String getPackageName() {
            return packageName;
        }

        @Override
        protected void writeFields(CodedOutputStream out) throws IOException {
            // Written in field order 1 to 6. vendor and appVersion also have no getters, so they
            // are filled only by the Builder or by reading.
            writeString(out, 1, model);
            writeString(out, 2, vendor);
            writeInt(out, 3, unknown1);
            writeString(out, 4, unknown2);
            writeString(out, 5, packageName);
            writeString(out, 6, appVersion);
        }

        @Override
        protected boolean readField(int number, CodedInputStream in) throws IOException {
            switch (number) {
                case 1: model = in.readString(); return true;
                case 2: vendor = in.readString(); return true;
                case 3: unknown1 = in.readInt32(); return true;
                case 4: unknown2 = in.readString(); return true;
                case 5: packageName = in.readString(); return true;
                case 6: appVersion = in.readString(); return true;
                default: return false;
            }
        }

        public static final class Builder extends DeviceInfo {
            public Builder setModel(String value) { model = value; return this; }
            public Builder setVendor(String value) { vendor = value; return this; }
            public Builder setUnknown1(int value) { unknown1 = value; return this; }
            public Builder setUnknown2(String value) { unknown2 = value; return this; }
            public Builder setPackageName(String value) { packageName = value; return this; }
            public Builder setAppVersion(String value) { appVersion = value; return this; }
            public DeviceInfo build() { return this; }
        }
    }

    /** One int32 at field 1: SetActive, PingResponse, VoiceEnd. */
    abstract static class IntMessage extends LiteMessage {
        /**
         * Shared by subclasses that give it their own accessor names: getActive,
         * PingResponse.getVal1 and getSessionId all return this value.
         */
        int value;

        @Override
        protected void writeFields(CodedOutputStream out) throws IOException {
            writeInt(out, 1, value);
        }

        @Override
        protected boolean readField(int number, CodedInputStream in) throws IOException {
            // Any other number returns false. If field 1 repeats, the last value read is kept.
            if (number == 1) { value = in.readInt32(); return true; }
            return false;
        }
    }

    public static class SetActive extends IntMessage {
        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * The active value is stored as IntMessage.value and goes out as wire field 1.
         */
        public int getActive() {
            return value;
        }

        public static final class Builder extends SetActive {
            public Builder setActive(int active) { value = active; return this; }
            public SetActive build() { return this; }
        }
    }

    public static class PingRequest extends LiteMessage {
        /**
         * val2 has no getter or setter, yet it is read and written, so a value parsed into this
         * object is kept when the same object is written again.
         */
        int val1;
        int val2;

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getVal1() {
            return val1;
        }

        @Override
        protected void writeFields(CodedOutputStream out) throws IOException {
            // val1 at field 1 and val2 at field 2, both int32.
            writeInt(out, 1, val1);
            writeInt(out, 2, val2);
        }

        @Override
        protected boolean readField(int number, CodedInputStream in) throws IOException {
            if (number == 1) { val1 = in.readInt32(); return true; }
            if (number == 2) { val2 = in.readInt32(); return true; }
            return false;
        }

        public static final class Builder extends PingRequest {
            public Builder setVal1(int value) { val1 = value; return this; }
            public PingRequest build() { return this; }
        }
    }

    public static class PingResponse extends IntMessage {
        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Same wire shape as SetActive, with value at field 1, here named val1.
         */
        public int getVal1() {
            return value;
        }

        public static final class Builder extends PingResponse {
            public Builder setVal1(int val1) { value = val1; return this; }
            public PingResponse build() { return this; }
        }
    }

    /** An Android key code (KeyEvent.KEYCODE_*) and a direction: 1 press, 2 release, 3 short press. */
    public static class KeyInject extends LiteMessage {
        /**
         * The constants only name the direction values. setDirection takes any int without
         * checking it against them.
         */
        public static final int DIRECTION_START_LONG = 1;
        public static final int DIRECTION_END_LONG = 2;
        public static final int DIRECTION_SHORT = 3;

        int keyCode;
        int direction;

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getKeyCode() {
            return keyCode;
        }

        public int getDirection() {
            return direction;
        }

        @Override
        protected void writeFields(CodedOutputStream out) throws IOException {
            // keyCode goes at field 1 and direction at field 2; a short press, for example, sends
            // direction 3.
            writeInt(out, 1, keyCode);
            writeInt(out, 2, direction);
        }

        @Override
        protected boolean readField(int number, CodedInputStream in) throws IOException {
            if (number == 1) { keyCode = in.readInt32(); return true; }
            if (number == 2) { direction = in.readInt32(); return true; }
            return false;
        }

        public static final class Builder extends KeyInject {
            public Builder setKeyCode(int value) { keyCode = value; return this; }
            public Builder setDirection(int value) { direction = value; return this; }
            public KeyInject build() { return this; }
        }
    }

    /** Sent by the TV when a text field gets focus. */
    public static class ImeKeyInject extends LiteMessage {
        AppInfo appInfo;
        TextFieldStatus textFieldStatus;

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * The has methods tell an absent part from one present with default values, which the get
         * methods cannot, since they return a new empty instance when the part is absent.
         */
        public boolean hasAppInfo() {
            return appInfo != null;
        }

        public AppInfo getAppInfo() {
            return appInfo != null ? appInfo : new AppInfo();
        }

        public boolean hasTextFieldStatus() {
            return textFieldStatus != null;
        }

        public TextFieldStatus getTextFieldStatus() {
            return textFieldStatus != null ? textFieldStatus : new TextFieldStatus();
        }

        @Override
        protected void writeFields(CodedOutputStream out) throws IOException {
            // appInfo goes at field 1 and textFieldStatus at field 2.
            writeMessage(out, 1, appInfo);
            writeMessage(out, 2, textFieldStatus);
        }

        @Override
        protected boolean readField(int number, CodedInputStream in) throws IOException {
            if (number == 1) { appInfo = parse(new AppInfo(), in.readByteArray()); return true; }
            if (number == 2) { textFieldStatus = parse(new TextFieldStatus(), in.readByteArray()); return true; }
            return false;
        }

        public static final class Builder extends ImeKeyInject {
            public Builder setAppInfo(AppInfo value) { appInfo = value; return this; }
            public Builder setTextFieldStatus(TextFieldStatus value) { textFieldStatus = value; return this; }
            public ImeKeyInject build() { return this; }
        }
    }

    /** The app on the TV that owns the focused field; counter numbers its IME sessions. */
    public static class AppInfo extends LiteMessage {
        /**
         * counter goes at field 1, read and written as int32.
         */
        int counter;
        String appPackage = "";

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getCounter() {
            return counter;
        }

        public String getAppPackage() {
            return appPackage;
        }

        @Override
        protected void writeFields(CodedOutputStream out) throws IOException {
            writeInt(out, 1, counter);
            // appPackage is field 12, not 2. Numbers 2 to 11 are not handled, and readField
            // returns false for them.
            writeString(out, 12, appPackage);
        }

        @Override
        protected boolean readField(int number, CodedInputStream in) throws IOException {
            if (number == 1) { counter = in.readInt32(); return true; }
            if (number == 12) { appPackage = in.readString(); return true; }
            return false;
        }

        public static final class Builder extends AppInfo {
            public Builder setCounter(int value) { counter = value; return this; }
            public Builder setAppPackage(String value) { appPackage = value; return this; }
            public AppInfo build() { return this; }
        }
    }

    /** The focused text field on the TV: its counter and current text. */
    public static class TextFieldStatus extends LiteMessage {
        /**
         * counterField and value have getters, while start, end and label are reachable only
         * through the Builder.
         */
        int counterField;
        String value = "";
        int start;
        int end;
        String label = "";

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getCounterField() {
            return counterField;
        }

        public String getValue() {
            return value;
        }

        @Override
        protected void writeFields(CodedOutputStream out) throws IOException {
            writeInt(out, 1, counterField);
            writeString(out, 2, value);
            writeInt(out, 3, start);
            writeInt(out, 4, end);
            // Field 5 is skipped in the numbering: label goes out at 6, and readField returns
            // false for 5.
            writeString(out, 6, label);
        }

        @Override
        protected boolean readField(int number, CodedInputStream in) throws IOException {
            switch (number) {
                case 1: counterField = in.readInt32(); return true;
                case 2: value = in.readString(); return true;
                case 3: start = in.readInt32(); return true;
                case 4: end = in.readInt32(); return true;
                case 6: label = in.readString(); return true;
                default: return false;
            }
        }

        public static final class Builder extends TextFieldStatus {
            public Builder setCounterField(int v) { counterField = v; return this; }
            public Builder setValue(String v) { value = v; return this; }
            public Builder setStart(int v) { start = v; return this; }
            public Builder setEnd(int v) { end = v; return this; }
            public Builder setLabel(String v) { label = v; return this; }
            public TextFieldStatus build() { return this; }
        }
    }

    /** Text edits for the focused field: both counters and the edits. */
    public static class ImeBatchEdit extends LiteMessage {
        int imeCounter;
        int fieldCounter;
        /**
         * Repeated field 3. The list is final and created with the object, so it is never null.
         * getEditInfoList returns this live list, so changes made through it change the message.
         */
        final List<EditInfo> editInfo = new ArrayList<>();

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getImeCounter() {
            return imeCounter;
        }

        public int getFieldCounter() {
            return fieldCounter;
        }

        public List<EditInfo> getEditInfoList() {
            return editInfo;
        }

        @Override
        protected void writeFields(CodedOutputStream out) throws IOException {
            writeInt(out, 1, imeCounter);
            writeInt(out, 2, fieldCounter);
            // Each edit is written as its own field-3 entry in list order. An empty list writes no
            // field 3 at all.
            for (EditInfo info : editInfo) {
                writeMessage(out, 3, info);
            }
        }

        @Override
        protected boolean readField(int number, CodedInputStream in) throws IOException {
            if (number == 1) { imeCounter = in.readInt32(); return true; }
            if (number == 2) { fieldCounter = in.readInt32(); return true; }
            // Each field-3 occurrence is parsed and appended, so wire order is kept and duplicates
            // are not merged. Three entries on the wire give a list of size 3.
            if (number == 3) { editInfo.add(parse(new EditInfo(), in.readByteArray())); return true; }
            return false;
        }

        public static final class Builder extends ImeBatchEdit {
            public Builder setImeCounter(int v) { imeCounter = v; return this; }
            public Builder setFieldCounter(int v) { fieldCounter = v; return this; }
            public Builder addEditInfo(EditInfo v) { editInfo.add(v); return this; }
            public ImeBatchEdit build() { return this; }
        }
    }

    public static class EditInfo extends LiteMessage {
        int insert;
        /**
         * Named textFieldStatus but holds an ImeObject at field 2, not a TextFieldStatus.
         */
        ImeObject textFieldStatus;

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getInsert() {
            return insert;
        }

        public ImeObject getTextFieldStatus() {
            // Returns a new empty ImeObject when absent, whose getStr gives the empty string.
            return textFieldStatus != null ? textFieldStatus : new ImeObject();
        }

        @Override
        protected void writeFields(CodedOutputStream out) throws IOException {
            writeInt(out, 1, insert);
            writeMessage(out, 2, textFieldStatus);
        }

        @Override
        protected boolean readField(int number, CodedInputStream in) throws IOException {
            if (number == 1) { insert = in.readInt32(); return true; }
            if (number == 2) { textFieldStatus = parse(new ImeObject(), in.readByteArray()); return true; }
            return false;
        }

        public static final class Builder extends EditInfo {
            public Builder setInsert(int v) { insert = v; return this; }
            public Builder setTextFieldStatus(ImeObject v) { textFieldStatus = v; return this; }
            public EditInfo build() { return this; }
        }
    }

    /** A text with its selection start (param1) and end (param2). */
    public static class ImeObject extends LiteMessage {
        /**
         * param1 and param2 have setters but no getters. They go out at fields 1 and 2 as int32.
         */
        int param1;
        int param2;
        String str = "";

        public static Builder newBuilder() {
            return new Builder();
        }

        public String getStr() {
            return str;
        }

        @Override
        protected void writeFields(CodedOutputStream out) throws IOException {
            writeInt(out, 1, param1);
            writeInt(out, 2, param2);
            // str goes at field 3. It defaults to empty, so getStr returns null only if setStr was
            // given null.
            writeString(out, 3, str);
        }

        @Override
        protected boolean readField(int number, CodedInputStream in) throws IOException {
            switch (number) {
                case 1: param1 = in.readInt32(); return true;
                case 2: param2 = in.readInt32(); return true;
                case 3: str = in.readString(); return true;
                default: return false;
            }
        }

        public static final class Builder extends ImeObject {
            public Builder setParam1(int v) { param1 = v; return this; }
            public Builder setParam2(int v) { param2 = v; return this; }
            public Builder setStr(String v) { str = v; return this; }
            public ImeObject build() { return this; }
        }
    }

    /** Sent by the TV when it wants the keyboard shown. */
    public static class ImeShowRequest extends LiteMessage {
        /**
         * Carried at field number 2. Field 1 is not read, so readField returns false for it.
         */
        TextFieldStatus remoteTextFieldStatus;

        public static Builder newBuilder() {
            return new Builder();
        }

        public boolean hasRemoteTextFieldStatus() {
            return remoteTextFieldStatus != null;
        }

        public TextFieldStatus getRemoteTextFieldStatus() {
            return remoteTextFieldStatus != null ? remoteTextFieldStatus : new TextFieldStatus();
        }

        @Override
        protected void writeFields(CodedOutputStream out) throws IOException {
            // Only field 2 is ever written.
            writeMessage(out, 2, remoteTextFieldStatus);
        }

        @Override
        protected boolean readField(int number, CodedInputStream in) throws IOException {
            if (number == 2) { remoteTextFieldStatus = parse(new TextFieldStatus(), in.readByteArray()); return true; }
            return false;
        }

        public static final class Builder extends ImeShowRequest {
            public Builder setRemoteTextFieldStatus(TextFieldStatus v) { remoteTextFieldStatus = v; return this; }
            public ImeShowRequest build() { return this; }
        }
    }

    /** Starts a voice session; the audio format is in voiceConfig. */
    public static class VoiceBegin extends LiteMessage {
        int sessionId;
        /**
         * Goes out at field 3. Number 2 is not handled, so readField returns false for it.
         */
        VoiceConfig voiceConfig;

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getSessionId() {
            return sessionId;
        }

        public VoiceConfig getVoiceConfig() {
            return voiceConfig != null ? voiceConfig : new VoiceConfig();
        }

        @Override
        protected void writeFields(CodedOutputStream out) throws IOException {
            writeInt(out, 1, sessionId);
            // sessionId goes at field 1 and voiceConfig at field 3.
            writeMessage(out, 3, voiceConfig);
        }

        @Override
        protected boolean readField(int number, CodedInputStream in) throws IOException {
            if (number == 1) { sessionId = in.readInt32(); return true; }
            if (number == 3) { voiceConfig = parse(new VoiceConfig(), in.readByteArray()); return true; }
            return false;
        }

        public static final class Builder extends VoiceBegin {
            public Builder setSessionId(int v) { sessionId = v; return this; }
            public Builder setVoiceConfig(VoiceConfig v) { voiceConfig = v; return this; }
            public VoiceBegin build() { return this; }
        }
    }

    /** Sample rate in Hz, AudioFormat channel mask and AudioFormat encoding of the voice audio. */
    public static class VoiceConfig extends LiteMessage {
        /**
         * Only sampleRate has a getter. channelConfig and audioFormat are set through the Builder
         * or by reading.
         */
        int sampleRate;
        int channelConfig;
        int audioFormat;

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getSampleRate() {
            return sampleRate;
        }

        @Override
        protected void writeFields(CodedOutputStream out) throws IOException {
            // Written as sampleRate, channelConfig and audioFormat at fields 1, 2 and 3.
            writeInt(out, 1, sampleRate);
            writeInt(out, 2, channelConfig);
            writeInt(out, 3, audioFormat);
        }

        @Override
        protected boolean readField(int number, CodedInputStream in) throws IOException {
            switch (number) {
                case 1: sampleRate = in.readInt32(); return true;
                case 2: channelConfig = in.readInt32(); return true;
                case 3: audioFormat = in.readInt32(); return true;
                default: return false;
            }
        }

        public static final class Builder extends VoiceConfig {
            public Builder setSampleRate(int v) { sampleRate = v; return this; }
            public Builder setChannelConfig(int v) { channelConfig = v; return this; }
            public Builder setAudioFormat(int v) { audioFormat = v; return this; }
            public VoiceConfig build() { return this; }
        }
    }

    /** Audio of a voice session; from the TV, an empty payload tells that it is ready to listen. */
    public static class VoicePayload extends LiteMessage {
        int sessionId;
        /**
         * Starts as ByteString.EMPTY, so writeFields can call isEmpty without a null check unless
         * setSamples was given null.
         */
        ByteString samples = ByteString.EMPTY;

        public static Builder newBuilder() {
            return new Builder();
        }

        public ByteString getSamples() {
            return samples;
        }

        @Override
        protected void writeFields(CodedOutputStream out) throws IOException {
            writeInt(out, 1, sessionId);
            // Empty samples are not written, so the body carries only sessionId. On reading, a
            // missing field 2 leaves samples EMPTY, so an empty and an absent payload look the
            // same. With 320 bytes of samples, field 2 is written with length 320.
            if (!samples.isEmpty()) {
                out.writeBytes(2, samples);
            }
        }

        @Override
        protected boolean readField(int number, CodedInputStream in) throws IOException {
            if (number == 1) { sessionId = in.readInt32(); return true; }
            // readBytes returns the length-delimited content as a ByteString.
            if (number == 2) { samples = in.readBytes(); return true; }
            return false;
        }

        public static final class Builder extends VoicePayload {
            public Builder setSessionId(int v) { sessionId = v; return this; }
            public Builder setSamples(ByteString v) { samples = v; return this; }
            public VoicePayload build() { return this; }
        }
    }

    public static class VoiceEnd extends IntMessage {
        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * The session id is IntMessage.value at field 1, the same field number VoiceBegin and
         * VoicePayload use for theirs.
         */
        public int getSessionId() {
            return value;
        }

        public static final class Builder extends VoiceEnd {
            public Builder setSessionId(int v) { value = v; return this; }
            public VoiceEnd build() { return this; }
        }
    }

    /** Opens an app on the TV by link, e.g. market://launch?id=package. */
    public static class AppLinkLaunchRequest extends LiteMessage {
        /**
         * Field 1. It starts as the empty string until setAppLink or reading fills it.
         */
        String appLink = "";

        public static Builder newBuilder() {
            return new Builder();
        }

        public String getAppLink() {
            return appLink;
        }

        @Override
        protected void writeFields(CodedOutputStream out) throws IOException {
            // The single field is written at number 1.
            writeString(out, 1, appLink);
        }

        @Override
        protected boolean readField(int number, CodedInputStream in) throws IOException {
            // Any other number returns false.
            if (number == 1) { appLink = in.readString(); return true; }
            return false;
        }

        public static final class Builder extends AppLinkLaunchRequest {
            public Builder setAppLink(String v) { appLink = v; return this; }
            public AppLinkLaunchRequest build() { return this; }
        }
    }
}
