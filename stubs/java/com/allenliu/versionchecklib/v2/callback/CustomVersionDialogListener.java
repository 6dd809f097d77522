// Stand-in for AllenVersionChecker's CustomVersionDialogListener: makes the app's own "new version"
// dialog. The mission wires its buttons with the ids versionchecklib_version_dialog_commit
// (download) and versionchecklib_version_dialog_cancel (close).
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
