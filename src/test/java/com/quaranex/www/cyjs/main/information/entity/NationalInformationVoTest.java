/*
 * Parses three feed entries from one JSON array with fastjson and checks the item type each one
 * takes from its fields: one picture gives 0, three comma-separated pictures give 1, and a
 * mediaType 2 entry gives 2.
 */
package com.quaranex.www.cyjs.main.information.entity;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

import java.util.List;

/** The row type of a news feed entry: one picture, a strip of pictures, or a video. */
public class NationalInformationVoTest {

    @Test
    public void articlesSplitByPictureCountAndVideosStandApart() {
        List<NationalInformationVo> list = JSON.parseArray("["
                + "{\"meidaID\":1,\"mediaType\":1,\"img\":\"a.jpg\"},"
                + "{\"meidaID\":2,\"mediaType\":1,\"img\":\"a.jpg,b.jpg,c.jpg\"},"
                + "{\"meidaID\":3,\"mediaType\":2,\"img\":\"v.jpg\"}]", NationalInformationVo.class);
        assertEquals(0, list.get(0).getItemType());
        // The img field holds all pictures as one comma-separated string, so three names here
        // select the strip type.
        assertEquals(1, list.get(1).getItemType());
        assertEquals(2, list.get(2).getItemType());
    }
}
