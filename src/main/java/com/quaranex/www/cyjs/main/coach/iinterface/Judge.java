/*
 * Single-method strategy that returns the text of one rating level.
 */
package com.quaranex.www.cyjs.main.coach.iinterface;

/**
 * 评价接口
 */
public interface Judge {
    String eEvaluate();
}
