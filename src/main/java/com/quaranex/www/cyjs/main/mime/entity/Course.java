/*
 * Describes one course a coach offers: course and coach ids, name, description, price, creation
 * time, a deletion flag and a sport type. Every field is boxed, so each can be null and stays null
 * until set through a setter, the eight-argument constructor or the builder. CourseBuilder gathers
 * values through chained calls, and build() hands them all to that constructor in declaration
 * order.
 */
package com.quaranex.www.cyjs.main.mime.entity;

import java.io.Serializable;

public class Course implements Serializable{

    /**
     * The fields have package access, so code in this package can read or write them without the
     * setters.
     */
    Integer coachCourseID;
    Integer coachID;
    String courseDesc;
    String courseName;
    /**
     * A binary floating-point Double, so a price such as 19.9 is held as the nearest double value,
     * not exactly.
     */
    Double coursePrice;
    Long createTime;
    /**
     * This class only stores and returns the flag; it does no filtering based on it.
     */
    Integer isDel;
    Integer sportType;

    public void setCoachCourseID(Integer coachCourseID) {
        this.coachCourseID = coachCourseID;
    }

    public void setCoachID(Integer coachID) {
        this.coachID = coachID;
    }

    public void setCourseDesc(String courseDesc) {
        this.courseDesc = courseDesc;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCoursePrice(Double coursePrice) {
        this.coursePrice = coursePrice;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setIsDel(Integer isDel) {
        this.isDel = isDel;
    }

    public void setSportType(Integer sportType) {
        this.sportType = sportType;
    }

    /**
     * Leaves all eight fields null.
     */
    public Course() {
    }

    /**
     * Assigns all eight values as given, with no validation; any of them may be null.
     */
    public Course(Integer coachCourseID, Integer coachID, String courseDesc, String courseName, Double coursePrice, Long createTime, Integer isDel, Integer sportType) {
        this.coachCourseID = coachCourseID;
        this.coachID = coachID;
        this.courseDesc = courseDesc;
        this.courseName = courseName;
        this.coursePrice = coursePrice;
        this.createTime = createTime;
        this.isDel = isDel;
        this.sportType = sportType;
    }

    /**
     * Each call yields a new builder.
     */
    public static CourseBuilder builder() {
        return new CourseBuilder();
    }

    public static class CourseBuilder {
        private Integer coachCourseID;
        private Integer coachID;
        private String courseDesc;
        private String courseName;
        private Double coursePrice;
        private Long createTime;
        private Integer isDel;
        private Integer sportType;

        /**
         * Package-private, so code outside this package gets a builder only from Course.builder().
         */
        CourseBuilder() {
        }

        public CourseBuilder coachCourseID(Integer coachCourseID) {
            this.coachCourseID = coachCourseID;
            return this;
        }

        public CourseBuilder coachID(Integer coachID) {
            this.coachID = coachID;
            return this;
        }

        public CourseBuilder courseDesc(String courseDesc) {
            this.courseDesc = courseDesc;
            return this;
        }

        public CourseBuilder courseName(String courseName) {
            this.courseName = courseName;
            return this;
        }

        public CourseBuilder coursePrice(Double coursePrice) {
            this.coursePrice = coursePrice;
            return this;
        }

        public CourseBuilder createTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        public CourseBuilder isDel(Integer isDel) {
            this.isDel = isDel;
            return this;
        }

        public CourseBuilder sportType(Integer sportType) {
            this.sportType = sportType;
            return this;
        }

        /**
         * coachCourseID, coachID, isDel and sportType are all Integer, and courseDesc and
         * courseName are both String. A swapped pair in this call would still compile, so the
         * order must follow the constructor exactly.
         */
        public Course build() {
            return new Course(coachCourseID, coachID, courseDesc, courseName, coursePrice, createTime, isDel, sportType);
        }

        /**
         * Reads the builder's fields directly, showing what build() would pass on.
         */
        public String toString() {
            return "Course.CourseBuilder(coachCourseID=" + this.coachCourseID + ", coachID=" + this.coachID + ", courseDesc=" + this.courseDesc + ", courseName=" + this.courseName + ", coursePrice=" + this.coursePrice + ", createTime=" + this.createTime + ", isDel=" + this.isDel + ", sportType=" + this.sportType + ")";
        }
    }

    public Integer getCoachCourseID() {
        return this.coachCourseID;
    }

    public Integer getCoachID() {
        return this.coachID;
    }

    public String getCourseDesc() {
        return this.courseDesc;
    }

    public String getCourseName() {
        return this.courseName;
    }

    public Double getCoursePrice() {
        return this.coursePrice;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public Integer getIsDel() {
        return this.isDel;
    }

    public Integer getSportType() {
        return this.sportType;
    }
}
