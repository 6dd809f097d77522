/*
 * Pairs selected, unselected and divider resource values with a selection flag, built via Lombok
 * and read through hand-written getters.
 */
package com.quaranex.www.cyjs.main.home.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Setter;

//资源
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ResMenuVo {
    Integer selectedRes; //选中后的资源
    Integer unSelectedRes; //未选中的资源
    /**
     * This field is primitive, so it is false when left unset, while the Integer fields stay null.
     */
    boolean selectStatus; //选中状态
    Integer lineRes;  //分割线资源

    public boolean isSelectStatus() {
        return selectStatus;
    }

    public Integer getSelectedRes() {
        return selectedRes;
    }

    public Integer getUnSelectedRes() {
        return unSelectedRes;
    }

    public Integer getLineRes() {
        return lineRes;
    }
}
