/*
 * Maps an integer score to the Judge whose text names that rating level; the private constructor
 * leaves the static method as the only entry point.
 */
package com.quaranex.www.cyjs.main.coach.factory;

import com.quaranex.www.cyjs.main.coach.iinterface.Judge;
import com.quaranex.www.cyjs.main.coach.strategy.EvaluateBad;
import com.quaranex.www.cyjs.main.coach.strategy.EvaluateGeneral;
import com.quaranex.www.cyjs.main.coach.strategy.EvaluateGreat;
import com.quaranex.www.cyjs.main.coach.strategy.EvaluateSatisfation;

public class JudgeFactory {

    private JudgeFactory(){};

    /**
     * 工厂方法，根据分数创建对应的评价
     *
     * @param score 评价分数
     */
    public static Judge createCalPrice(int score) {

        // Checked top-down: 5 or more gives EvaluateSatisfation, exactly 4 gives EvaluateGreat, 2
        // or 3 gives EvaluateGeneral, and 1 or below, negatives included, gives EvaluateBad.
        if (score > 4)
            return new EvaluateSatisfation();
        else if (score > 3)
            return new EvaluateGreat();
        else if (score > 1)
            return new EvaluateGeneral();
        else
            return new EvaluateBad();
    }
}
