package anda.travel.view.refreshview;

/**
 * ExRefreshView 的下拉刷新 / 上拉加载回调
 */
public interface RefreshViewListener {

    /**
     * 下拉刷新
     */
    void onRefresh();

    /**
     * 滑动到底部，加载下一页
     */
    void onLoadMore();
}
