/*
 * Callbacks for following a sport circle entry at a position or opening its details.
 */
package com.quaranex.www.cyjs.main.sport.interfaces;

import com.quaranex.www.cyjs.main.sport.entity.SportCircleVo;

/**
 * 关注监听
 */
public interface SportCircleListener {
    void doFollow(int position, SportCircleVo sportCircleVo);

    void GoToInfo(SportCircleVo sportCircleVo);
}
