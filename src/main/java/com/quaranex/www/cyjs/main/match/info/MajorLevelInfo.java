/*
 * A Serializable level entry pairing a level number with its display name via Lombok accessors.
 */
package com.quaranex.www.cyjs.main.match.info;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 专业级别：level 为级别编号，name 为显示名称(如 业余)
 */
@Data
@NoArgsConstructor
public class MajorLevelInfo implements Serializable {
    Integer level;
    String name;
}
