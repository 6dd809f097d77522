/*
 * Lombok value holder with one int field, which defaults to 0 rather than null when unset.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class DeviceInfo {
    int imgid;
}
