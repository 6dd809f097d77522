/*
 * Plain unit tests of two status lookups: the temperature status comes from a grade and the
 * reading together, the PM status from a grade alone, and both have a fallback for missing input.
 */
package com.quaranex.www.cyjs.main.venue;

import static org.junit.Assert.assertEquals;

import com.quaranex.www.cyjs.main.venue.entity.PMStatus;
import com.quaranex.www.cyjs.main.venue.entity.TemperatureStatus;

import org.junit.Test;

/**
 * The air quality page picks its temperature icon from the grade and the reading, and falls back
 * to a default grade when the server sends none.
 */
public class AirQualityStatusTest {

    @Test
    public void temperatureIconFollowsTheReadingWithinAGrade() {
        // Within grade 0, -5.0 gives COOL and 0.0 gives COOL1; within grade 1, 10.0, 20.0 and 24.5
        // give WARM, WARM1 and WARM2, so the reading picks a step inside the grade.
        assertEquals(TemperatureStatus.COOL, TemperatureStatus.getTemperatureStatusByLevel(0, -5.0));
        assertEquals(TemperatureStatus.COOL1, TemperatureStatus.getTemperatureStatusByLevel(0, 0.0));
        assertEquals(TemperatureStatus.WARM, TemperatureStatus.getTemperatureStatusByLevel(1, 10.0));
        assertEquals(TemperatureStatus.WARM1, TemperatureStatus.getTemperatureStatusByLevel(1, 20.0));
        assertEquals(TemperatureStatus.WARM2, TemperatureStatus.getTemperatureStatusByLevel(1, 24.5));
        assertEquals(TemperatureStatus.HOT, TemperatureStatus.getTemperatureStatusByLevel(2, 31.0));
        // A null grade with a null reading falls back to COOL.
        assertEquals(TemperatureStatus.COOL, TemperatureStatus.getTemperatureStatusByLevel(null, null));
    }

    @Test
    public void missingPmGradeShowsAsGood() {
        assertEquals(PMStatus.GOOD, PMStatus.getPmStatusByLevel(null));
        // A grade outside the known ones, such as 9, also maps to GOOD.
        assertEquals(PMStatus.GOOD, PMStatus.getPmStatusByLevel(9));
    }
}
