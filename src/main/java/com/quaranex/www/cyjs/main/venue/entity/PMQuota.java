/*
 * Value object holding a value string, a level name and an Integer level, built through the
 * constructor, the setters or the nested builder.
 */
package com.quaranex.www.cyjs.main.venue.entity;

//PmQuota对象
public class PMQuota {
    String value;
    String levelName;
    Integer level;

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public PMQuota() {
    }

    public PMQuota(String value, String levelName, Integer level) {
        this.value = value;
        this.levelName = levelName;
        this.level = level;
    }

    /**
     * Each call returns a new builder, so separate chains never share state.
     */
    public static PMQuotaBuilder builder() {
        return new PMQuotaBuilder();
    }

    public String getValue() {
        return value;
    }

    public String getLevelName() {
        return levelName;
    }

    public Integer getLevel() {
        return level;
    }

    /**
     * Its setter-style methods return the same builder, so calls chain in any order, as in
     * builder().value("35").level(1).build(). Anything left unset, here levelName, stays null in
     * the result.
     */
    public static class PMQuotaBuilder {
        private Integer level;
        private String levelName;
        private String value;

        PMQuotaBuilder() {
        }

        /**
         * Passes the fields to the constructor in its order of value, levelName, level; calling
         * build again yields a separate PMQuota with the current values.
         */
        public PMQuota build() {
            return new PMQuota(value, levelName, level);
        }

        public PMQuota.PMQuotaBuilder level(Integer level) {
            this.level = level;
            return this;
        }

        public PMQuota.PMQuotaBuilder levelName(String levelName) {
            this.levelName = levelName;
            return this;
        }

        @Override
        public String toString() {
            return "PMQuota.PMQuotaBuilder(value=" + value + ", levelName=" + levelName + ", level=" + level + ")";
        }

        public PMQuota.PMQuotaBuilder value(String value) {
            this.value = value;
            return this;
        }
    }
}
