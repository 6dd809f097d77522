/*
 * A serializable course-type choice with Lombok accessors, builder and constructors; for the
 * boolean isSelected, Lombok gives isSelected() and setSelected(boolean).
 */
package com.quaranex.www.cyjs.main.mime.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 课程类型选择的一项：运动类型编号、名称、是否选中
 */
@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class SportType implements Serializable {
    private Integer id;
    private String name;
    private boolean isSelected;
}
