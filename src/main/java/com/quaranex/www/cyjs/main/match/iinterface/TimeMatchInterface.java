package com.quaranex.www.cyjs.main.match.iinterface;

import com.quaranex.www.cyjs.main.match.info.ScoreCurrentCompleteInfo;

/**
 * Callback that opens or closes a group's time controller.
 */
public interface TimeMatchInterface {
    /**show time controller
     */
    void open(int groupID, ScoreCurrentCompleteInfo wm);

    /**close time controller
     */
    void close(int groupID);
}
