/*
 * Gives subclasses an init() hook that onCreate calls right after the network base activity's own
 * setup.
 */
package com.quaranex.www.cyjs.main.order.activity;

import android.os.Bundle;

import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;

public abstract class RechangeCardBaseActivity extends NetWorkBaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
    public abstract void init();
}
