/*
 * Extends the quick adapter base with a row cap applied in getItemCount, plus a keyword and a
 * selection hook that subclasses read or override while binding rows.
 */
package com.android.base.lhr.base.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The app's usual list adapter: rows bound through a BaseViewHolder, plus the search keyword rows
 * may highlight, a cap on the rows shown, and a selected-row hook for menus.
 */
public abstract class LBaseAdapter<T> extends LBaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Read by subclasses when binding; null until setKeyword is called.
     */
    protected String keyword;
    protected int maxItem;
    /** When above 0, at most this many rows are shown; the data keeps every item. */
    protected int maxNum;

    public LBaseAdapter(Context context, int layoutResId, List<T> data) {
        super(context, layoutResId, data);
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // Example: maxNum 3 with 5 counted rows gives 3; maxNum 0, or only 2 rows, gives the
        // parent's count unchanged.
        return maxNum > 0 && count > maxNum ? maxNum : count;
    }

    /** Kept for the rows bound from now on; the list itself is not reloaded here. */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /** Menu adapters override this to mark the row at position as the selected one. */
    public void resetPosition(int position) {
    }
}
