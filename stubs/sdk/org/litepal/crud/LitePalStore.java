/*
 * LitePal 替代实现的内部存储（不是原库的类）：用 Android 的 SQLiteDatabase 保存 DataSupport 的行。
 * 每个模型类一张表（表名 = 类名小写），列来自类的字段（反射；列名 = 字段名小写）：
 * String / char、int / long / short / byte / boolean / Date（integer）、float / double（real），
 * 以及它们的包装类型；其它类型的字段不入库。字段 id（int/long）对应主键 id。
 * 数据库名取 assets/litepal.xml 的 <dbname value="..."/>，没有时为 litepal.db。
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Xml;

import org.litepal.LitePalApplication;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Builds each model's table on first use with create-if-absent, then adds columns for new fields,
 * and never drops or changes columns. Unlike LitePal, which upgrades schemas by the version and
 * mapping list in litepal.xml, only the dbname entry is read here, and any model class works
 * without being listed.
 */
final class LitePalStore {

    static final String ID = "id";

    private static SQLiteDatabase sDatabase;
    private static String sDatabasePath;
    private static final Set<Class<?>> sCreatedTables = new HashSet<>();
    private static final Map<Class<?>, List<Field>> sFieldCache = new HashMap<>();

    private LitePalStore() {
    }

    // =============================================================================================
    // 数据库与表
    // =============================================================================================

    /** 打开（或换到当前应用的）数据库 */
    static synchronized SQLiteDatabase db() {
        Context context = LitePalApplication.getContext();
        File file = context.getDatabasePath(databaseName(context));
        String path = file.getAbsolutePath();
        // The handle is reopened when the resolved database path changes, such as under a new
        // application context. The table cache is cleared so that every table is checked again
        // against the new file.
        if (sDatabase == null || !sDatabase.isOpen() || !path.equals(sDatabasePath)) {
            if (sDatabase != null && sDatabase.isOpen()) {
                sDatabase.close();
            }
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            sDatabase = SQLiteDatabase.openOrCreateDatabase(file, null);
            sDatabasePath = path;
            sCreatedTables.clear();
        }
        return sDatabase;
    }

