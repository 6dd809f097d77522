/*
 * Receives an action's outcome: a success message, a failure code, or an exception message.
 */
package com.android.base.lhr.okhttps;

public interface OnActionListener {
    void onActionSuccess(int type, String message);

    void onActionFailed(int type, int errorCode);

    void onActionException(int type, String message);
}
