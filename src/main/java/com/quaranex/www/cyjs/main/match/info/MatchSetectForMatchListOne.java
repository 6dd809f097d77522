/*
 * Describes one filter group for the match list: each item holds a label to show and the integer
 * value paired with the group's key.
 */
package com.quaranex.www.cyjs.main.match.info;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 赛事列表的一组筛选条件：name 为组名，key 为提交时的参数名，items 为可选项
 */
@Data
@NoArgsConstructor
public class MatchSetectForMatchListOne {
    String name;
    String key;
    List<Item> items;

    @Data
    @NoArgsConstructor
    public static class Item {
        String itemName;
        Integer itemValue;
    }
}
