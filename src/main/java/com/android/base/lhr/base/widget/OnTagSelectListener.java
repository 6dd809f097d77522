/*
 * Positions arrive in ascending order; the list is empty when none remain checked.
 */
package com.android.base.lhr.base.widget;

import java.util.List;

/**
 * Told after each tap on a checkable FlowTagLayout, with the positions now checked.
 */
public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
