/*
 * Callbacks for a card row, one for a tap and one for a long press, each given a string.
 */
package com.quaranex.www.cyjs.main.coach_manage.adapter;

/**
 * 卡列表点击事件
 */

public interface CardListItemClickListener {

    void onItemCardListClick(String extra);

    void onCardListLongClick(String extra);
}
