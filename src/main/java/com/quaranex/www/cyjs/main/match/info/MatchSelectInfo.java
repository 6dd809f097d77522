/*
 * Describes one selection setup: a single-or-multiple flag, a title, a key string and a list of
 * CommomStrIntInfo entries. It offers a hand-written builder alongside its constructors. The
 * no-argument constructor keeps the field initializer's empty list for data, but build() passes
 * the builder's own data field, which stays null unless data(...) was called.
 */
package com.quaranex.www.cyjs.main.match.info;

import java.util.ArrayList;

public class MatchSelectInfo {
    //是否单选
    boolean isSingleSelect;
    //标题
    String title;
    String selectKey;
    //数据
    ArrayList<CommomStrIntInfo> data = new ArrayList<>();

    /**
     * Replaces the default empty list with the given reference. Passing null leaves data null.
     */
    public void setData(ArrayList<CommomStrIntInfo> data) {
        this.data = data;
    }

    public void setSelectKey(String selectKey) {
        this.selectKey = selectKey;
    }

    public void setSingleSelect(boolean singleSelect) {
        isSingleSelect = singleSelect;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public MatchSelectInfo() {
    }

    /**
     * Returns a fresh builder each time. The builder's constructor is package-private, so this
     * static method is the way in from outside the package.
     */
    public static MatchSelectInfoBuilder builder(){
        return new MatchSelectInfoBuilder();
    }

    /**
     * Stores the given list reference as is. Passing null overrides the empty-list default.
     */
    public MatchSelectInfo(boolean isSingleSelect, String title, String selectKey, ArrayList<CommomStrIntInfo> data) {
        this.isSingleSelect = isSingleSelect;
        this.title = title;
        this.selectKey = selectKey;
        this.data = data;
    }

    public boolean isSingleSelect() {
        return isSingleSelect;
    }

    public String getTitle() {
        return title;
    }

    public String getSelectKey() {
        return selectKey;
    }

    /**
     * Returns the stored list itself, so adding entries to it changes this instance.
     */
    public ArrayList<CommomStrIntInfo> getData() {
        return data;
    }
    /**
     * Holds its values until build() is called. Because its fields start at false and null,
     * MatchSelectInfo.builder().title("t").build() produces isSingleSelect false, selectKey null
     * and data null.
     */
    public static class MatchSelectInfoBuilder {
        private boolean isSingleSelect;
        private String title;
        private String selectKey;
        private ArrayList<CommomStrIntInfo> data;

        MatchSelectInfoBuilder() {
        }

        /**
         * Each call creates a new instance from the current builder values. The same list
         * reference is shared between all instances built after one data(...) call.
         */
        public MatchSelectInfo build() {
            return new MatchSelectInfo(isSingleSelect, title, selectKey, data);
        }

        public MatchSelectInfoBuilder data(final ArrayList<CommomStrIntInfo> data) {
            this.data = data;
            return this;
        }

        public MatchSelectInfoBuilder isSingleSelect(final boolean isSingleSelect) {
            this.isSingleSelect = isSingleSelect;
            return this;
        }

        public MatchSelectInfoBuilder selectKey(final String selectKey) {
            this.selectKey = selectKey;
            return this;
        }

        public MatchSelectInfoBuilder title(final String title) {
            this.title = title;
            return this;
        }

        /**
         * Describes the builder's pending values, not a built instance. The list is printed
         * through its own toString.
         */
        public String toString() {
            return "MatchSelectInfo.MatchSelectInfoBuilder(isSingleSelect=" + this.isSingleSelect + ", title=" + this.title + ", selectKey=" + this.selectKey + ", data=" + this.data + ")";
        }
    }
}
