/*
 * Holds one parsed detail response. Lombok generates the getters, setters and no-argument
 * constructor, so the fields are reached only through them.
 */
package com.quaranex.www.cyjs.main.sport_town.entity;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 小镇详情: the town's name, place and contact, its page and pictures (paths relative to the media
 * host), and its videos and live rooms. The screen reads the address and banner pictures straight
 * from the response.
 */
@Getter
@Setter
@NoArgsConstructor
public class SportTownDetailInfo {
    String townName;
    String provinceName;
    String tel;
    /** Kept as text, as the server sends them; the screen turns them into numbers for the map. */
    String longitude;
    String latitude;
    String mainImg;
    String detailUrl;
    String shareUrl;
    /**
     * Videos and live rooms share this one list and type.
     */
    List<VideosBean> videos;

    /** One video or live room: its cover, name and the stream path. */
    @Getter
    @Setter
    @NoArgsConstructor
    public static class VideosBean {
        String img;
        String name;
        String url;
    }
}
