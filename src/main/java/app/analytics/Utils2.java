/*
 * Groups unrelated static helpers alongside abstract hooks that subclasses implement for setup,
 * teardown, cache clearing, and reflective lookup of fields, methods and constructors. The file
 * helpers prepare a directory and name a file inside it. drainLoop takes items from an RxJava
 * queue and calls checkTerminated before each pass and after each poll to decide when to stop.
 * convertCurve and toJavaCurve convert elliptic curves between java.security.spec and Bouncy
 * Castle types, each writing the reduction terms in the order the other reads. runSuspended runs a
 * coroutine block and completes its scope, and tintEditText recolours an edit field's background
 * and cursor.
 */
package app.analytics;

import kotlin.jvm.functions.Function2;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import kotlinx.coroutines.internal.ScopeCoroutine;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.SimplePlainQueue;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.util.ObservableQueueDrain;

import org.bouncycastle.math.ec.ECCurve;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.spec.ECField;
import java.security.spec.ECFieldF2m;
import java.security.spec.ECFieldFp;
import java.security.spec.EllipticCurve;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.NullableSerializer;
import kotlinx.serialization.internal.StringSerializer;

import app.ir.IrTransmitterBase;

public abstract class Utils2 {

    public static IrTransmitterBase cache;

    /**
     * Returns name plus a .temp suffix inside tempFilePath; for example ("cache", "log") gives
     * cache/log.temp. The directory is prepared, but the file itself is not created.
     */
    public static File tempFileIn(String tempFilePath,String name) {
        File dir = new File(tempFilePath);
        // A regular file at the directory path would stop mkdirs, so it is deleted first; mkdirs
        // then also creates any missing parent directories.
        if(dir.isFile()) {
            dir.delete();
        }
        if(!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir,name+".temp");
        return file;
    }

    public abstract void tearDown();

    public abstract String[] getFieldNames(Class clazz);

    public abstract boolean hasPlatformSupport(Class cla);

    public abstract void setUp();

    public abstract Method findMethod(Class clazz, Field field);

    public abstract void clearCache();

    public abstract Constructor findConstructor(Class cls);

    /**
     * Builds a serializer for maps with String keys and values handled by the given serializer;
     * LinkedHashMapSerializer decodes into a LinkedHashMap, which keeps entry order.
     */
    public static final LinkedHashMapSerializer wrapBuffered(kotlinx.serialization.KSerializer serializer) {
        return new LinkedHashMapSerializer(StringSerializer.INSTANCE, serializer);
    }

    /**
     * Returns true once the drain must stop. On cancellation the queue is cleared and the resource
     * disposed. Otherwise it stops only when d (source done) is set: either with a stored error,
     * which goes to onError even if items remain, or with an empty queue, which ends in
     * onComplete.
     */
    public static boolean checkTerminated(boolean d, boolean empty, Observer observer, SimpleQueue queue, Disposable disposable, ObservableQueueDrain tgi) {
        if (tgi.cancelled()) {
            queue.clear();
            disposable.dispose();
            return true;
        } else if (!d) {
            return false;
        } else {
            Throwable ex = tgi.error();
            if (ex != null) {
                queue.clear();
                if (disposable != null) {
                    disposable.dispose();
                }
                observer.onError(ex);
                return true;
            } else if (!empty) {
                return false;
            } else {
                if (disposable != null) {
                    disposable.dispose();
                }
                observer.onComplete();
                return true;
            }
        }
    }

