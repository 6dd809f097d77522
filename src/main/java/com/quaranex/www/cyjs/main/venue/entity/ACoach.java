/*
 * Lombok generates accessors, equals, hashCode, toString, a builder and both constructors for
 * these four fields.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ACoach {
    Integer userID;
    String userName;
    String img;
    Double starLevel;
}
