/*
 * Static helpers that other code calls to shorten repeated sequences: summing serialized-field
 * sizes, building strings through a caller's StringBuilder, logging through zzgd, Kotlin null
 * checks that throw, and naming JSON-style token codes. The methods share no state.
 */
package app.callbacks;

import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAdListener;
import com.google.android.gms.internal.cast.zzpz;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzki;
import com.google.android.gms.internal.play_billing.zzby;
import com.google.android.gms.measurement.internal.zzgd;
import com.google.protobuf.CodedOutputStream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.bytes.ByteUtils;
import kotlin.text.Regex;

public abstract class StaticHelpers {

    /**
     * The size-sum helpers add the caller's precomputed sizes to a size taken from the tag; they
     * do no range checks, and large totals wrap as int.
     */
    public static int sizeOfIntField3(int tag, int a, int b) {
        return zzpz.zzA(tag) + a + b;
    }

    public static int sizeOfIntField4(int tag, int a, int b, int c) {
        return zzpz.zzA(tag) + a + b + c;
    }

    /**
     * Uses int arithmetic that wraps on overflow; for example, "a" (hashCode 97) with seed 0 and
     * prime 31 gives 3007.
     */
    public static int hashWithSeed(int seed, int prime, String s) {
        return (s.hashCode() + seed) * prime;
    }

    public static RelativeLayout.LayoutParams layoutParamsWithRule(int width, int height, int rule) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
        // addRule(int) adds a rule with no anchor view, so it only works for rules that need no
        // sibling, such as alignment to the parent.
        lp.addRule(rule);
        return lp;
    }

    public static Object checkAndGetFromList(zzbl action, int capacityGuess, List list, int index) {
        // The zzh check runs before the read, so it sees the whole list; a bad index still throws
        // IndexOutOfBoundsException from get.
        zzh.zzh(action.name(), capacityGuess, list);
        return list.get(index);
    }

    public static String concatWithCharSuffix(char c, String prefix, String suffix) {
        // The char goes last, for example ('!', "ab", "cd") gives "abcd!".
        return new StringBuilder(prefix).append(suffix).append(c).toString();
    }

    /**
     * Changes the caller's builder and returns all of its contents, not only the part appended
     * here.
     */
    public static String appendStringAndChar(char c, String s, StringBuilder sb) {
        sb.append(s);
        sb.append(c);
        return sb.toString();
    }

    public static String concatIntString(int n, String s) {
        // For example, (3, "x") gives "3x"; a null s gives "3null".
        return n + s;
    }

    public static String concatFiveStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    public static String appendErrorMessage(Throwable t, StringBuilder sb) {
        // A null message is appended as the text "null".
        sb.append(t.getMessage());
        return sb.toString();
    }

    public static List newSynchronizedList() {
        // Each single call is locked, but iterating the list still needs the caller to synchronize
        // on it.
        return Collections.synchronizedList(new ArrayList<>());
    }

    public static void throwNullIfZero(int n, String message) {
        // For 0, the Kotlin check fails on the null value and throws, using message as the
        // parameter name; throw null also ends in a NullPointerException, so only nonzero n
        // returns.
        if (n == 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, message);
            throw null;
        }
    }

    public static void throwWithBytes(ByteUtils b, byte[] x, byte[] y) {
        // Never returns: the combined bytes become the property name in the exception that is
        // thrown.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(b.combine(x, y));
        throw null;
    }

    public static void logDebug(zzgd logger, String s) {
        logger.zzaA().zzd().zza(s);
    }

    public static void putKeyedValue(StringBuilder sb, String key, Map map, String value) {
        // The key is added to whatever the builder already holds, so with "user." in sb and key
        // "id", the map key is "user.id"; sb keeps the appended key.
        sb.append(key);
        map.put(sb.toString(), value);
    }

    public static void logListenerEvent(StringBuilder sb, MaxAdListener listener, com.applovin.impl.sdk.n logger, String tag) {
        // The listener is appended through its string form, so a null listener logs as "null".
        sb.append(listener);
        logger.a(tag, sb.toString());
    }

    public static void addFourStrings(ArrayList list, String a, String b, String c, String d) {
        list.add(a);
        list.add(b);
        list.add(c);
        list.add(d);
    }

    public static boolean checkAndCompare(Regex handler, String name, CharSequence expected, String compareName, CharSequence actual) {
        // expected is only checked for null; the result comes from matching actual against the
        // whole regex.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, name);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(expected, compareName);
        return handler.matches(actual);
    }

    public static int sizeOfSInt3(int tag, int a, int b) {
        return zzki.zzx(tag) + a + b;
    }

    public static int sizeOfSInt4(int tag, int a, int b, int c) {
        return zzki.zzx(tag) + a + b + c;
    }

    public static void logError(zzgd logger, String s) {
        logger.zzaA().zzk().zza(s);
    }

    public static int sizeOfBoolField3(int tag, int a, int b) {
        return zzby.zzw(tag) + a + b;
    }

    public static int sizeOfUInt32Field4(int tag, int a, int b, int c) {
        // computeUInt32SizeNoTag gives the varint byte count, for example 2 for 150, so (150, 3,
        // 4, 5) returns 14; negative ints count as 5 bytes.
        return CodedOutputStream.computeUInt32SizeNoTag(tag) + a + b + c;
    }

    public static void logWarning(zzgd logger, String s) {
        logger.zzaA().zzj().zza(s);
    }

    /**
     * Codes 1 to 10 map to token names, and any other code returns the string "null", not a null
     * reference.
     */
    public static String typeNameOf(int tokenType) {
        switch (tokenType) {
            case 1:  return "BEGIN_ARRAY";
            case 2:  return "END_ARRAY";
            case 3:  return "BEGIN_OBJECT";
            case 4:  return "END_OBJECT";
            case 5:  return "NAME";
            case 6:  return "STRING";
            case 7:  return "NUMBER";
            case 8:  return "BOOLEAN";
            case 9:  return "NULL";
            case 10: return "END_DOCUMENT";
            default: return "null";
        }
    }
}
