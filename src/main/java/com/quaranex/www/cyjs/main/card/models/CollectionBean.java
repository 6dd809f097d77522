/*
 * Carries one favourite entry: an id, an image string, a title and a summary, plus an open type
 * and a fastjson JSONObject of open parameters that the class passes along without reading. It is
 * filled through the Lombok setters or the builder, and read through the getters.
 */
package com.quaranex.www.cyjs.main.card.models;

import com.alibaba.fastjson.JSONObject;

import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@NoArgsConstructor
public class CollectionBean {
    Integer     favoriteID;
    String      img;
    /**
     * Stored and returned as the same object, so changes a caller makes to the returned JSONObject
     * show up in this bean.
     */
    JSONObject  openParam;
    Integer     openType;
    String      summary;
    String      title;

    @Builder
    public CollectionBean(Integer favoriteID, String img, JSONObject openParam, Integer openType, String summary, String title) {
        this.favoriteID = favoriteID;
        this.img = img;
        this.openParam = openParam;
        this.openType = openType;
        this.summary = summary;
        this.title = title;
    }

    public Integer getFavoriteID() {
        return favoriteID;
    }

    public String getImg() {
        return img;
    }

    public JSONObject getOpenParam() {
        return openParam;
    }

    public Integer getOpenType() {
        return openType;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }
}
