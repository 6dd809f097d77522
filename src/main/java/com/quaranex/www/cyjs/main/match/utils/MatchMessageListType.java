/*
 * Maps message list category codes to a label and a tag image resource. get scans the constants
 * and returns null for a null code or an unlisted code.
 */
package com.quaranex.www.cyjs.main.match.utils;

import com.quaranex.www.cyjs.R;

public enum MatchMessageListType {
    Announcement(1,"公告", R.mipmap.label_announcement),
    Rule(2,"章程", R.mipmap.label_constitution),
    Information(3,"资讯", R.mipmap.label_information),
    /**
     * The codes skip 4, so get(4) returns null, as does any code above 5.
     */
    Grade(5,"成绩", R.mipmap.label_score);

    public final Integer code;
    public final String name;
    public final Integer picture;

    MatchMessageListType(Integer code, String name, Integer picture) {
        this.code = code;
        this.name = name;
        this.picture = picture;
    }

    public static MatchMessageListType get(Integer code){
        if(code == null) return null;
        for(MatchMessageListType matchMessageListType:MatchMessageListType.values()){
            if(matchMessageListType.code == code){
                return matchMessageListType;
            }
        }
        return null;
    }
}
