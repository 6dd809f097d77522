/*
 * Judge that JudgeFactory returns for scores of 1 or below.
 */
package com.quaranex.www.cyjs.main.coach.strategy;

import com.quaranex.www.cyjs.main.coach.iinterface.Judge;

/**
 * 不满意的
 */
public class EvaluateBad implements Judge {
    @Override
    public String eEvaluate() {
        return "不满意";
    }
}
