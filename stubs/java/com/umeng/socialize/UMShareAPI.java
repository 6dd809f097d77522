// Stand-in for Umeng share's UMShareAPI: the share service's per-app handle. No share app is ever
// started by this stand-in, so no activity result comes back for it to finish.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Results of share apps are for the service; this stand-in starts none, so it has none to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
