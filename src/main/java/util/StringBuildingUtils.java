/*
 * Static helpers that join strings, ints and longs in fixed orders, returning either the finished
 * String or the StringBuilder for more appends. Two more helpers read an object wrapper from a
 * Parcel and compare a string with an object's class name.
 */
package util;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.umeng.commonsdk.debug.UMLogUtils;

public abstract class StringBuildingUtils {
    public static int compareToClassName(Object obj, String str) {
        // Compares against the fully qualified class name: 0 means an exact match, and the sign is
        // negative when str sorts first; a null obj throws.
        return str.compareTo(obj.getClass().getName());
    }

    public static IObjectWrapper readWrapper(Parcel parcel) {
        // The parcel is recycled straight after the binder is read, so the caller must not touch
        // it again.
        IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return iObjectWrapper;
    }

    public static String buildStringWithInts(int i, int i2, String str, String str2, String str3) {
        // The prefix is built first even though it is the third parameter: (3, 4, "a", "b", "c")
        // gives "a3b4c".
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3).toString();
    }

    public static String buildStringWithInt(int i, String str, String str2) {
        // Same ordering: (5, "x", "y") gives "x5y".
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    public static String buildStringWithLong(long j, String str) {
        return new StringBuilder(str).append(j).toString();
    }

    public static String concatTwo(String str, String str2) {
        // String concatenation turns a null argument into the text null instead of throwing.
        return str + str2;
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String appendUrl(StringBuilder sb, String str) {
        // sb is changed in place, and the returned text includes whatever it held before.
        sb.append(UMLogUtils.makeUrl(str));
        return sb.toString();
    }

    public static String appendIntAndString(StringBuilder sb, String str, int i) {
        // The int goes before the string despite the parameter order: with sb holding "a", (sb,
        // "px", 12) returns "a12px".
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static StringBuilder buildMutableStringWithInts(int i, int i2, String str, String str2, String str3) {
        // Returns the builder itself, so callers can keep appending before calling toString.
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    public static StringBuilder buildMutableStringWithInt(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    public static StringBuilder buildMutableStringWithLong(long j, String str, String str2) {
        return new StringBuilder(str).append(j).append(str2);
    }

    /** A builder holding the parts in order. */
    public static StringBuilder newBuilder(Object... parts) {
        StringBuilder sb = new StringBuilder();
        appendAll(sb, parts);
        return sb;
    }

    public static void appendAll(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            // Each part goes through append(Object), so a null part adds the text null.
            sb.append(part);
        }
    }

    /** Appends the parts to sb in order and returns its text. */
    public static String appendAndBuild(StringBuilder sb, Object... parts) {
        // The same loop as appendAll; the builder keeps the parts after the text is returned.
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static void appendThreeParts(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }
}
