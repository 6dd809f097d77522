/*
 * Base fragment that adds one helper for looking up a string resource.
 */
package com.quaranex.www.cyjs.base.fragment;

import android.support.v4.app.Fragment;

/**
 * 页面片段基类
 */
public abstract class BaseFrgment extends Fragment {

    /**
     * Hands off directly to Fragment.getString, which needs the fragment attached to a context.
     */
    public String getStringById(int id) {
        return getString(id);
    }
}
