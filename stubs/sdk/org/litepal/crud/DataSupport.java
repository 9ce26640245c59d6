/*
 * 替代 LitePal 1.x 的 org.litepal.crud.DataSupport（该库的仓库在这里取不到）。
 * 小而可用的 ORM 基类：子类的对象一行一行真正存进 SQLite（Android 的 SQLiteDatabase，
 * 表与列由 LitePalStore 按字段反射得出）。
 * 实例：save / update(id) / updateAll(条件) / delete / isSaved / setToDefault；
 * 静态：where(...) 链式查询、find / findAll / findFirst / findLast / count、
 * delete / deleteAll、update / updateAll(ContentValues)。
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.util.Log;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Each subclass object maps to one table row, and all SQL goes through LitePalStore. baseObjId
 * ties an object to its row and is 0 until it is saved. Only fields of simple types are stored, so
 * unlike LitePal, associated models are not saved, loaded or deleted along with a row.
 */
public class DataSupport {

    private static final String TAG = "DataSupport";

    /** 该对象在表里的 id，未保存时为 0 */
    long baseObjId;

    /** update 时强制写回默认值的字段 */
    private Set<String> fieldsToSetToDefault;

    protected long getBaseObjId() {
        return baseObjId;
    }

    /**
     * 是否已存进表里
     */
    public boolean isSaved() {
        return baseObjId > 0;
    }

    /**
     * 保存：未保存过的插入新行，已保存过的更新它那一行的全部字段。成功返回 true
     */
    public synchronized boolean save() {
        try {
            Class<?> modelClass = getClass();
            ContentValues values = LitePalStore.allValues(this);
            // If the update touches no row, because the row is gone or the class has no stored
            // fields, a new row is inserted and baseObjId takes the new id.
            if (isSaved()) {
                int rows = LitePalStore.update(modelClass, values, "id = ?",
                        new String[]{String.valueOf(baseObjId)});
                if (rows > 0) {
                    return true;
                }
            }
            long id = LitePalStore.insert(modelClass, values);
            if (id == -1) {
                return false;
            }
            baseObjId = id;
            LitePalStore.setId(LitePalStore.idField(modelClass), this, id);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "save() failed", e);
            return false;
        }
    }

    /**
     * 把本对象中不是默认值的字段（以及 setToDefault 指定的字段）写到 id 那一行，返回改动行数
     */
    public synchronized int update(long id) {
        ContentValues values = LitePalStore.changedValues(this, fieldsToSetToDefault);
        int rows = LitePalStore.update(getClass(), values, "id = ?", new String[]{String.valueOf(id)});
        clearFieldsToSetToDefault();
        return rows;
    }

    /**
     * 同 update，但写到所有符合条件的行
     */
    public synchronized int updateAll(String... conditions) {
        ContentValues values = LitePalStore.changedValues(this, fieldsToSetToDefault);
        int rows = LitePalStore.update(getClass(), values, LitePalStore.whereClause(conditions),
                LitePalStore.whereArgs(conditions));
        clearFieldsToSetToDefault();
        return rows;
    }

    /**
     * 删除本对象那一行，返回删除行数
     */
    public synchronized int delete() {
        if (!isSaved()) {
            return 0;
        }
        // Only this row is removed, and baseObjId is reset so that a later save inserts a new row.
        int rows = LitePalStore.delete(getClass(), "id = ?", new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }

    /**
     * 下次 update / updateAll 时把该字段写回默认值
     */
    public void setToDefault(String fieldName) {
        if (fieldsToSetToDefault == null) {
            fieldsToSetToDefault = new HashSet<>();
        }
        fieldsToSetToDefault.add(fieldName.toLowerCase(Locale.US));
    }

    private void clearFieldsToSetToDefault() {
        if (fieldsToSetToDefault != null) {
            fieldsToSetToDefault.clear();
        }
    }

    // =============================================================================================
    // 静态查询
    // =============================================================================================

    /**
     * 条件查询：where("orderUuid = ?", uuid).findLast(X.class)
     */
    public static synchronized ClusterQuery where(String... conditions) {
        ClusterQuery cQuery = new ClusterQuery();
        cQuery.mConditions = conditions;
        return cQuery;
    }

    public static synchronized <T> T find(Class<T> modelClass, long id) {
        List<T> list = LitePalStore.query(modelClass, null, "id = ?", new String[]{String.valueOf(id)}, null, null);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 不给 id 时查出全部行，给了 id 时查出这些 id 的行
     */
    public static synchronized <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) {
            return LitePalStore.query(modelClass, null, null, null, null, null);
        }
        StringBuilder in = new StringBuilder("id in (");
        for (int i = 0; i < ids.length; i++) {
            in.append(i == 0 ? "" : ",").append(ids[i]);
        }
        in.append(")");
        return LitePalStore.query(modelClass, null, in.toString(), null, null, null);
    }

    public static synchronized <T> T findFirst(Class<T> modelClass) {
        List<T> list = LitePalStore.query(modelClass, null, null, null, "id asc", "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public static synchronized <T> T findLast(Class<T> modelClass) {
        List<T> list = LitePalStore.query(modelClass, null, null, null, "id desc", "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public static synchronized int count(Class<?> modelClass) {
        return LitePalStore.count(modelClass, null, null);
    }

    // =============================================================================================
    // 静态删除 / 更新
    // =============================================================================================

    public static synchronized int delete(Class<?> modelClass, long id) {
        return LitePalStore.delete(modelClass, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * 删除符合条件的行（不给条件时删除全部），返回删除行数
     */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        return LitePalStore.delete(modelClass, LitePalStore.whereClause(conditions),
                LitePalStore.whereArgs(conditions));
    }

    /**
     * 按列名写入 values 到 id 那一行
     */
    public static synchronized int update(Class<?> modelClass, ContentValues values, long id) {
        return LitePalStore.update(modelClass, values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * 按列名写入 values 到所有符合条件的行
     */
    public static synchronized int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return LitePalStore.update(modelClass, values, LitePalStore.whereClause(conditions),
                LitePalStore.whereArgs(conditions));
    }
}
