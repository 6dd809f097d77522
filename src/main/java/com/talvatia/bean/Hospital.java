/*
 * A Gson-filled holder for one nearby place with Lombok getters; lon and lat hold its position as
 * returned.
 */
package com.talvatia.bean;

import lombok.Getter;

/**
 * A hospital or check-up point near the user, with its distance in kilometres.
 */
@Getter
public class Hospital {
    private String name;
    private String address;
    private double distance;
    private double lon;
    private double lat;
}
