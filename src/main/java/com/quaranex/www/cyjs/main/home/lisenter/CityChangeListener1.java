/*
 * Same changCity(CityLevel) shape as CityChangeListener, declared as a separate type.
 */
package com.quaranex.www.cyjs.main.home.lisenter;

import com.quaranex.www.cyjs.main.home.entity.CityLevel;

/**
 * Told which city the user picked among the hot cities or the full A-Z list.
 */
public interface CityChangeListener1 {
    void changCity(CityLevel cityLevel);
}
