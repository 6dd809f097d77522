/*
 * Holds one assessment: a record id, a list of Suggest items and a list of strings under unusuals;
 * both lists are stored and returned as the same references and stay null until set.
 */
package com.talvatia.bean;

import java.util.List;

public class HealthAssess {

    private long recordId;
    private List<Suggest> suggests;
    private List<String> unusuals;

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public List<Suggest> getSuggests() {
        return suggests;
    }

    public void setSuggests(List<Suggest> suggests) {
        this.suggests = suggests;
    }

    public List<String> getUnusuals() {
        return unusuals;
    }

    public void setUnusuals(List<String> unusuals) {
        this.unusuals = unusuals;
    }

}
