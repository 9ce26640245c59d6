/*
 * 替代 LitePal 1.x 的 org.litepal.crud.ClusterQuery（该库的仓库在这里取不到）。
 * DataSupport.where(...) 开始的链式查询：where / order / limit / offset，
 * 然后 find / findFirst / findLast / count，真正查 SQLite（见 LitePalStore）。
 */
package org.litepal.crud;

import java.util.List;

/**
 * Each chained setter only records its value on this object, and the terminal calls pass those
 * values to LitePalStore. When no order is set, findFirst uses id ascending and reads at most one
 * row.
 */
public class ClusterQuery {

    String[] mConditions;
    String mOrderBy;
    String mLimit;
    String mOffset;

    ClusterQuery() {
    }

    /**
     * 条件：第一个是 where 子句（用 ? 占位），其余是参数，如 where("orderUuid = ?", uuid)
     */
    public ClusterQuery where(String... conditions) {
        mConditions = conditions;
        return this;
    }

    /**
     * 排序，如 order("id desc")
     */
    public ClusterQuery order(String column) {
        mOrderBy = column;
        return this;
    }

    public ClusterQuery limit(int value) {
        mLimit = String.valueOf(value);
        return this;
    }

    public ClusterQuery offset(int value) {
        mOffset = String.valueOf(value);
        return this;
    }

    /**
     * 查出所有符合条件的行
     */
    public synchronized <T> List<T> find(Class<T> modelClass) {
        return LitePalStore.query(modelClass, null, LitePalStore.whereClause(mConditions),
                LitePalStore.whereArgs(mConditions), mOrderBy, LitePalStore.limitClause(mLimit, mOffset));
    }

    /**
     * 符合条件的第一行，没有时为 null
     */
    public synchronized <T> T findFirst(Class<T> modelClass) {
        String orderBy = mOrderBy != null ? mOrderBy : "id asc";
        List<T> list = LitePalStore.query(modelClass, null, LitePalStore.whereClause(mConditions),
                LitePalStore.whereArgs(mConditions), orderBy, LitePalStore.limitClause("1", mOffset));
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 符合条件的最后一行，没有时为 null
     */
    public synchronized <T> T findLast(Class<T> modelClass) {
        if (mOrderBy == null && mLimit == null && mOffset == null) {
            List<T> list = LitePalStore.query(modelClass, null, LitePalStore.whereClause(mConditions),
                    LitePalStore.whereArgs(mConditions), "id desc", "1");
            return list.isEmpty() ? null : list.get(0);
        }
        List<T> list = find(modelClass);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /**
     * 符合条件的行数
     */
    public synchronized int count(Class<?> modelClass) {
        return LitePalStore.count(modelClass, LitePalStore.whereClause(mConditions),
                LitePalStore.whereArgs(mConditions));
    }
}
