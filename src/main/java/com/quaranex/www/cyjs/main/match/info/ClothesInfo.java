/*
 * A Serializable clothing-size entry; Lombok @Data supplies accessors, equals and hashCode over
 * code and name.
 */
package com.quaranex.www.cyjs.main.match.info;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 衣服尺码
 */
@Data
@NoArgsConstructor
public class ClothesInfo implements Serializable {
    Integer code;
    String name;
}
