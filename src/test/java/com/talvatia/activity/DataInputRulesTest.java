package com.talvatia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvatia.bean.BloodPressureTransform;
import com.talvatia.bean.CommonHistroyReponse;
import com.talvatia.cont.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The input screen's value checks and the history screen's rows. */
@RunWith(RobolectricTestRunner.class)
public class DataInputRulesTest {

    @Test
    public void aReadingMustBeANumberWithinItsRange() {
        DataInputActivity.Reading sugar = DataInputActivity.readings(Common.BLOOD_SUGAR)[0];
        assertEquals("请输入血糖", sugar.check(""));
        assertEquals("血糖请输入数字", sugar.check("5..6"));
        assertEquals("血糖应在1.0-30.0mmol/L之间", sugar.check("0.9"));
        assertEquals("血糖应在1.0-30.0mmol/L之间", sugar.check("30.1"));
        assertNull(sugar.check("1.0"));
        assertNull(sugar.check("30"));
    }

    @Test
    public void tenthsRulersStepByOneDecimal() {
        DataInputActivity.Reading temperature = DataInputActivity.readings(Common.TEMPERATURE)[0];
        assertEquals("35.0", temperature.values.get(0));
        assertEquals("36.5", temperature.values.get(temperature.start - temperature.min));
        assertEquals("42.0", temperature.values.get(temperature.values.size() - 1));
        assertEquals(2, DataInputActivity.readings(Common.WAIST_HIP).length);
        assertEquals("hipCircum", DataInputActivity.readings(Common.WAIST_HIP)[1].key);
    }

    @Test
    public void historyRowsShowTheKindsValuesAndTheDayOnly() {
        List<CommonHistroyReponse> records = new Gson().fromJson(
                "[{\"recordTime\":\"2024-06-03 08:20:00\",\"bloodSugar\":\"5.6\",\"bloodSugarType\":\"7\",\"systolicPressure\":\"128\",\"diastolicPressure\":\"84\"},"
                        + "{\"recordTime\":\"2024-06-01\",\"bloodSugar\":\"7.8\",\"bloodSugarType\":\"9\"}]",
                new TypeToken<List<CommonHistroyReponse>>() {
                }.getType());
        List<BloodPressureTransform> sugar = HistoryRecordActivity.transform(Common.BLOOD_SUGAR, records);
        assertEquals("2024-06-03", sugar.get(0).getDate());
        assertEquals("5.6", sugar.get(0).getNumMid());
        assertEquals("睡前", sugar.get(0).getNumRight());
        assertEquals("9", sugar.get(1).getNumRight());
        BloodPressureTransform pressure = HistoryRecordActivity.transform(Common.BLOOD_PRESSURE, records).get(0);
        assertEquals("128", pressure.getNumMid());
        assertEquals("84", pressure.getNumRight());
    }
}
