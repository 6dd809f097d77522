package com.quaranex.www.cyjs.main.match.iinterface;

/**
 * Callback that opens the detail page for a list item.
 */
public interface MatchListInterfaces {
    /**page jump
     *
     * @param id item id
     * @param title item title
     */
    void startAct(Long id,String title);
}
