/*
 * Callback for deleting the info item with a given ID at a row.
 */
package com.quaranex.www.cyjs.main.sport.interfaces;

/**
 * 删除信息
 */
public interface InfoListListener {
    void delInfo(int position, Long infoID);
}
