// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity: an item that says which row layout
// it uses in a BaseMultiItemQuickAdapter.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
