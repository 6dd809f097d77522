/*
 * Judge that JudgeFactory returns for any score above 4.
 */
package com.quaranex.www.cyjs.main.coach.strategy;

import com.quaranex.www.cyjs.main.coach.iinterface.Judge;

/**
 * 非常好
 */
public class EvaluateSatisfation implements Judge {
    @Override
    public String eEvaluate() {
        return "非常好";
    }
}
