/*
 * Turns a score into rating text by asking JudgeFactory for a Judge and calling it.
 */
package com.quaranex.www.cyjs.main.coach.strategy;

import com.quaranex.www.cyjs.main.coach.factory.JudgeFactory;
import com.quaranex.www.cyjs.main.coach.iinterface.Judge;

public class JudgePlayer {

    /**
     * Starts as EvaluateGreat; every getEvaluate call replaces it, so it holds the last Judge
     * chosen.
     */
    public Judge mJudge = new EvaluateGreat();

    public String getEvaluate(int evaluate) {
        mJudge = JudgeFactory.createCalPrice(evaluate);
        return mJudge.eEvaluate();
    }

}
