/*
 * Identity-verification record of a name, a number and an image; the no-argument constructor
 * starts the image as an empty ImageItem.
 */
package com.quaranex.www.cyjs.main.mime.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class IDAuthentication {
    ImageItem url=new ImageItem();
    String name;
    String number;
}
