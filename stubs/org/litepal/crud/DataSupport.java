/*
 * Stand-in for LitePal's org.litepal.crud.DataSupport (LitePal is not served by a registry).
 * Only the members this app calls. Each class gets one table in the app's own SQLite database,
 * with an auto-increment "id" and one column per own non-static, non-transient String, Date,
 * number or boolean field. Values always go to SQLite as parameters. The Application must call
 * init(Context) before the first query.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataSupport {
    /**
     * The database name is fixed here, whereas LitePal takes the database name, version and mapped
     * classes from litepal.xml.
     */
    private static final String DATABASE = "litepal.db";
    private static Context appContext;
    private static SQLiteDatabase database;
    private static final Set<Class<?>> tables = new HashSet<>();

    /** The row id; transient, so Gson and Java serialisation never see it. 0 means not saved. */
    private transient long baseObjId;

    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext();
        database = null;
        tables.clear();
    }

    public static Query order(String column) {
        Query query = new Query();
        query.order = column;
        return query;
    }

    /** conditions[0] is the where clause with "?" marks, the rest are its values. */
    public static Query where(String... conditions) {
        Query query = new Query();
        query.conditions = conditions;
        return query;
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return db(modelClass).delete(modelClass.getSimpleName(), clause(conditions), args(conditions));
    }

    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(getClass())) {
                Object value = field.get(this);
                if (value == null) values.putNull(field.getName());
                else if (value instanceof Date) values.put(field.getName(), ((Date) value).getTime());
                else if (value instanceof Boolean) values.put(field.getName(), (Boolean) value ? 1 : 0);
                else values.put(field.getName(), value.toString());
            }
        } catch (IllegalAccessException e) {
            // This stub throws on a reflection failure, while LitePal's save() catches failures
            // and returns false.
            throw new IllegalStateException(e);
        }
        SQLiteDatabase db = db(getClass());
        String table = getClass().getSimpleName();
        if (baseObjId > 0)
            return db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        baseObjId = db.insert(table, null, values);
        return baseObjId > 0;
    }

    public int delete() {
        if (baseObjId <= 0) return 0;
        int count = db(getClass()).delete(getClass().getSimpleName(), "id = ?", new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return count;
    }

    /** A query built by order or where, run by find. */
    public static class Query {
        String[] conditions;
        String order;
        int limit;

        public Query limit(int value) {
            limit = value;
            return this;
        }

        public <T> List<T> find(Class<T> modelClass) {
            List<T> rows = new ArrayList<>();
            Cursor cursor = db(modelClass).query(modelClass.getSimpleName(), null, clause(conditions), args(conditions),
                    null, null, order, limit > 0 ? String.valueOf(limit) : null);
            try {
                Constructor<T> constructor = modelClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                while (cursor.moveToNext()) {
                    T row = constructor.newInstance();
                    ((DataSupport) row).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                    for (Field field : columns(modelClass)) {
                        int index = cursor.getColumnIndexOrThrow(field.getName());
                        if (!cursor.isNull(index)) field.set(row, read(cursor, index, field.getType()));
                    }
                    rows.add(row);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            } finally {
                cursor.close();
            }
            return rows;
        }
    }

    private static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) return cursor.getString(index);
        if (type == Date.class) return new Date(cursor.getLong(index));
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(index) != 0;
        if (type == int.class || type == Integer.class) return cursor.getInt(index);
        if (type == long.class || type == Long.class) return cursor.getLong(index);
        if (type == float.class || type == Float.class) return cursor.getFloat(index);
        return cursor.getDouble(index);
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) return "TEXT";
        if (type == float.class || type == double.class || type == Float.class || type == Double.class) return "REAL";
        if (type == Date.class || type == boolean.class || type == Boolean.class || type == int.class
                || type == Integer.class || type == long.class || type == Long.class) return "INTEGER";
        return null;
    }

    /** The class's own stored fields, from the class up to (not including) DataSupport. */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Fields of model or collection types get no column here, so associations that
                // LitePal would store through foreign keys or join tables are not kept by this
                // stub.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || sqlType(field.getType()) == null)
                    continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The database, with the table of modelClass created on first use. */
    private static synchronized SQLiteDatabase db(Class<?> modelClass) {
        if (database == null) {
            if (appContext == null) throw new IllegalStateException("DataSupport.init(Context) was not called");
            database = appContext.openOrCreateDatabase(DATABASE, Context.MODE_PRIVATE, null);
        }
        if (tables.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(modelClass.getSimpleName())
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(modelClass))
                sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
            // Tables are only created when missing, so a field added to a class later gets no
            // column here; LitePal instead upgrades its tables when the version in litepal.xml
            // rises.
            database.execSQL(sql.append(')').toString());
        }
        return database;
    }
}
