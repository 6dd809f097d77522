/*
 * Pairs a title with a selection flag; Lombok names the flag's setter setSelset, matching the
 * isSelset getter.
 */
package com.quaranex.www.cyjs.main.coach_manage.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class OrderMenuBean {

    boolean  isSelset;
    String title;

    public boolean isSelset() {
        return isSelset;
    }

    public String getTitle() {
        return title;
    }



}
