/*
 * Judge that JudgeFactory returns for scores of 2 and 3.
 */
package com.quaranex.www.cyjs.main.coach.strategy;

import com.quaranex.www.cyjs.main.coach.iinterface.Judge;

/**
 * 一般
 */
public class EvaluateGeneral implements Judge {
    @Override
    public String eEvaluate() {
        return "一般";
    }
}
