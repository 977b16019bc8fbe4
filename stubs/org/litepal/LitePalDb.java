// Working replacement for LitePal (org.litepal, not served): the SQLite side (schema from assets/litepal.xml,
// row <-> object mapping). Not a LitePal API; used by LitePal, FluentQuery and LitePalSupport.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class LitePalDb {
    private static Context context;
    private static SQLiteOpenHelper helper;
    private static String dbName = "litepal";
    private static int version = 1;
    private static final List<String> mappings = new ArrayList<>();

    private LitePalDb() {
    }

    static synchronized void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        helper = null;
    }

    /** Reads dbname, version and the mapping classes from assets/litepal.xml. */
    private static void readConfig() {
        mappings.clear();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(in, "UTF-8");
            for (int ev = parser.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = parser.next()) {
                if (ev != XmlPullParser.START_TAG) {
                    continue;
                }
                // Tags other than dbname, version and mapping, such as cases and storage, are
                // skipped here, while LitePal reads them to set the case of names and where the
                // database file lives.
                String name = parser.getName();
                if ("dbname".equals(name)) {
                    dbName = parser.getAttributeValue(null, "value");
                } else if ("version".equals(name)) {
                    version = Integer.parseInt(parser.getAttributeValue(null, "value").trim());
                } else if ("mapping".equals(name)) {
                    mappings.add(parser.getAttributeValue(null, "class"));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("LitePal: cannot read assets/litepal.xml", e);
        }
        if (!dbName.endsWith(".db")) {
            dbName = dbName + ".db";
        }
    }

    public static synchronized SQLiteDatabase get() {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(context) was not called");
        }
        if (helper == null) {
            readConfig();
            helper = new SQLiteOpenHelper(context, dbName, null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    createTables(db);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // Only adds what is missing; LitePal's upgrade also drops the columns of
                    // fields removed from a model.
                    createTables(db);
                }
            };
        }
        return helper.getWritableDatabase();
    }

    /** Creates missing tables and adds missing columns for every mapped class. */
    private static void createTables(SQLiteDatabase db) {
        for (String className : mappings) {
            Class<?> c;
            try {
                c = Class.forName(className, true, LitePalDb.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("LitePal: mapped class not found: " + className, e);
            }
            String table = table(c);
            StringBuilder sql = new StringBuilder("create table if not exists \"" + table
                    + "\" (id integer primary key autoincrement");
            for (Field f : fields(c)) {
                sql.append(", \"").append(f.getName()).append("\" ").append(sqlType(f.getType()));
            }
            db.execSQL(sql.append(')').toString());
            Set<String> have = new HashSet<>();
            try (Cursor cur = db.rawQuery("pragma table_info(\"" + table + "\")", null)) {
                while (cur.moveToNext()) {
                    have.add(cur.getString(cur.getColumnIndexOrThrow("name")).toLowerCase());
                }
            }
            for (Field f : fields(c)) {
                if (!have.contains(f.getName().toLowerCase())) {
                    db.execSQL("alter table \"" + table + "\" add column \"" + f.getName() + "\" " + sqlType(f.getType()));
                }
            }
        }
    }

    public static String table(Class<?> c) {
        return c.getSimpleName().toLowerCase();
    }

    public static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    public static String[] args(String[] conditions) {
        if (conditions == null || conditions.length <= 1) {
            return null;
        }
        String[] a = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, a, 0, a.length);
        return a;
    }

    /**
     * Fields of any other type, such as java.util.Date, another model class or a list, get no
     * column here and are never saved or loaded, while LitePal keeps a Date as a number and turns
     * model and list fields into associations.
     */
    private static boolean supported(Class<?> t) {
        return t.isPrimitive() || t == String.class || Number.class.isAssignableFrom(t) || t == Boolean.class
                || t == Character.class || t == byte[].class;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) {
            return "text";
        }
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) {
            return "real";
        }
        if (t == byte[].class) {
            return "blob";
        }
        return "integer";
    }

    /** The stored fields of a model class: its own and its superclasses' up to LitePalSupport. */
    public static List<Field> fields(Class<?> c) {
        List<Field> out = new ArrayList<>();
        for (Class<?> k = c; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || !supported(f.getType())
                        || f.getName().equalsIgnoreCase("id")) {
                    continue;
                }
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    /** The values of obj's stored fields; with onlyChanged, only those that differ from a new instance's. */
    public static ContentValues values(Object obj, boolean onlyChanged) {
        ContentValues cv = new ContentValues();
        Object blank = onlyChanged ? newInstance(obj.getClass()) : null;
        try {
            for (Field f : fields(obj.getClass())) {
                Object v = f.get(obj);
                if (onlyChanged && Objects.equals(v, f.get(blank))) {
                    continue;
                }
                put(cv, f.getName(), v);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return cv;
    }

    private static void put(ContentValues cv, String key, Object v) {
        if (v == null) {
            cv.putNull(key);
        } else if (v instanceof Boolean) {
            cv.put(key, ((Boolean) v) ? 1 : 0);
        } else if (v instanceof Character) {
            cv.put(key, v.toString());
        } else if (v instanceof Long || v instanceof Integer || v instanceof Short || v instanceof Byte) {
            cv.put(key, ((Number) v).longValue());
        } else if (v instanceof Number) {
            cv.put(key, ((Number) v).doubleValue());
        } else if (v instanceof byte[]) {
            cv.put(key, (byte[]) v);
        } else {
            cv.put(key, v.toString());
        }
    }

    private static <T> T newInstance(Class<T> c) {
        try {
            Constructor<T> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            return k.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("LitePal: " + c.getName() + " needs a no-argument constructor", e);
        }
    }

    public static <T> List<T> query(Class<T> c, String where, String[] args) {
        List<T> out = new ArrayList<>();
        List<Field> fields = fields(c);
        try (Cursor cur = get().query(table(c), null, where, args, null, null, "id")) {
            while (cur.moveToNext()) {
                T obj = newInstance(c);
                for (Field f : fields) {
                    int i = -1;
                    for (int j = 0; j < cur.getColumnCount(); j++) {
                        if (cur.getColumnName(j).equalsIgnoreCase(f.getName())) {
                            i = j;
                        }
                    }
                    if (i >= 0 && !(cur.isNull(i) && f.getType().isPrimitive())) {
                        f.set(obj, read(cur, i, f.getType()));
                    }
                }
                if (obj instanceof LitePalSupport) {
                    ((LitePalSupport) obj).assignBaseObjId(cur.getLong(cur.getColumnIndexOrThrow("id")));
                }
                out.add(obj);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    private static Object read(Cursor cur, int i, Class<?> t) {
        if (cur.isNull(i)) {
            return null;
        }
        if (t == String.class) return cur.getString(i);
        if (t == int.class || t == Integer.class) return cur.getInt(i);
        if (t == long.class || t == Long.class) return cur.getLong(i);
        if (t == short.class || t == Short.class) return cur.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) cur.getInt(i);
        if (t == boolean.class || t == Boolean.class) return cur.getInt(i) != 0;
        if (t == float.class || t == Float.class) return cur.getFloat(i);
        if (t == double.class || t == Double.class) return cur.getDouble(i);
        if (t == char.class || t == Character.class) {
            String s = cur.getString(i);
            return s.isEmpty() ? '\0' : s.charAt(0);
        }
        if (t == byte[].class) return cur.getBlob(i);
        return cur.getString(i);
    }
}
