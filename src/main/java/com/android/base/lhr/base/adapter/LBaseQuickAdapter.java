/*
 * Wraps the list library's adapter so the app's adapters take a context in their constructor,
 * register clicks through the app's own listener types, and finish a paging step with closeLoad;
 * the two shorter closeLoad forms pass a null list and gone false.
 */
package com.android.base.lhr.base.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Base of the app's list adapters: one row layout, the context given up front, and closeLoad to
 * finish a load-more page in one call.
 */
public abstract class LBaseQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public interface ItemClickListener extends BaseQuickAdapter.OnItemClickListener {
    }

    public interface ItemLongClickListener extends BaseQuickAdapter.OnItemLongClickListener {
    }

    public LBaseQuickAdapter(Context context, int layoutResId, List<T> data) {
        super(layoutResId, data);
        // The parent constructor takes no context, so it is stored here and subclasses can use
        // mContext from construction on.
        mContext = context;
    }

    public void setItemClickListener(ItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    public void setItemLongClickListener(ItemLongClickListener listener) {
        setOnItemLongClickListener(listener);
    }

    public void closeLoad(boolean hasData) {
        closeLoad(null, hasData, false);
    }

    public void closeLoad(List<T> list, boolean hasData) {
        closeLoad(list, hasData, false);
    }

    /**
     * Ends a page: appends list (null adds nothing), then lets the next page be asked for while
     * hasData, or ends paging. At the end the row says there is no more, or with gone true it is
     * removed (used after a first page, where a short list needs no such row).
     */
    public void closeLoad(List<T> list, boolean hasData, boolean gone) {
        // Rows are appended before the load-more state changes, so the new page is already in the
        // list when paging resumes or ends.
        if (list != null) {
            addData(list);
        }
        if (hasData) {
            loadMoreComplete();
        } else {
            loadMoreEnd(gone);
        }
    }
}
