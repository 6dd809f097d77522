/*
 * A Gson-filled holder with Lombok getters; HealthProjectDetailAdapter shows both fields in one
 * row.
 */
package com.talvatia.bean;

import lombok.Getter;

/**
 * One advice row of a health assessment: the checked item and what to do about it.
 */
@Getter
public class Suggest {
    private String project;
    private String suggest;
}
