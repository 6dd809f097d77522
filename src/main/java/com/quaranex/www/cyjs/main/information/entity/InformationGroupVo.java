/*
 * Groups two lists for an information screen: group names and advert entries. The outer class and
 * both nested classes get all getters, setters and both constructors from Lombok.
 */
package com.quaranex.www.cyjs.main.information.entity;

import com.android.base.lhr.base.widget.cycleview.ADInfo;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 资讯群
 */
@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class InformationGroupVo {

    private List<GroupNamesBean> groupNames;
    private List<InformationAdvertListBean> informationAdvertList;

    @Setter
    @Getter
    @NoArgsConstructor
    @AllArgsConstructor
    public static class GroupNamesBean {

        private Long createTime;
        private Long groupID;
        private String groupName;
        /**
         * isDel is a primitive int, so it reads 0 when never set, unlike the boxed fields beside
         * it, which read null.
         */
        private int isDel;
    }

    @Setter
    @Getter
    @NoArgsConstructor
    @AllArgsConstructor
    public static class InformationAdvertListBean extends ADInfo {
        private Integer adPosition;
        private Long advertID;
        private Integer city;
        private String content;
        private Long createTime;
        private Long endTime;
        private String img;
        private int isDel;
        private Integer needLogin;
        private String openParam;
        private Integer openType;
        private Integer showType;
        private Long startTime;
        private int viewOrder;

    }
}
