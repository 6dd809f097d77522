/*
 * Holds readings as Double values, each paired with an Integer grade, built through Lombok's
 * builder, the all-args constructor or setters. The getters are written by hand and return fields
 * as stored, so any value never set comes back null.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class AirQualityVo {

    Double ch20;
    /**
     * Grades are boxed Integers, so they stay null when the builder omits them rather than
     * defaulting to 0.
     */
    Integer ch2oGrade;
    Double humidity;
    Integer humidityGrade;
    Double pm25;
    Integer pm25Grade;
    Double temperature;
    Integer temperatureGrade;

    public Double getCh20() {
        return ch20;
    }

    public Integer getCh2oGrade() {
        return ch2oGrade;
    }

    public Double getHumidity() {
        return humidity;
    }

    public Integer getHumidityGrade() {
        return humidityGrade;
    }

    public Double getPm25() {
        return pm25;
    }

    public Integer getPm25Grade() {
        return pm25Grade;
    }

    public Double getTemperature() {
        return temperature;
    }

    public Integer getTemperatureGrade() {
        return temperatureGrade;
    }
}
