/*
 * Stand-in for the AMap search SDK class com.amap.api.services.poisearch.PoiSearch.
 * 没有搜索服务器：在交给它的 POI（静态方法 setPoiItems）中，按关键字（名称或地址包含）、
 * 类别（名称或地址包含）和城市（POI 未设城市时不限）查找，按页大小和页码分页，
 * 结果在主线程通过 OnPoiSearchListener.onPoiSearched(result, 1000) 返回。
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PoiSearch {

    /** 搜索成功的返回码 */
    private static final int CODE_SUCCESS = 1000;

    /** 交给搜索的 POI */
    private static final List<PoiItem> POI_ITEMS = new CopyOnWriteArrayList<>();

    /**
     * POI 搜索回调
     */
    public interface OnPoiSearchListener {

        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /**
     * 查询条件：关键字、类别、城市、页大小、页码（从 1 开始，0 也视为第一页）
     */
    public static class Query {

        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Query)) {
                return false;
            }
            Query other = (Query) o;
            return pageSize == other.pageSize
                    && pageNum == other.pageNum
                    && same(queryString, other.queryString)
                    && same(category, other.category)
                    && same(city, other.city);
        }

        @Override
        public int hashCode() {
            int result = queryString == null ? 0 : queryString.hashCode();
            result = 31 * result + (category == null ? 0 : category.hashCode());
            result = 31 * result + (city == null ? 0 : city.hashCode());
            result = 31 * result + pageSize;
            return 31 * result + pageNum;
        }

        private static boolean same(String a, String b) {
            return a == null ? b == null : a.equals(b);
        }
    }

    private final Context context;
    private Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    /**
     * 交给 POI 搜索的兴趣点，替换原有的
     */
    public static void setPoiItems(List<PoiItem> items) {
        POI_ITEMS.clear();
        if (items != null) {
            for (PoiItem item : items) {
                if (item != null) {
                    POI_ITEMS.add(item);
                }
            }
        }
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public Query getQuery() {
        return query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * 异步搜索，结果在主线程回调
     */
    public void searchPOIAsyn() {
        final Query q = query;
        final OnPoiSearchListener l = listener;
        if (l == null) {
            return;
        }
        // The match runs at once on the calling thread, and only the callback is posted. The code
        // is always 1000, whereas the AMap SDK searches over the network and reports failures
        // through other codes.
        final PoiResult result = search(q);
        postToMain(() -> l.onPoiSearched(result, CODE_SUCCESS));
    }

    // ---------------------------------------------------------------- 内部

    private static PoiResult search(Query q) {
        if (q == null) {
            return new PoiResult(null, new ArrayList<>(), 0);
        }
        List<PoiItem> matched = new ArrayList<>();
        for (PoiItem item : POI_ITEMS) {
            if (matchesText(item, q.getQueryString())
                    && matchesText(item, q.getCategory())
                    && matchesCity(item, q.getCity())) {
                matched.add(item);
            }
        }
        int pageSize = q.getPageSize() > 0 ? q.getPageSize() : 20;
        int pageIndex = Math.max(q.getPageNum(), 1) - 1;
        int from = Math.min(pageIndex * pageSize, matched.size());
        int to = Math.min(from + pageSize, matched.size());
        int pageCount = (matched.size() + pageSize - 1) / pageSize;
        return new PoiResult(q, new ArrayList<>(matched.subList(from, to)), pageCount);
    }

    /** 关键字为空时不限；否则名称或地址包含关键字 */
    private static boolean matchesText(PoiItem item, String text) {
        if (text == null || text.trim().isEmpty()) {
            return true;
        }
        String t = text.trim();
        return (item.getTitle() != null && item.getTitle().contains(t))
                || (item.getSnippet() != null && item.getSnippet().contains(t));
    }

    /** 城市为空或 POI 未设城市时不限；“厦门”与“厦门市”视为同一城市 */
    private static boolean matchesCity(PoiItem item, String city) {
        String poiCity = item.getCityName();
        if (city == null || city.trim().isEmpty() || poiCity == null || poiCity.isEmpty()) {
            return true;
        }
        String c = city.trim();
        return poiCity.startsWith(c) || c.startsWith(poiCity);
    }

    /** 回调在主线程执行（与高德 SDK 一致）；没有主线程 Looper 时直接执行 */
    private static void postToMain(Runnable task) {
        boolean posted = false;
        try {
            Looper main = Looper.getMainLooper();
            if (main != null) {
                posted = new Handler(main).post(task);
            }
        } catch (RuntimeException e) {
            posted = false;
        }
        if (!posted) {
            task.run();
        }
    }
}
