/*
 * Sets up an MPAndroidChart line chart in one static call. It hides the description, legend and
 * right axis, and styles the bottom and left axes in white. Each integer y value becomes a point
 * at x equal to its list position. On the first call it builds a styled data set; on later calls
 * to the same chart it only swaps the values in data set 0, keeping the first label and styling.
 * Both paths end with invalidate so the chart redraws.
 */
package com.quaranex.www.cyjs.main.utils;

import android.graphics.Color;

import com.android.base.lhr.base.utils.ColorUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class LineChartManager {
    /**
     * xAxisValues must not be empty, because the formatter takes a modulo by its size and a zero
     * size throws ArithmeticException. yAxisValues should line up with xAxisValues index by index.
     */
    public static void showChart(LineChart lineChart, final List<String> xAxisValues, List<Integer> yAxisValues, String label) {
        lineChart.getDescription().setEnabled(false);
        lineChart.setTouchEnabled(true);
        lineChart.setDragDecelerationFrictionCoef(0.9f);
        // Touch stays enabled while dragging and scaling are off, so the chart does not pan or
        // zoom.
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setHighlightPerDragEnabled(true);
        lineChart.setDrawingCacheBackgroundColor(Color.parseColor("#ffffff"));
        lineChart.setPinchZoom(true);
        lineChart.setDrawGridBackground(false);
        Legend legend=lineChart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);//设置图例的形状
        legend.setTextSize(10f);//字体
        legend.setTextColor(ColorUtil.mainColor);//颜色
       //显示位置
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        // The legend is styled above but then disabled, so those settings only matter if it is
        // turned on again.
        legend.setEnabled(false);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextSize(10f);
        xAxis.setTextColor(ColorUtil._b4b3b2);
        xAxis.setDrawGridLines(true);
        xAxis.setGridColor(Color.WHITE);
        xAxis.setGranularityEnabled(true);
        xAxis.setAxisLineColor(Color.WHITE);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis rightYAxis = lineChart.getAxisRight();
        rightYAxis.setEnabled(false);


        // Asks for one label fewer than there are categories. The formatter below then blanks most
        // of them.
        xAxis.setLabelCount(xAxisValues.size()-1);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The axis value is truncated to an int and wrapped by the list size, so any value
                // maps into the list; with 12 categories, 13.0 gives index 1. Only indices
                // divisible by 4 get text; with 24 categories, labels appear at 0, 4, 8, 12, 16
                // and 20.
                int index=(int)value%xAxisValues.size();
                if(index%4==0) {
                    return "" + xAxisValues.get(index);
                }else{
                    return "";
                }
            }
        });


        YAxis leftYAxis = lineChart.getAxisLeft();
        leftYAxis.setTextColor(Color.WHITE);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setGranularityEnabled(true);
        leftYAxis.setGridColor(Color.WHITE);
        leftYAxis.setAxisLineColor(Color.WHITE);

        ArrayList<Entry> yValues = new ArrayList<>();
        // Each point's x is its index, which matches the index the axis formatter reads from
        // xAxisValues.
        for(int i=0;i<yAxisValues.size();i++){
            yValues.add(new Entry(i,yAxisValues.get(i)));
        }


        // Reuse path: replaces only the values of data set 0, so the label passed on this call is
        // ignored. Both notify calls are needed so the data and the chart recompute their bounds
        // before redrawing.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {

            ((LineDataSet)lineChart.getData().getDataSetByIndex(0)).setValues(yValues);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();

        } else {
            //创建LineDataSet对象 属于LineChart折线图的一个LineDataSet
            LineDataSet lineDataSet = new LineDataSet(yValues, label);
            //左侧Y轴
            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            //折线的颜色
            lineDataSet.setColor(Color.WHITE);
            //折线拐点的背景颜色
            lineDataSet.setCircleColor(Color.WHITE);
            //折线宽度
            lineDataSet.setLineWidth(2f);
            //折线拐点半径
            lineDataSet.setCircleRadius(1f);
            //填充区域透明度
            lineDataSet.setFillAlpha(65);
            //折线的填充区域
            lineDataSet.setFillColor(ColorUtil.mainColor);
            //拖拽时环形的背景颜色
            lineDataSet.setHighLightColor(ColorUtil.mainColor);
            //折线拐点的背景颜色 true为空心
            lineDataSet.setDrawCircleHole(false);

            lineDataSet.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // Point labels show the value truncated to an integer, so 7.0 is drawn as "7".
                    return ""+(int)value;
                }
            });

            LineData lineData = new LineData(lineDataSet);
            lineData.setValueTextColor(Color.WHITE);
            lineData.setValueTextSize(9f);
            lineChart.setData(lineData);

        }
        // Runs on both paths; without it, the new or updated data would not be drawn until
        // something else redraws the chart.
        lineChart.invalidate();


    }
}