    /** assets/litepal.xml 里的 dbname，没有时为 litepal.db */
    private static String databaseName(Context context) {
        String name = null;
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "dbname".equals(parser.getName())) {
                    name = parser.getAttributeValue(null, "value");
                    break;
                }
            }
        } catch (Exception ignored) {
            // 没有配置文件：用默认库名
        }
        if (name == null || name.trim().isEmpty()) {
            name = "litepal";
        }
        name = name.trim();
        return name.endsWith(".db") ? name : name + ".db";
    }

    static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.US);
    }

    static String columnName(Field field) {
        return field.getName().toLowerCase(Locale.US);
    }

    /** 建表；类里新加的字段补成新列 */
    static synchronized void ensureTable(SQLiteDatabase db, Class<?> modelClass) {
        if (sCreatedTables.contains(modelClass)) {
            return;
        }
        String table = tableName(modelClass);
        List<Field> fields = fields(modelClass);
        StringBuilder sql = new StringBuilder("create table if not exists \"")
                .append(table).append("\" (id integer primary key autoincrement");
        for (Field field : fields) {
            sql.append(", \"").append(columnName(field)).append("\" ").append(columnType(field.getType()));
        }
        sql.append(")");
        db.execSQL(sql.toString());

        Set<String> existing = new HashSet<>();
        Cursor cursor = db.rawQuery("pragma table_info(\"" + table + "\")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex).toLowerCase(Locale.US));
            }
        } finally {
            cursor.close();
        }
        for (Field field : fields) {
            if (!existing.contains(columnName(field))) {
                db.execSQL("alter table \"" + table + "\" add column \"" + columnName(field) + "\" "
                        + columnType(field.getType()));
            }
        }
        sCreatedTables.add(modelClass);
    }

    // =============================================================================================
    // 字段
    // =============================================================================================

    /** 入库的字段（不含 id） */
    static synchronized List<Field> fields(Class<?> modelClass) {
        List<Field> cached = sFieldCache.get(modelClass);
        if (cached != null) {
            return cached;
        }
        List<Field> list = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                if (columnType(field.getType()) == null) {
                    continue;
                }
                String column = columnName(field);
                // A field named id in any letter case is kept out of the columns because it
                // mirrors the primary key through setId. Subclasses are walked first, so if a
                // subclass has Name and its superclass has name, only the subclass field is
                // stored.
                if (ID.equals(column) || names.contains(column)) {
                    continue;
                }
                field.setAccessible(true);
                names.add(column);
                list.add(field);
            }
        }
        sFieldCache.put(modelClass, list);
        return list;
    }

    /** 类里名为 id 的 int/long 字段（没有时为 null） */
    static Field idField(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Class<?> type = field.getType();
                if (!Modifier.isStatic(field.getModifiers()) && ID.equalsIgnoreCase(field.getName())
                        && (type == int.class || type == long.class || type == Integer.class || type == Long.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    static String columnType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) {
            return "text";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "integer";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "real";
        }
        return null;
    }

    /** 字段值放进 ContentValues */
    static void put(ContentValues values, String column, Object value) {
        // Booleans are stored as 1 or 0 and Dates as epoch milliseconds; read reverses both
        // conversions.
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof String) {
            values.put(column, (String) value);
        } else if (value instanceof Character) {
            values.put(column, String.valueOf(value));
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Date) {
            values.put(column, ((Date) value).getTime());
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(column, ((Number) value).longValue());
        }
    }

    /** 从游标的一列读出字段值 */
    static void read(Cursor cursor, int index, Field field, Object target) throws IllegalAccessException {
        Class<?> type = field.getType();
        // A NULL column leaves a primitive field at its constructor value instead of failing.
        if (cursor.isNull(index)) {
            if (!type.isPrimitive()) {
                field.set(target, null);
            }
            return;
        }
        if (type == String.class) {
            field.set(target, cursor.getString(index));
        } else if (type == char.class || type == Character.class) {
            String s = cursor.getString(index);
            if (s != null && !s.isEmpty()) {
                field.set(target, s.charAt(0));
            }
        } else if (type == int.class || type == Integer.class) {
            field.set(target, cursor.getInt(index));
        } else if (type == long.class || type == Long.class) {
            field.set(target, cursor.getLong(index));
        } else if (type == short.class || type == Short.class) {
            field.set(target, cursor.getShort(index));
        } else if (type == byte.class || type == Byte.class) {
            field.set(target, (byte) cursor.getInt(index));
        } else if (type == boolean.class || type == Boolean.class) {
            field.set(target, cursor.getInt(index) != 0);
        } else if (type == Date.class) {
            field.set(target, new Date(cursor.getLong(index)));
        } else if (type == float.class || type == Float.class) {
            field.set(target, cursor.getFloat(index));
        } else if (type == double.class || type == Double.class) {
            field.set(target, cursor.getDouble(index));
        }
    }

    /** 用无参构造新建一个模型对象 */
    static <T> T newInstance(Class<T> modelClass) {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(modelClass.getName() + " needs a constructor without arguments", e);
        }
    }

    // =============================================================================================
    // 查询
    // =============================================================================================

    static String whereClause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static String[] whereArgs(String[] conditions) {
        if (conditions == null || conditions.length <= 1) {
            return null;
        }
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return args;
    }

    static String limitClause(String limit, String offset) {
        if (limit == null && offset == null) {
            return null;
        }
        if (offset == null) {
            return limit;
        }
        // Uses SQLite's "offset,limit" form, where a limit of -1 means no limit, so offset(5)
        // alone gives "5,-1".
        return offset + "," + (limit == null ? "-1" : limit);
    }

    /** 查出一组模型对象 */
    static synchronized <T> List<T> query(Class<T> modelClass, String[] columns, String selection,
                                          String[] selectionArgs, String orderBy, String limit) {
        SQLiteDatabase db = db();
        ensureTable(db, modelClass);
        String[] queryColumns = null;
        if (columns != null && columns.length > 0) {
            Set<String> set = new java.util.LinkedHashSet<>();
            set.add(ID);
            for (String column : columns) {
                set.add(column.toLowerCase(Locale.US));
            }
            queryColumns = set.toArray(new String[0]);
        }
        List<T> list = new ArrayList<>();
        Cursor cursor = db.query(tableName(modelClass), queryColumns, selection, selectionArgs,
                null, null, orderBy, limit);
        try {
            Map<String, Field> byColumn = new HashMap<>();
            for (Field field : fields(modelClass)) {
                byColumn.put(columnName(field), field);
            }
            Field idField = idField(modelClass);
            String[] names = cursor.getColumnNames();
            while (cursor.moveToNext()) {
                T model = newInstance(modelClass);
                for (int i = 0; i < names.length; i++) {
                    String column = names[i].toLowerCase(Locale.US);
                    if (ID.equals(column)) {
                        long id = cursor.getLong(i);
                        ((DataSupport) model).baseObjId = id;
                        setId(idField, model, id);
                        continue;
                    }
                    Field field = byColumn.get(column);
                    if (field != null) {
                        read(cursor, i, field, model);
                    }
                }
                list.add(model);
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    static synchronized int count(Class<?> modelClass, String selection, String[] selectionArgs) {
        SQLiteDatabase db = db();
        ensureTable(db, modelClass);
        Cursor cursor = db.query(tableName(modelClass), new String[]{"count(1)"}, selection, selectionArgs,
                null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    static void setId(Field idField, Object model, long id) {
        if (idField == null) {
            return;
        }
        try {
            Class<?> type = idField.getType();
            if (type == int.class || type == Integer.class) {
                idField.set(model, (int) id);
            } else {
                idField.set(model, id);
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    // =============================================================================================
    // 写
    // =============================================================================================

    static synchronized long insert(Class<?> modelClass, ContentValues values) {
        SQLiteDatabase db = db();
        ensureTable(db, modelClass);
        return db.insert(tableName(modelClass), null, values);
    }

    static synchronized int update(Class<?> modelClass, ContentValues values, String selection, String[] args) {
        if (values == null || values.size() == 0) {
            return 0;
        }
        SQLiteDatabase db = db();
        ensureTable(db, modelClass);
        return db.update(tableName(modelClass), values, selection, args);
    }

    static synchronized int delete(Class<?> modelClass, String selection, String[] args) {
        SQLiteDatabase db = db();
        ensureTable(db, modelClass);
        return db.delete(tableName(modelClass), selection, args);
    }

    /** 模型的所有入库字段值 */
    static ContentValues allValues(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(model.getClass())) {
                put(values, columnName(field), field.get(model));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return values;
    }

    /** 更新用：只取与默认值不同的字段，加上 setToDefault 指定的字段（原库的规则） */
    static ContentValues changedValues(Object model, Collection<String> toDefault) {
        ContentValues values = new ContentValues();
        // Defaults come from a freshly constructed instance, so field initializers count as
        // defaults. For example, a field declared as 3 is written only when it differs from 3, and
        // zero or false primitives are written only when setToDefault names them.
        Object empty = newInstance(model.getClass());
        try {
            for (Field field : fields(model.getClass())) {
                String column = columnName(field);
                Object value = field.get(model);
                Object defaultValue = field.get(empty);
                boolean forceDefault = toDefault != null && toDefault.contains(column);
                if (forceDefault) {
                    put(values, column, defaultValue);
                } else if (value == null ? defaultValue != null : !value.equals(defaultValue)) {
                    put(values, column, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return values;
    }
}
