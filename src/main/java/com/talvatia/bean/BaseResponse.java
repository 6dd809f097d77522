/*
 * Gson fills these fields by reflection, and Lombok generates only getters, so nothing in code
 * sets them.
 */
package com.talvatia.bean;

import lombok.Getter;

/**
 * Every answer of the health service: result 1 means success, then data holds the payload;
 * otherwise message says what went wrong.
 */
@Getter
public class BaseResponse<T> {
    private int result;
    private String message;
    private T data;
}
