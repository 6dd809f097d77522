/*
 * Carries one course student's display name and picture path for the student list.
 */
package com.quaranex.www.cyjs.main.venue.course.models;

import lombok.Getter;
import lombok.Setter;

/**
 * A student signed up for a venue course (venue/course/studentlist); img is a path under the CDN.
 */
@Getter
@Setter
public class CourseMember {
    private String userName;
    private String img;
}
