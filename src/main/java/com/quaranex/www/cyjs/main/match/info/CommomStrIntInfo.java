/*
 * Unlike its neighbours this class is not Serializable; the all-args constructor takes name, id
 * and selected in that order.
 */
package com.quaranex.www.cyjs.main.match.info;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 筛选项：显示名称、提交的编号和是否选中
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CommomStrIntInfo {
    String name;
    Integer id;
    boolean selected;
}
