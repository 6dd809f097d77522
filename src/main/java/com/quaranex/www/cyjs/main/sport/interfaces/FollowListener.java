/*
 * Callbacks that add or remove a follow for the row at a position.
 */
package com.quaranex.www.cyjs.main.sport.interfaces;

public interface FollowListener {
    void followAdd(int position, Integer followID);

    void followDel(int position, Integer followID);
}
