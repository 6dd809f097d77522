package com.quaranex.www.cyjs.main.home.util;

/**
 * Names of the server dictionaries that HelpUtils downloads (dict/NAME) and caches: each maps a
 * key to its display text.
 */
public class DictHelper {
    /**
     * Sport type id to its name, e.g. "1" to "篮球".
     */
    public static final String sportTypeDict = "sportType";
    /**
     * Venue facility id to its name, e.g. "1" to "停车场".
     */
    public static final String supportingListDict = "supportingList";
}
