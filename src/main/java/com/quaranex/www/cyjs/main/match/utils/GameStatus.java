/*
 * Maps the numeric game status from server data to a label and two drawable resources, one for
 * game views and one for match views. The lookups scan the constants for a matching code and
 * return null or -1 when the code is null or not listed. -1 also stands for "no image" on
 * constants that have no picture, so callers must treat -1 as "show nothing".
 */
package com.quaranex.www.cyjs.main.match.utils;

import com.quaranex.www.cyjs.R;

public enum GameStatus {
    Pre_competition(1,"未开始", R.mipmap.event_ic_not_start, R.mipmap.event_ic_5),
    Underway(2,"比赛中", R.mipmap.event_ic_game, R.mipmap.event_ic_4),
    Terminate(3,"已结束", R.mipmap.event_ic_finished, R.mipmap.event_ic_3),
    /**
     * Has no images on either view, so both image lookups give -1 for this status, the same as for
     * an unknown code.
     */
    Undercarriage(4,"已下架", -1, -1),
    Drawing(5,"抽签中", R.mipmap.event_ic_draw, R.mipmap.event_ic_2),
    Applying(6,"报名中", R.mipmap.event_ic_registration, R.mipmap.event_ic_),
    /**
     * Codes 13 and 12 are listed after 6 and out of order; get scans all values, so their position
     * does not matter.
     */
    DrawAble(13,"抽签结束", R.mipmap.event_ic_finished_2, -1),
    EndRegistration(12,"报名结束", R.mipmap.event_ic_finished_1, -1);


    public final Integer code;
    public final String name;
    public final Integer gameImg,matchImg;

    GameStatus(Integer code, String name, Integer gameImg, Integer matchImg) {
        this.code = code;
        this.name = name;
        this.gameImg = gameImg;
        this.matchImg = matchImg;
    }

    /**
     * Linear scan over values(); returns null for a null code or a code with no constant, for
     * example 7.
     */
    public static GameStatus get(Integer code){
        if(code == null) return null;
        for(GameStatus gameStatus:GameStatus.values()){
            if(gameStatus.code == code){
                return gameStatus;
            }
        }
        return null;
    }

    /**
     * Returns -1 for null or unknown codes; DrawAble and EndRegistration have a game image but no
     * match image.
     */
    public static Integer getGameImg(Integer code){
        if(code == null) return -1;
        for(GameStatus gameStatus:GameStatus.values()){
            if(gameStatus.code == code){
                return gameStatus.gameImg;
            }
        }
        return -1;
    }

    /**
     * Same scan as getGameImg, but it reads matchImg, so codes 4, 12 and 13 all give -1.
     */
    public static Integer getMarchImg(Integer code){
        if(code == null) return -1;
        for(GameStatus gameStatus:GameStatus.values()){
            if(gameStatus.code == code){
                return gameStatus.matchImg;
            }
        }
        return -1;
    }
}
