package com.quaranex.www.cyjs.main.venue.entity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates accessors for every field, including the package-private type, showEmpty and
 * label.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VenueListVo {
    /**
     * A primitive, so an unset ID reads as 0 rather than null.
     */
    private int venueID;               //场馆ID
    private String venueName;           //场馆名称
    private String venueAddress;        //场馆地址
    private String img;              //场馆头图
    private Double distance;            //距离
    private String starLevel;           //场馆星级
    private Integer venueType;          //场馆性质
    private List<String> showInfoList;   //需要显示的信息
    private String venueDescribe;       //场馆描述
    private Integer liveID;             //直播ID
    private Integer panoramaID;         //全景ID
    int type;//类型
    /**
     * Defaults to false, so empty venues stay hidden unless set.
     */
    boolean showEmpty;//空场展示, false不展示  true展示
    String label;//活动标签
}
