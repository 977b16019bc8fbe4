/*
 * Wraps one private SharedPreferences file, named after the app package, behind a lazily created
 * process-wide singleton. Callers must call init with a Context before any getter or setter, and
 * each of those checks the stored context and throws NullPointerException while it is still unset.
 * Getters return the caller's default when the key is absent, and setters write one key per call
 * and commit it at once.
 */
package com.connectsdk.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Description: 这里为一个单例类

 * 1.这里可以对SharedPreferences设置某个值，或者从中获取某个值
 * 2.使用前需要调用init(context)进行初始化
 */

public class SharedPreHelper {

    /**
     * Set only by init and read by every accessor; it stays null until init runs, which is the
     * condition each getter and setter tests for.
     */
    private Context mContext;

    private static SharedPreHelper instance;

    /**
     * Synchronized so that two threads racing on the first call cannot create two instances, since
     * the stored context lives on the one instance returned here.
     */
    public static synchronized SharedPreHelper get() {

        if (instance == null) {
            instance = new SharedPreHelper();
        }

        return instance;
    }

    /**
     * Opens a new editor on the package-named file in private mode, so each setter works through
     * its own editor and commit.
     */
    private SharedPreferences.Editor getEditor(Context context) {
        return context.getSharedPreferences(getSharePrefName(context), Context.MODE_PRIVATE).edit();
    }

    private String getSharePrefName(Context context) {
        return context.getPackageName();
    }

    /**
     * The contains check returns the given default directly for an absent key; for a key stored as
     * another type, SharedPreferences.getBoolean throws ClassCastException instead of falling
     * back.
     */
    public boolean getBoolean(String key, boolean value) {
        if (mContext == null) {
            throw new NullPointerException("context is null, need " + "init(context)");
        } else {
            SharedPreferences sp = mContext.getSharedPreferences(getSharePrefName(mContext), Context.MODE_PRIVATE);
            if (sp.contains(key)) {
                return sp.getBoolean(key, value);
            }
            return value;
        }
    }

    public float getFloat(String key, float value) {
        if (mContext == null) {
            throw new NullPointerException("context is null, need " + "init(context)");
        } else {
            SharedPreferences sp = mContext.getSharedPreferences(getSharePrefName(mContext), Context.MODE_PRIVATE);
            if (sp.contains(key)) {
                return sp.getFloat(key, value);
            }
            return value;
        }
    }

    public int getInt(String key, int value) {
        if (mContext == null) {
            throw new NullPointerException("context is null, need " + "init(context)");
        } else {
            SharedPreferences sp = mContext.getSharedPreferences(getSharePrefName(mContext), Context.MODE_PRIVATE);
            if (sp.contains(key)) {
                return sp.getInt(key, value);
            }
            return value;
        }
    }

    public long getLong(String key, long value) {
        if (mContext == null) {
            throw new NullPointerException("context is null, need " + "init(context)");
        } else {
            SharedPreferences sp = mContext.getSharedPreferences(getSharePrefName(mContext), Context.MODE_PRIVATE);
            if (sp.contains(key)) {
                return sp.getLong(key, value);
            }
            return value;
        }
    }


    public String getString(String key, String value) {

        //判空
        if (mContext == null) {
            throw new NullPointerException("context is null, need " + "init(context)");
        } else {

            SharedPreferences preferences = mContext.getSharedPreferences
                    (getSharePrefName(mContext), Context.MODE_PRIVATE);

            if (preferences.contains(key)) {
                return preferences.getString(key, value);
            }
            return value;
        }
    }

    /**
     * Replaces any earlier context; the one passed in is kept until the next init and used by
     * every later read and write.
     */
    public void init(Context context) {
        mContext = context;
    }


    public void setBoolean(String key, boolean value) {
        if (mContext == null) {
            throw new NullPointerException("context is null, need " + "init(context)");
        } else {

            SharedPreferences.Editor editor = getEditor(mContext);

            editor.putBoolean(key, value);
            // commit blocks until the change is written to storage, and the boolean it returns is
            // ignored here.
            editor.commit();
        }
    }

    public void setFloat(String key, float value) {
        if (mContext == null) {
            throw new NullPointerException("context is null, need " + "init(context)");
        } else {
            SharedPreferences.Editor editor = getEditor(mContext);
            editor.putFloat(key, value);
            editor.commit();
        }
    }

    public void setInt(String key, int value) {
        if (mContext == null) {
            throw new NullPointerException("context is null, need " + "init(context)");
        } else {
            SharedPreferences.Editor editor = getEditor(mContext);
            editor.putInt(key, value);
            editor.commit();
        }
    }

    public void setLong(String key, long value) {
        if (mContext == null) {
            throw new NullPointerException("context is null, need " + "init(context)");
        } else {
            SharedPreferences.Editor editor = getEditor(mContext);
            editor.putLong(key, value);
            editor.commit();
        }
    }

    /**
     * SharedPreferences treats putString with a null value as a removal, so setString("k", null)
     * deletes the key and a later getString("k", "d") returns "d".
     */
    public void setString(String key, String value) {
        //判空
        if (mContext == null) {
            throw new NullPointerException("context is null, need " + "init(context)");
        } else {
            //获取存放数据的编辑器
            SharedPreferences.Editor editor = getEditor(mContext);

            //存入数据
            editor.putString(key, value);
            editor.commit();
        }
    }
}
