package com.quaranex.www.cyjs.main.login.entity;

/**
 * 完善资料页的运动类型项(爱好选择现用 BaseCategory)
 */
public class SportTypeInfo {
}
