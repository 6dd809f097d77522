/*
 * Mutable row of five values: a number, a name, win and loss counts, and a score. No field is
 * computed from another, so score is stored exactly as set and is not derived from winNum or
 * lostNum.
 */
package com.quaranex.www.cyjs.main.match.info;

public class MatchScoreItemInfo {
    Integer no;
    String name;
    Integer winNum;
    Integer lostNum;
    Integer score;

    public void setLostNum(Integer lostNum) {
        this.lostNum = lostNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNo(Integer no) {
        this.no = no;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setWinNum(Integer winNum) {
        this.winNum = winNum;
    }

    /**
     * The four Integer parameters are positional. For example, (1, "A", 3, 2, 9) sets no to 1,
     * winNum to 3, lostNum to 2 and score to 9, and swapping any two of them still compiles.
     */
    public MatchScoreItemInfo(Integer no, String name, Integer winNum, Integer lostNum, Integer score) {
        this.no = no;
        this.name = name;
        this.winNum = winNum;
        this.lostNum = lostNum;
        this.score = score;
    }

    /**
     * Leaves all five fields null, so callers must check them before doing arithmetic on the
     * counts.
     */
    public MatchScoreItemInfo() {
    }

    public Integer getNo() {
        return no;
    }

    public String getName() {
        return name;
    }

    public Integer getWinNum() {
        return winNum;
    }

    public Integer getLostNum() {
        return lostNum;
    }

    public Integer getScore() {
        return score;
    }
}