    /**
     * Converts a JCA curve to Bouncy Castle. A prime field passes p with a and b; a binary field
     * passes its degree m and its reduction terms sorted ascending into k1, k2, k3.
     */
    public static ECCurve convertCurve(EllipticCurve curve) {
        ECField field = curve.getField();
        BigInteger a = curve.getA();
        BigInteger b = curve.getB();
        ECCurve result;
        if (field instanceof ECFieldFp) {
            result = new ECCurve.Fp(((ECFieldFp)field).getP(), a, b);
        } else {
            ECFieldF2m f2m = (ECFieldF2m)field;
            int m = f2m.getM();
            int[] midTerms = f2m.getMidTermsOfReductionPolynomial();
            int[] sorted = new int[3];
            // A trinomial has one middle term, so sorted[1] and sorted[2] stay 0, the same k2 == 0
            // and k3 == 0 form that toJavaCurve checks for.
            if (midTerms.length == 1) {
                sorted[0] = midTerms[0];
            } else {
                if (midTerms.length != 3) {
                    throw new IllegalArgumentException("Only Trinomials and pentanomials supported");
                }

                // Sort the three middle terms in ascending order
                sortTerms: {
                    // The smallest term goes to sorted[0], and one more comparison orders the
                    // other two.
                    if (midTerms[0] < midTerms[1] && midTerms[0] < midTerms[2]) {
                        sorted[0] = midTerms[0];
                        if (midTerms[1] < midTerms[2]) {
                            sorted[1] = midTerms[1];
                            sorted[2] = midTerms[2];
                            break sortTerms;
                        }

                        sorted[2] = midTerms[1];
                        sorted[1] = midTerms[2];
                        break sortTerms;
                    }

                    if (midTerms[1] < midTerms[2]) {
                        sorted[0] = midTerms[1];
                        if (midTerms[0] < midTerms[2]) {
                            sorted[1] = midTerms[0];
                            sorted[2] = midTerms[2];
                        } else {
                            sorted[1] = midTerms[2];
                            sorted[2] = midTerms[0];
                        }
                    } else {
                        // Example: {8, 5, 3} fails the first test, and 5 < 3 is false, so
                        // sorted[0] = 3; then 8 < 5 is false, giving {3, 5, 8}.
                        sorted[0] = midTerms[2];
                        if (midTerms[0] < midTerms[1]) {
                            sorted[1] = midTerms[0];
                            sorted[2] = midTerms[1];
                        } else {
                            sorted[1] = midTerms[1];
                            sorted[2] = midTerms[0];
                        }
                    }
                }
            }

            result = new ECCurve.F2m(m, sorted[0], sorted[1], sorted[2], a, b);
        }

        return result;
    }

    /**
     * Inverse of convertCurve: the field is rebuilt from q, or from m and k1..k3, and the seed is
     * handed to the EllipticCurve constructor.
     */
    public static EllipticCurve toJavaCurve(ECCurve curve, byte[] seed) {
        EllipticCurve result;
        if (curve instanceof ECCurve.Fp) {
            result = new EllipticCurve(new ECFieldFp(((ECCurve.Fp)curve).getQ()), curve.getA().toBigInteger(), curve.getB().toBigInteger(), seed);
        } else {
            ECCurve.F2m f2mCurve = (ECCurve.F2m)curve;
            int k2 = f2mCurve.getK2();
            int m = f2mCurve.getM();
            int k1 = f2mCurve.getK1();
            int k3 = f2mCurve.getK3();
            EllipticCurve converted;
            // k2 and k3 both 0 marks a trinomial, so the field gets only k1.
            if (k2 == 0 && k3 == 0) {
                converted = new EllipticCurve(new ECFieldF2m(m, new int[]{k1}), curve.getA().toBigInteger(), curve.getB().toBigInteger(), seed);
            } else {
                // The array is built largest term first, so k1 = 3, k2 = 5, k3 = 8 becomes {8, 5,
                // 3}, the reverse of the order convertCurve sorts into.
                converted = new EllipticCurve(new ECFieldF2m(m, new int[]{k3, k2, k1}), curve.getA().toBigInteger(), curve.getB().toBigInteger(), seed);
            }

            result = converted;
        }

        return result;
    }

