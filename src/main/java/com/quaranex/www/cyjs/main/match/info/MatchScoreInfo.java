/*
 * Mutable single-string holder. Its no-argument constructor leaves name null.
 */
package com.quaranex.www.cyjs.main.match.info;

public class MatchScoreInfo {
    String name;

    public void setName(String name) {
        this.name = name;
    }

    public MatchScoreInfo(String name) {
        this.name = name;
    }

    public MatchScoreInfo() {
    }

    public String getName() {
        return name;
    }
}
