/*
 * Represents one national information item and tells a multi-type list adapter which layout to use
 * through getItemType. The type comes from mediaType and, on the image path, from how many
 * comma-separated entries img holds.
 */
package com.quaranex.www.cyjs.main.information.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Arrays;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 全国资讯 根据图片数量判断类型
 */

@Setter
@NoArgsConstructor
@AllArgsConstructor
public class NationalInformationVo implements MultiItemEntity {

    /**
     * These three values are the item types that getItemType returns; they are separate from the
     * mediaType codes held in the data.
     */
    public static final int SINGLE_IMG = 0; //单图
    public static final int MULTI_IMG = 1;  //多图
    public static final int VIDEO = 2;  //视频

    private Integer commentNum;
    private Long createTime;
    private Long groupID;
    private String img;
    private Integer likeNum;
    private int mediaType;
    private Long meidaID;
    private String title;
    private Integer viewNum;

    public Integer getCommentNum() {
        return commentNum;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getGroupID() {
        return groupID;
    }

    public String getImg() {
        return img;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    public int getMediaType() {
        return mediaType;
    }

    public Long getMeidaID() {
        return meidaID;
    }

    public String getTitle() {
        return title;
    }

    public Integer getViewNum() {
        return viewNum;
    }

    @Override
    public int getItemType() {
        // Only mediaType 1 leads to the image layouts, and on that path img must be non-null
        // because it is split. Any other value, including the default 0, gives VIDEO.
        if (mediaType == 1) {
            List<String> strings = Arrays.asList(img.split(","));
            // Example: "a.jpg,b.jpg" splits into two entries and gives MULTI_IMG, while "a.jpg"
            // gives one entry and SINGLE_IMG.
            if(strings.size()<2){
                return SINGLE_IMG;
            }else{
                return MULTI_IMG;
            }
        } else {
            return VIDEO;
        }
    }
}
