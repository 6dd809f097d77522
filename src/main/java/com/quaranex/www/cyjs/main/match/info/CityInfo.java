/*
 * A Serializable city entry holding an id and a display name, with Lombok-generated accessors.
 */
package com.quaranex.www.cyjs.main.match.info;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 城市
 */
@Data
@NoArgsConstructor
public class CityInfo implements Serializable {
    Integer id;
    String name;
}
