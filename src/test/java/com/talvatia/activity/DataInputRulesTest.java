/*
 * Calls two static helpers directly, without opening a screen. DataInputActivity.readings builds
 * the rulers for one input kind, and HistoryRecordActivity.transform turns parsed history records
 * into display rows.
 */
package com.talvatia.activity;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvatia.bean.BloodPressureTransform;
import com.talvatia.bean.CommonHistroyReponse;
import com.talvatia.cont.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The input screen's rulers and the history screen's rows. */
@RunWith(RobolectricTestRunner.class)
public class DataInputRulesTest {

    @Test
    public void tenthsRulersStepByOneDecimal() {
        // The temperature ruler is the first reading for its kind. values is indexed from min, so
        // start minus min is the position of the starting value, which must read 36.5.
        DataInputActivity.Reading temperature = DataInputActivity.readings(Common.TEMPERATURE)[0];
        assertEquals("35.0", temperature.values.get(0));
        assertEquals("36.5", temperature.values.get(temperature.start - temperature.min));
        assertEquals("42.0", temperature.values.get(temperature.values.size() - 1));
        // The waist-hip kind yields two rulers, and the second one's key is hipCircum.
        assertEquals(2, DataInputActivity.readings(Common.WAIST_HIP).length);
        assertEquals("hipCircum", DataInputActivity.readings(Common.WAIST_HIP)[1].key);
    }

    @Test
    public void historyRowsShowTheKindsValuesAndTheDayOnly() {
        // The first record has a full timestamp and the second only a day. Both rows must show
        // just the day.
        List<CommonHistroyReponse> records = new Gson().fromJson(
                "[{\"recordTime\":\"2024-06-03 08:20:00\",\"bloodSugar\":\"5.6\",\"bloodSugarType\":\"7\",\"systolicPressure\":\"128\",\"diastolicPressure\":\"84\"},"
                        + "{\"recordTime\":\"2024-06-01\",\"bloodSugar\":\"7.8\",\"bloodSugarType\":\"9\"}]",
                new TypeToken<List<CommonHistroyReponse>>() {
                }.getType());
        List<BloodPressureTransform> sugar = HistoryRecordActivity.transform(Common.BLOOD_SUGAR, records);
        assertEquals("2024-06-03", sugar.get(0).getDate());
        assertEquals("5.6", sugar.get(0).getNumMid());
        // Sugar type 7 is shown as a label, while type 9 comes through as the raw string "9".
        assertEquals("睡前", sugar.get(0).getNumRight());
        assertEquals("9", sugar.get(1).getNumRight());
        // Read as blood pressure, the same first record puts the systolic value in the middle and
        // the diastolic value on the right.
        BloodPressureTransform pressure = HistoryRecordActivity.transform(Common.BLOOD_PRESSURE, records).get(0);
        assertEquals("128", pressure.getNumMid());
        assertEquals("84", pressure.getNumRight());
    }
}