    /**
     * Returns a new array of length size holding the first min(size, original.length) values. For
     * example, size 5 from {1, 2, 3} gives {1, 2, 3, 0, 0}, and size 2 gives {1, 2}. A negative
     * size makes new int[] throw NegativeArraySizeException.
     */
    public static final int[] copyOfInts(int size, int[] original) {
        int[] copy = new int[size];
        System.arraycopy(original, 0, copy, 0, size >= original.length ? original.length : size);
        return copy;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    /**
     * Invokes block with receiver and context, completes context with the value, and returns the
     * unboxed final state. It returns COROUTINE_SUSPENDED instead if the block suspended or the
     * scope is still waiting for children.
     */
    public static final Object runSuspended(ScopeCoroutine context, ScopeCoroutine receiver, Function2 block) {
        try {
            Object result;
            try {
                // A throwable from the block is wrapped into a CompletedExceptionally, so it goes through makeCompletingOnce
                // like any normal result.
                result = block.invoke(receiver, context);
            } catch (Throwable e) {
                result = new kotlinx.coroutines.CompletedExceptionally(e, false);
            }

            Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // A block that suspended returns COROUTINE_SUSPENDED without calling
            // makeCompletingOnce on the scope.
            if (result != suspended) {
                Object state = context.makeCompletingOnce$kotlinx_coroutines_core(result);
                // If it returns COMPLETING_WAITING_CHILDREN, the call is reported as COROUTINE_SUSPENDED. A CompletedExceptionally
                // state has its throwable rethrown as is.
                if (state != kotlinx.coroutines.JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    if (state instanceof kotlinx.coroutines.CompletedExceptionally) {
                        throw rethrow(((kotlinx.coroutines.CompletedExceptionally)state).cause);
                    }

                    result = kotlinx.coroutines.JobSupportKt.unboxState(state);
                } else {
                    result = suspended;
                }
            } else {
                result = suspended;
            }

            return result;
        } catch (Throwable e) {
            // Any throwable, including the one rethrown above, leaves as is and undeclared,
            // because rethrow's type parameter makes the compiler treat it as unchecked.
            throw rethrow(e);
        }
    }

    /**
     * An index equal to size passes, as for an exclusive end bound; only a larger index throws.
     */
    public static final void checkToIndex(int index, int size) {
        if (index > size) {
            throw new IndexOutOfBoundsException("toIndex (" + index + ") is greater than size (" + size + ").");
        }
    }

    /**
     * Emits queued items to observer until a terminal state is reached, or until the queue is
     * empty and no new work has been signalled.
     */
    public static void drainLoop(SimplePlainQueue queue, Observer observer, Disposable disposable, ObservableQueueDrain tgi) {
        // missed counts the work signals this pass handles. leave(-missed) subtracts them and
        // returns what arrived meanwhile, so 0 means exit and any other value means drain again.
        int missed = 1;
        while (!checkTerminated(tgi.done(), queue.isEmpty(), observer, queue, disposable, tgi)) {
            while (true) {
                // done is read before poll, so a null poll with done set means no further item can
                // arrive.
                boolean d = tgi.done();
                Object o = queue.poll();
                boolean empty = o == null;
                if (checkTerminated(d, empty, observer, queue, disposable, tgi)) {
                    return;
                }
                if (empty) {
                    missed = tgi.leave(-missed);
                    if (missed == 0) {
                        return;
                    }
                    break;
                } else {
                    tgi.accept(observer, o);
                }
            }
        }
    }

    /**
     * Returns a serializer that accepts null: a non-nullable one is wrapped in NullableSerializer,
     * and one already nullable is returned as is, so it is never wrapped twice.
     */
    public static final kotlinx.serialization.KSerializer nonNullable(kotlinx.serialization.KSerializer serializer) {
        return !serializer.getDescriptor().isNullable() ? new NullableSerializer(serializer) : serializer;
    }

    /**
     * Same as tempFileIn, but uses name without adding a suffix.
     */
    public static File fileIn(String temp, String name) {
        File dir = new File(temp);
        if(dir.isFile()) {
            dir.delete();
        }
        if(!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir,name);
        return file;
    }

    /**
     * Tints the field's background with a state list and, through reflection, its cursor with
     * color.
     */
    public static void tintEditText(EditText editText, int color) {
        // The first matching state set wins. Disabled uses colorControlNormal, enabled but neither
        // pressed nor focused also uses it, and the empty set matches the rest, so a pressed or
        // focused field shows color. getColor falls back to 0 when the attribute cannot be
        // resolved.
        ColorStateList colorStateList = new ColorStateList(new int[][]{
                new int[]{-android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_pressed, -android.R.attr.state_focused},
                new int[]{}
        },
                new int[]{
                        com.google.android.material.color.MaterialColors.getColor(editText.getContext(), com.ixsavo.control.tv.universal.pro.R.attr.colorControlNormal,0),
                        com.google.android.material.color.MaterialColors.getColor(editText.getContext(), com.ixsavo.control.tv.universal.pro.R.attr.colorControlNormal,0),
                        color
                });
        // AppCompatEditText receives its tint through the support setter.
        if(editText instanceof AppCompatEditText) {
            ((AppCompatEditText)editText).setSupportBackgroundTintList(colorStateList);
        } else {
            editText.setBackgroundTintList(colorStateList);
        }

        // Tint the cursor drawables through TextView's private fields
        try {
            // Any failure in this block, such as a field missing on the running platform, is
            // caught below and printed, leaving the background tint already applied.
            Field cursorResField = TextView.class.getDeclaredField("mCursorDrawableRes");
            cursorResField.setAccessible(true);
            int cursorRes = cursorResField.getInt(editText);
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editor = editorField.get(editText);
            // The field is looked up on the editor's runtime class because getDeclaredField does
            // not search superclasses.
            Field cursorDrawableField = editor.getClass().getDeclaredField("mCursorDrawable");
            cursorDrawableField.setAccessible(true);
            // Two separate drawables are loaded from the same resource and each tinted with
            // SRC_IN, which keeps the cursor's shape and replaces its colour.
            Drawable[] drawables = new Drawable[2];
            Drawable array = ContextCompat.getDrawable(editText.getContext(), cursorRes);
            drawables[0] = array;
            array = ContextCompat.getDrawable(editText.getContext(), cursorRes);
            drawables[1] = array;
            drawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            drawables[1].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            cursorDrawableField.set(editor, drawables);

        } catch(NoSuchFieldException e) {
            e.getMessage();
            e.printStackTrace();
        }   catch (Exception e) {
            e.printStackTrace();
        }

    }
}
