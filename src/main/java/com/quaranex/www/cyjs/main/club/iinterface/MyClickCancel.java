package com.quaranex.www.cyjs.main.club.iinterface;

/**
 * Callback for cancelling one activity, which needs both the club ID and the activity ID.
 */
public interface MyClickCancel {
    void cancelActivity(String clubID, String activityID);
}
