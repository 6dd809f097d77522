/*
 * Gives table screens one list of CHScrollView instances that subclasses add to and read from; the
 * list starts empty.
 */
package com.quaranex.www.cyjs.base.activity;

import com.quaranex.www.cyjs.main.home.widget.CHScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of screens that show a table whose header and rows scroll sideways together. The screen
 * collects the header's and each row's CHScrollView here; each CHScrollView keeps itself in step
 * with the others on the screen.
 */
public abstract class BaseActivity_CHScrollView extends NetWorkBaseActivity {
    /**
     * Each activity instance gets its own list, and nothing here removes entries from it.
     */
    protected List<CHScrollView> mHScrollViews = new ArrayList<>();
}
