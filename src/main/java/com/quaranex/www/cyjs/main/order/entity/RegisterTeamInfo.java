/*
 * Mutable holder of seven values (an invite code, a Long match id, a name, a phone string, a unit
 * name, an Integer user id and an Integer setTeamName), with a getter and setter for each field,
 * an empty constructor and a full one; it does no parsing or checking.
 */
package com.quaranex.www.cyjs.main.order.entity;

public class RegisterTeamInfo {
    /**
     * Fields are package-private, so code in the same package can read or write them directly
     * without using the accessors.
     */
    String inviteCode;
    Long matchID;
    String name;
    /**
     * Stored as an Integer rather than a boolean, so it can also be null; its accessors carry the
     * doubled prefix, setSetTeamName and getSetTeamName.
     */
    Integer setTeamName;
    String tel;
    String unitName;
    Integer userID;

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setMatchID(Long matchID) {
        this.matchID = matchID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSetTeamName(Integer setTeamName) {
        this.setTeamName = setTeamName;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    /**
     * Arguments follow field declaration order; tel and unitName are adjacent Strings, so swapping
     * them still compiles and stores each in the other's field.
     */
    public RegisterTeamInfo(String inviteCode, Long matchID, String name, Integer setTeamName, String tel, String unitName, Integer userID) {
        this.inviteCode = inviteCode;
        this.matchID = matchID;
        this.name = name;
        this.setTeamName = setTeamName;
        this.tel = tel;
        this.unitName = unitName;
        this.userID = userID;
    }

    /**
     * Every field stays null until a setter runs.
     */
    public RegisterTeamInfo() {
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public Long getMatchID() {
        return matchID;
    }

    public String getName() {
        return name;
    }

    public Integer getSetTeamName() {
        return setTeamName;
    }

    public String getTel() {
        return tel;
    }

    public String getUnitName() {
        return unitName;
    }

    public Integer getUserID() {
        return userID;
    }
}
