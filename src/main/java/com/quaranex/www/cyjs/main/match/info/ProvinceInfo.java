/*
 * A Serializable province entry with an id and a name, with accessors generated by Lombok.
 */
package com.quaranex.www.cyjs.main.match.info;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 省份：id 用来取该省的城市列表
 */
@Data
@NoArgsConstructor
public class ProvinceInfo implements Serializable {
    Integer id;
    String name;
}
