/*
 * Callback handed the CityLevel the user chose, through the method changCity.
 */
package com.quaranex.www.cyjs.main.home.lisenter;

import com.quaranex.www.cyjs.main.home.entity.CityLevel;

/**
 * Told which open city the user picked in the city list.
 */
public interface CityChangeListener {
    void changCity(CityLevel cityLevel);
}
