/*
 * Describes one entry in an article list, with an id, a recommend type, a title, a summary and a
 * view count. Setters and getters are hand-written, and the builder and all-args constructor take
 * the fields in declaration order, primaryID first and viewNum last.
 */
package com.quaranex.www.cyjs.main.information.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 文章列表
 * */
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ArticleListVo {
    public void setPrimaryID(Long primaryID) {
        this.primaryID = primaryID;
    }

    public void setRecommendType(Integer recommendType) {
        this.recommendType = recommendType;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewNum(Integer viewNum) {
        this.viewNum = viewNum;
    }

    Long primaryID;
    Integer recommendType;
    String summary;
    String title;
    /**
     * viewNum is boxed like the other fields, so a list entry built without it holds null.
     */
    Integer viewNum;

    public Long getPrimaryID() {
        return primaryID;
    }

    public Integer getRecommendType() {
        return recommendType;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public Integer getViewNum() {
        return viewNum;
    }
}
