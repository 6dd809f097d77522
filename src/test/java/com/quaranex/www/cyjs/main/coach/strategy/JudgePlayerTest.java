/*
 * Pins the word JudgePlayer gives each star score from 5 down to 0: scores 3 and 2 share one word,
 * and so do 1 and 0.
 */
package com.quaranex.www.cyjs.main.coach.strategy;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The word CoachEvaluateActivity shows for each star score, picked by JudgeFactory. */
public class JudgePlayerTest {

    @Test
    public void eachScoreGetsItsWord() {
        JudgePlayer player = new JudgePlayer();
        assertEquals("非常好", player.getEvaluate(5));
        assertEquals("好", player.getEvaluate(4));
        assertEquals("一般", player.getEvaluate(3));
        assertEquals("一般", player.getEvaluate(2));
        assertEquals("不满意", player.getEvaluate(1));
        assertEquals("不满意", player.getEvaluate(0));
    }
}
