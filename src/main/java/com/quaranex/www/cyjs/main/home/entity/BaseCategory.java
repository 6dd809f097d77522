/*
 * A serializable node with an id, a label and a list of child items, so a category and its
 * children can be passed whole in an Intent or Bundle. Each child carries a public checked flag
 * that callers set directly, with no setter.
 */
package com.quaranex.www.cyjs.main.home.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 一个分类及其子项(如运动类型树、城市与区县)：编号、名称、子项
 */
public class BaseCategory implements Serializable {
    private String id;
    private String text;
    /**
     * Null until set; check before iterating.
     */
    private List<ChildrenBean> children;

    public BaseCategory() {
    }

    /**
     * Label-only category; id and children stay null.
     */
    public BaseCategory(String text) {
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    /**
     * Must be Serializable as well, since serializing the parent's children list throws
     * NotSerializableException on any element that is not.
     */
    public static class ChildrenBean implements Serializable {
        private String id;
        private String text;
        /**
         * 是否已选中
         */
        public boolean isChecked;

        public ChildrenBean() {
        }

        public ChildrenBean(String id, String text) {
            this.id = id;
            this.text = text;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
