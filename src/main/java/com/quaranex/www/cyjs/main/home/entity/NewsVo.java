/*
 * Carries one content item with image, open parameters, ordering and timing fields, built through
 * Lombok's builder or setters and read through hand-written getters, with no generated toString.
 */
package com.quaranex.www.cyjs.main.home.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class NewsVo {

    /**
     * Every field is boxed or a String, so any field left unset stays null and unboxing it throws;
     * the all-arguments constructor takes the fields in this order.
     */
    Integer adPosition;
    String content;
    Long createTime;
    String img;
    Integer needLogin;
    String openParam;
    Integer openType;
    Integer popTimeOpportunity;
    String viewOrder;

    public Integer getAdPosition() {
        return adPosition;
    }

    public String getContent() {
        return content;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getImg() {
        return img;
    }

    public Integer getNeedLogin() {
        return needLogin;
    }

    public String getOpenParam() {
        return openParam;
    }

    public Integer getOpenType() {
        return openType;
    }

    public Integer getPopTimeOpportunity() {
        return popTimeOpportunity;
    }

    public String getViewOrder() {
        return viewOrder;
    }
}
