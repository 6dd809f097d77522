/*
 * An immutable pair: position and name are set once in the constructor and only read afterwards.
 */
package com.quaranex.www.cyjs.main.club.entity;

/**
 * One sport type of a club, with its place in the club's list (counted from 1, as the detail
 * screen numbers them) so the grid can tell its column.
 */
public class SportType {
    private int position;
    private String name;

    public SportType(int position, String name) {
        this.position = position;
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }
}
