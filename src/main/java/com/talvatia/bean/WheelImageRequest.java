/*
 * Lombok gives type a getter and a setter, and HttpHelper.getList sends only type as a query
 * parameter.
 */
package com.talvatia.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * Asks for the banner images of one place in the module (type 2: the entry screen).
 */
@Getter
@Setter
public class WheelImageRequest extends BaseRequest {
    private int type;
}
