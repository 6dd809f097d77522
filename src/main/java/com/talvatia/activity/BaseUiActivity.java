/*
 * Runs the parent's setContentView and then passes the layout's tv_title to the subclass. setTitle
 * is therefore called from inside setContentView, so any field it reads must be set before the
 * layout is.
 */
package com.talvatia.activity;

import android.widget.TextView;

import com.talvatia.R;

/**
 * A screen with the module's title bar: each screen names itself in setTitle once its layout is set.
 */
public abstract class BaseUiActivity extends BaseActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setTitle((TextView) findViewById(R.id.tv_title));
    }

    public abstract void setTitle(TextView tvTitle);
}
