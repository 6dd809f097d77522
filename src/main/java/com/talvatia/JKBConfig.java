/*
 * Collects the host app's settings through a chained builder: init must come first, because it
 * prepares the shared AccountManager with the context, and each later call writes one value into
 * it under a Common key.
 */
package com.talvatia;

import android.content.Context;

import com.talvatia.cont.Common;
import com.talvatia.manager.AccountManager;

/**
 * How the host app opens the module: JKBConfig.init(context).token(t).lon(x).lat(y), then it starts
 * EntryActivity.
 */
public class JKBConfig {

    public static JKBConfig init(Context context) {
        AccountManager.getInstance().init(context);
        return new JKBConfig();
    }

    public JKBConfig token(String token) {
        AccountManager.getInstance().put(Common.TOKEN, token);
        return this;
    }

    public JKBConfig lon(double lon) {
        // Stored as text, so 116.4 becomes "116.4"; lat does the same.
        AccountManager.getInstance().put(Common.LON, String.valueOf(lon));
        return this;
    }

    public JKBConfig lat(double lat) {
        AccountManager.getInstance().put(Common.LAT, String.valueOf(lat));
        return this;
    }
}
