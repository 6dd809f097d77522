/*
 * Base for multi-layout lists: each item's type picks its row layout, no single layout id is
 * passed, and clicks are registered with the same ItemClickListener type as the single-layout
 * adapters.
 */
package com.android.base.lhr.base.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The app's adapter for lists whose rows have several layouts, one per item type.
 */
public abstract class LMultiBaseAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, K> {

    public LMultiBaseAdapter(List<T> data) {
        super(data);
    }

    public void setItemClickListener(LBaseQuickAdapter.ItemClickListener listener) {
        setOnItemClickListener(listener);
    }
}
