/*
 * Pairs a list of shared-site entries with one venue list entry as a single value, set through
 * setters or the two-argument constructor and read through getters. Neither field has a default,
 * so both stay null until set.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import java.util.List;

public class VenueHeadVo {
    List<SharedSiteVo> idleListVos;
    VenueListVo sportVenueVo;

    public void setIdleListVos(List<SharedSiteVo> idleListVos) {
        this.idleListVos = idleListVos;
    }

    public void setSportVenueVo(VenueListVo sportVenueVo) {
        this.sportVenueVo = sportVenueVo;
    }

    public VenueHeadVo() {
    }

    public VenueHeadVo(List<SharedSiteVo> idleListVos, VenueListVo sportVenueVo) {
        this.idleListVos = idleListVos;
        this.sportVenueVo = sportVenueVo;
    }

    public List<SharedSiteVo> getIdleListVos() {
        return idleListVos;
    }

    public VenueListVo getSportVenueVo() {
        return sportVenueVo;
    }
}
