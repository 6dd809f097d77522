/*
 * Serializable bean holding a sub-item match's ID, name and status, read and written only through
 * its plain getters and setters.
 */
package com.quaranex.www.cyjs.main.match.info;

import java.io.Serializable;

public class SubitemMatchApplyInfo implements Serializable {
    /**
     * Boxed Long fields stay null until set, so callers must check before unboxing.
     */
    private Long subitemMatchID;
    private String subitemMatchName;
    /**
     * Status is stored as a raw number with no range check.
     */
    private Long subitemMatchStatus;

    public Long getSubitemMatchID() {
        return subitemMatchID;
    }

    public void setSubitemMatchID(Long subitemMatchID) {
        this.subitemMatchID = subitemMatchID;
    }

    public String getSubitemMatchName() {
        return subitemMatchName;
    }

    public void setSubitemMatchName(String subitemMatchName) {
        this.subitemMatchName = subitemMatchName;
    }

    public Long getSubitemMatchStatus() {
        return subitemMatchStatus;
    }

    public void setSubitemMatchStatus(Long subitemMatchStatus) {
        this.subitemMatchStatus = subitemMatchStatus;
    }
}
