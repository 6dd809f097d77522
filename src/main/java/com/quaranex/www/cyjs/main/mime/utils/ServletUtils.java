/*
 * Relative request paths for coach courses, notifications and sport-town details. Each is held as
 * a public static string, so screens share one value per endpoint.
 */
package com.quaranex.www.cyjs.main.mime.utils;

/**
 * 接口地址(教练课程、消息、运动小镇)
 */
public class ServletUtils {
    public static String coachCourseList = "coach/course/list";//教练课程列表
    public static String coachCoursePost = "coach/course/add";//发布课程
    public static String coachCourseUpdate = "coach/course/update";//修改课程
    public static String coachCourseDelete = "coach/course/delete";//删除课程
    public static String notifyIndex = "notify/index";//消息首页
    public static String notifyList = "notify/list";//消息列表
    public static String sportTownTownDetail = "sportTown/townDetail";//小镇详情
}
