/*
 * Adds load-more to SwipeRefreshLayout. Once laid out, it finds its ListView child and listens to
 * that list's scrolling. onScroll calls OnLoadListener.onLoad when the last row is in view after a
 * user drag. The loading flag is the gate between the two sides: it is set before onLoad runs, and
 * only the page clears it with setLoading(false).
 */
package com.quaranex.www.cyjs.main.match.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 下拉刷新加上拉加载：内容是 ListView 时，用户把列表滚到最后一项就回调 OnLoadListener.onLoad，
 * 直到页面用 setLoading(false) 结束本次加载前不再回调。
 */
public class RefreshLayout extends SwipeRefreshLayout implements AbsListView.OnScrollListener {

    public interface OnLoadListener {
        void onLoad();
    }

    private ListView listView;
    private OnLoadListener onLoadListener;
    private boolean loading = false;
    /**
     * 只有用户滚动过列表才算上拉，避免短列表一显示就触发加载
     */
    private boolean userScrolled = false;

    public RefreshLayout(Context context) {
        super(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Searches only direct children, and only once. The first ListView found gets this layout
        // as its scroll listener, replacing any listener set on it before.
        if (listView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof ListView) {
                    listView = (ListView) child;
                    listView.setOnScrollListener(this);
                    break;
                }
            }
        }
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState != SCROLL_STATE_IDLE) {
            userScrolled = true;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // E.g. firstVisibleItem 10, visibleItemCount 5 and totalItemCount 15 give 15 >= 15, so the
        // list is at the bottom; an empty list never counts.
        boolean atBottom = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
        if (atBottom && userScrolled && !loading && !isRefreshing() && onLoadListener != null) {
            // Cleared first so another load needs another drag. No load starts while a
            // pull-to-refresh is running.
            userScrolled = false;
            setLoading(true);
            onLoadListener.onLoad();
        }
    }
}
