/*
 * Holds a text label, a string id and a selection flag for one selectable entry, changed through
 * setters.
 */
package com.quaranex.www.cyjs.main.home.entity;

public class SportTypeBean {

    String text;
    String id;
    /**
     * Starts false, so the no-argument constructor yields an unselected entry; setSelect is the
     * setter for this flag.
     */
    boolean isSelect = false;

    public SportTypeBean() {

    }

    public SportTypeBean(String text, String id, boolean isSelect) {
        this.text = text;
        this.id = id;
        this.isSelect = isSelect;
    }

    public String getText() {
        return text;
    }

    public String getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setText(String text) {
        this.text = text;
    }
}
