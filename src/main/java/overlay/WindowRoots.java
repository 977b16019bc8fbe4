/*
 * Reads WindowManagerGlobal by reflection, calling getInstance and then reading a private field
 * made accessible, and copies what it finds into a new list so changes callers make to that list
 * never reach the framework.
 */
package overlay;

import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The root views of the process's windows and their layout params, in the order the window
 * manager added them (read from the framework's WindowManagerGlobal). Both lists are empty when
 * the framework does not expose them.
 */
public final class WindowRoots {
    private WindowRoots() {
    }

    public static List<View> getViews() {
        return copy("mViews");
    }

    public static List<WindowManager.LayoutParams> getParams() {
        return copy("mParams");
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> copy(String fieldName) {
        // Both list and array forms of the field are handled; a null field, any other type, or any
        // reflection failure gives an empty list.
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Method getInstance = global.getMethod("getInstance");
            Object instance = getInstance.invoke(null);
            Field field = global.getDeclaredField(fieldName);
            field.setAccessible(true);
            Object value = field.get(instance);
            if (value instanceof List) {
                // A snapshot: later window changes are not seen, and getViews and getParams are
                // separate snapshots that can disagree if windows change between the two calls.
                return new ArrayList<>((List<T>) value);
            }
            if (value instanceof Object[]) {
                List<T> list = new ArrayList<>();
                for (Object item : (Object[]) value) {
                    // Elements are not type-checked here; a wrong type only fails where the caller
                    // uses the element.
                    list.add((T) item);
                }
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}
