/*
 * Judge that JudgeFactory returns for a score of exactly 4.
 */
package com.quaranex.www.cyjs.main.coach.strategy;

import com.quaranex.www.cyjs.main.coach.iinterface.Judge;

/**
 * 好
 */
public class EvaluateGreat implements Judge {
    @Override
    public String eEvaluate() {
        return "好";
    }
}
