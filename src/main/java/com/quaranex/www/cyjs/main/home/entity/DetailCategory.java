/*
 * Lombok generates accessors, equals, hashCode, toString, both constructors and a builder for
 * these fields.
 */
package com.quaranex.www.cyjs.main.home.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class DetailCategory {
    String id;
    String name;
    boolean state;
}
