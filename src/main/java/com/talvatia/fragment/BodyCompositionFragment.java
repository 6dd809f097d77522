/*
 * Shows one body-composition record. onCreateView inflates the layout and binds the views.
 * onViewCreated finds the empty-state view, reads the record id from the arguments and calls
 * initData. initData fetches the record asynchronously, and its callback either shows the empty
 * view or stores the result and calls initView. initView picks which sections are visible from the
 * record type, fills the text fields from each sub-object that is present, and then loads a web
 * page whose getFat JavaScript function receives the yearly fat-rate data once the page has
 * finished loading.
 */
package com.talvatia.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.talvatia.R;
import com.talvatia.bean.BaseResponse;
import com.talvatia.bean.BodyComposition;
import com.talvatia.cont.Common;
import com.talvatia.manager.AccountManager;
import com.talvatia.net.HTCallback;
import com.talvatia.net.HttpHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class BodyCompositionFragment extends BaseFragment {
    @BindView(R.id.ll_temperature)
    LinearLayout llTemperature;
    @BindView(R.id.ll_body_composition_t8)
    LinearLayout llBodyCompositionT8;
    @BindView(R.id.ll_body_composition_e3)
    LinearLayout llBodyCompositionE3;
    @BindView(R.id.ll_obesity_analysis)
    LinearLayout llObesityAnalysis;
    @BindView(R.id.ll_body_evaluation_e3)
    LinearLayout llBodyEvaluationE3;
    @BindView(R.id.ll_body_evaluation_t8)
    LinearLayout llBodyEvaluationT8;
    @BindView(R.id.ll_body_composition_analysis)
    LinearLayout llBodyCompositionAnalysis;
    @BindView(R.id.ll_standard_range_of_body_fat_rate)
    LinearLayout llStandardRangeOfBodyFatRate;
    @BindView(R.id.ll_health_advice)
    LinearLayout llHealthAdvice;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_left_bottom)
    TextView tvLeftBottom;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right_bottom)
    TextView tvRightBottom;
    @BindView(R.id.tv_body_bottom)
    TextView tvBodyBottom;
    @BindView(R.id.tv_body_fat_value_e3)
    TextView tvBodyFatValueE3;
    @BindView(R.id.tv_metabolism_value_e3)
    TextView tvMetabolismValueE3;
    @BindView(R.id.tv_metabolism_value)
    TextView tvMetabolismValue;
    @BindView(R.id.tv_body_fat_reference_value_e3)
    TextView tvBodyFatReferenceValueE3;
    @BindView(R.id.tv_metabolism_reference_value_e3)
    TextView tvMetabolismReferenceValueE3;
    @BindView(R.id.tv_body_shape_e3)
    TextView tvBodyShapeE3;
    @BindView(R.id.tv_body_quality_e3)
    TextView tvBodyQualityE3;
    @BindView(R.id.tv_shape_assess)
    TextView tvShapeAssess;
    @BindView(R.id.tv_shape_assess_e3)
    TextView tvShapeAssessE3;
    @BindView(R.id.tv_body_fat_percentage)
    TextView tvBodyFatPercentage;
    @BindView(R.id.tv_body_fat_mass)
    TextView tvBodyFatMass;
    @BindView(R.id.tv_muscle_mass)
    TextView tvMuscleMass;
    @BindView(R.id.tv_body_water_rate)
    TextView tvBodyWaterRate;
    @BindView(R.id.tv_internal_fat_grade)
    TextView tvInternalFatGrade;
    @BindView(R.id.tv_perfect_weight)
    TextView tvPerfectWeight;
    @BindView(R.id.tv_weight_e3)
    TextView tvWeightE3;
    @BindView(R.id.tv_height_e3)
    TextView tvHeightE3;
    @BindView(R.id.tv_waist_e3)
    TextView tvWaistE3;
    @BindView(R.id.tv_hipline_e3)
    TextView tvHiplineE3;
    @BindView(R.id.tv_measure_temperature)
    TextView tvMeasureTemperature;
    @BindView(R.id.tv_temperature_assess)
    TextView tvTemperatureAssess;
    @BindView(R.id.tv_reference_value_of_body_temperature)
    TextView tvReferenceValueOfBodyTemperature;
    @BindView(R.id.web_annual_fat_rate)
    WebView webAnnualFatRate;
    /**
     * Content container that the request callbacks show or hide, always opposite to the empty
     * view.
     */
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll_annual_body_fat_percentage)
    LinearLayout llAnnualBodyFatPercentage;
    @BindView(R.id.tv_adjust_weight)
    TextView tvAdjustWeight;
    @BindView(R.id.tv_adjust_fat)
    TextView tvAdjustFat;
    @BindView(R.id.tv_adjust_muscle)
    TextView tvAdjustMuscle;
    @BindView(R.id.tv_except_fat_content)
    TextView tvExceptFatContent;
    @BindView(R.id.tv_muscle_content)
    TextView tvMuscleContent;
    @BindView(R.id.tv_body_body_water_content)
    TextView tvBodyBodyWaterContent;
    @BindView(R.id.tv_intracellular_fluid_content)
    TextView tvIntracellularFluidContent;
    @BindView(R.id.tv_extracellular_fluid_content)
    TextView tvExtracellularFluidContent;
    @BindView(R.id.tv_protein_content)
    TextView tvProteinContent;
    @BindView(R.id.tv_bones_content)
    TextView tvBonesContent;
    @BindView(R.id.tv_fat_content)
    TextView tvFatContent;
    @BindView(R.id.tv_metabolism_reference_value)
    TextView tvMetabolismReferenceValue;
    /**
     * This view, bound to the tv_re_check id, receives the health suggestion text at the end of
     * initView.
     */
    @BindView(R.id.tv_re_check)
    TextView tvHealthAdvice;


    /**
     * Set in onViewCreated from the argument stored under Common.RECORDID, then sent with the
     * request in initData; Bundle.getLong yields 0 when the key is absent.
     */
    long recordId;
    /**
     * Found with findViewById rather than ButterKnife, because it belongs to the included
     * empty-state layout.
     */
    TextView tv_empty;
    View empty;
    /**
     * Written by the request callback before initView runs; the page-finished callback reads it
     * again later, after the page loads.
     */
    BodyComposition bodyComposition;
    /**
     * Relative page path, appended to HttpHelper.html5Url to form the full URL.
     */
    String annualBodyFatPercentageUrl = "html/fat.html";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.module_f_body_composition, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Loads the same chart page as initView, but feeds it ten generated rows instead of server
     * data: the second constructor argument runs 18 through 27 and the third 0 through 9.
     */
    private void testWeb() {
        WebSettings webSettings = webAnnualFatRate.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webAnnualFatRate.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        webAnnualFatRate.loadUrl(HttpHelper.html5Url + annualBodyFatPercentageUrl);
        // setWebViewClient replaces the client set just above; loadUrl is asynchronous, so this
        // client is the one in place when the page finishes.
        webAnnualFatRate.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                List<BodyComposition.FatRateModel> list = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    list.add(new BodyComposition.FatRateModel("2017-04-08", 18 + i, i));
                }
                // A javascript: URL runs getFat inside the loaded page, with the list passed as a
                // JSON array literal.
                webAnnualFatRate.loadUrl("javascript:getFat(" + new Gson().toJson(list) + ")");
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The empty-state view and its message must exist before initData, because the request
        // callbacks toggle them.
        empty = view.findViewById(R.id.rl_empty);
        tv_empty = (TextView) view.findViewById(R.id.tv_empty);
        tv_empty.setText("还没有数据哦 请去体检");
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments Bundle.
        recordId = getArguments().getLong(Common.RECORDID);
        // Started only after the view exists, since every callback writes to views.
        initData();
    }

    public void initData() {
        // Asynchronous request for the current user's record with this id; the overrides below run
        // later and decide between the empty view and the content container.
        HttpHelper.getInstance().getHealthBodyRecode(AccountManager.getInstance().getUserId(), recordId).enqueue(new HTCallback<BodyComposition>() {
            @Override
            public void setEmpty() {
                empty.setVisibility(View.VISIBLE);
                ll.setVisibility(View.GONE);
            }

            @Override
            public void setDate(Response<BaseResponse<BodyComposition>> response) {
                // The result is stored in the field before initView, because initView and its web
                // callback both read the field rather than a parameter.
                bodyComposition = response.body().getData();
                // The record's type selects which of the two layout variants initView shows.
                initView(bodyComposition.getType());
                empty.setVisibility(View.GONE);
                ll.setVisibility(View.VISIBLE);
            }

            @Override
            public void setErrorMessage(String message) {
                // Calls super first so the base callback's own error handling still runs, and then
                // shows the empty state.
                super.setErrorMessage(message);
                empty.setVisibility(View.VISIBLE);
                ll.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Sets section visibility first, even when there is no record. Each later block runs only if
     * its sub-object is non-null, so a missing part leaves those TextViews with whatever text they
     * already hold.
     */
    public void initView(int type) {
        showAndHide(type);
        if (bodyComposition == null) {
            return;
        }
        if (bodyComposition.getFat() != null) {
            // Each limb label is the muscle label, value and "kg", a newline, then the fat label,
            // value and "kg"; for example 2.5 and 1.1 give two lines ending in 2.5kg and 1.1kg.
            tvLeft.setText("肌肉量：" + bodyComposition.getFat().getLeftArmMuscle() + "kg" + "\n脂肪量" + bodyComposition.getFat().getLeftArmFat() + "kg");
            tvLeftBottom.setText("肌肉量：" + bodyComposition.getFat().getLeftLegMuscle() + "kg" + "\n脂肪量" + bodyComposition.getFat().getLeftLegFat() + "kg");
            tvRight.setText("肌肉量：" + bodyComposition.getFat().getRightArmMuscle() + "kg" + "\n脂肪量" + bodyComposition.getFat().getRightArmFat() + "kg");
            tvRightBottom.setText("肌肉量：" + bodyComposition.getFat().getRightLegMuscle() + "kg" + "\n脂肪量" + bodyComposition.getFat().getRightLegFat() + "kg");
            // The trunk label puts muscle and fat on one line, with no newline between them.
            tvBodyBottom.setText("肌肉量：" + bodyComposition.getFat().getBodyMuscle() + "kg" + "脂肪量" + bodyComposition.getFat().getBodyFat() + "kg");
            // Appending "" turns a numeric getter result into text for setText; the fat rate is
            // written again below into the other variant's field.
            tvBodyFatValueE3.setText(bodyComposition.getFat().getFatRate() + "");
            tvMetabolismValueE3.setText(bodyComposition.getFat().getBasicMetaBolism() + "");
            tvBodyQualityE3.setText(bodyComposition.getFat().getPhysique());
            tvBodyShapeE3.setText(bodyComposition.getFat().getShape());
            tvBodyFatPercentage.setText(bodyComposition.getFat().getFatRate() + "");
            tvBodyFatMass.setText(bodyComposition.getFat().getFat() + "");
            tvMuscleMass.setText(bodyComposition.getFat().getMuscle() + "");
            tvBodyWaterRate.setText(bodyComposition.getFat().getWaterRate() + "");
            tvInternalFatGrade.setText(bodyComposition.getFat().getViscera() + "");
            tvAdjustWeight.setText(bodyComposition.getFat().getWeightAdjust() + "kg");
            tvAdjustFat.setText(bodyComposition.getFat().getFatAdjust() + "kg");
            tvAdjustMuscle.setText(bodyComposition.getFat().getMuscleAdjust() + "kg");
            // The fat rate is mapped to a category label by transf rather than shown as a number.
            tvShapeAssess.setText(transf(bodyComposition.getFat().getFatRate()));
            tvShapeAssessE3.setText(bodyComposition.getFat().getShape() + "");
            tvExceptFatContent.setText(bodyComposition.getFat().getExceptFat() + "kg");
            // Muscle and fat mass appear a second time here with a "kg" suffix, for the
            // composition-analysis table.
            tvMuscleContent.setText(bodyComposition.getFat().getMuscle() + "kg");
            tvBodyBodyWaterContent.setText(bodyComposition.getFat().getWater() + "kg");
            tvIntracellularFluidContent.setText(bodyComposition.getFat().getFic() + "kg");
            tvExtracellularFluidContent.setText(bodyComposition.getFat().getFoc() + "kg");
            tvProteinContent.setText(bodyComposition.getFat().getProtein() + "kg");
            tvBonesContent.setText(bodyComposition.getFat().getBmc() + "kg");
            tvFatContent.setText(bodyComposition.getFat().getFat() + "kg");
            // Basic metabolism also goes into the E3 field above, so both layout variants show it.
            tvMetabolismValue.setText(bodyComposition.getFat().getBasicMetaBolism() + "");
        }

        if (bodyComposition.getBmi() != null) {
            tvPerfectWeight.setText(bodyComposition.getBmi().getIdealWeight() + "kg");
            tvWeightE3.setText(bodyComposition.getBmi().getWeight() + "kg");
            tvHeightE3.setText(bodyComposition.getBmi().getHeight() + "cm");
        }

        if (bodyComposition.getTemper() != null) {
            tvMeasureTemperature.setText(bodyComposition.getTemper().getTemperature() + "");
        }

        if (bodyComposition.getWhr() != null) {
            tvWaistE3.setText(bodyComposition.getWhr().getWaistLine() + "cm");
            tvHiplineE3.setText(bodyComposition.getWhr().getHipLine() + "cm");
        }
        // JavaScript must be enabled for the getFat call to run, and LOAD_NO_CACHE makes the page
        // load fresh rather than from cache.
        WebSettings webSettings = webAnnualFatRate.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webAnnualFatRate.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webAnnualFatRate.loadUrl(HttpHelper.html5Url + annualBodyFatPercentageUrl);
        // setWebViewClient replaces the client above, and this replacement is in place by the time
        // the asynchronous load completes. onPageFinished then pushes the data, because getFat
        // exists only after the page has loaded.
        webAnnualFatRate.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Reads the field when the page finishes, serializing the yearly fat-rate data
                // with Gson into a JavaScript argument.
                webAnnualFatRate.loadUrl("javascript:getFat(" + new Gson().toJson(bodyComposition.getFatyear()) + ")");
            }
        });

        // String concatenation converts whatever getHealthSuggest returns into text for the view.
        tvHealthAdvice.setText("" + bodyComposition.getHealthSuggest());
    }

    /**
     * Type 1 shows the T8 composition and evaluation sections, obesity analysis and composition
     * analysis, and hides the E3 sections and temperature. Type 2 does the reverse. Any other type
     * changes nothing, and the sections not listed keep their layout visibility.
     */
    private void showAndHide(int type) {
        switch (type) {
            case 1:
                llBodyCompositionT8.setVisibility(View.VISIBLE);
                llBodyCompositionE3.setVisibility(View.GONE);
                llObesityAnalysis.setVisibility(View.VISIBLE);
                llBodyEvaluationT8.setVisibility(View.VISIBLE);
                llBodyEvaluationE3.setVisibility(View.GONE);
                llTemperature.setVisibility(View.GONE);
                llBodyCompositionAnalysis.setVisibility(View.VISIBLE);
                break;
            case 2:
                llBodyCompositionT8.setVisibility(View.GONE);
                llBodyCompositionE3.setVisibility(View.VISIBLE);
                llObesityAnalysis.setVisibility(View.GONE);
                llBodyEvaluationT8.setVisibility(View.GONE);
                llBodyEvaluationE3.setVisibility(View.VISIBLE);
                llTemperature.setVisibility(View.VISIBLE);
                llBodyCompositionAnalysis.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Maps a fat rate to one of four labels (thin, normal, overweight, obese) using the upper
     * bounds 11, 22, 27 and 45. For example, 21.9 gives normal and 22 gives overweight. A value of
     * 45 or more, or NaN (which fails every comparison), returns an empty string.
     */
    private String transf(double v) {
        if (v < 11) {
            return "消瘦";
        } else if (v < 22) {
            return "正常";
        } else if (v < 27) {
            return "超重";
        } else if (v < 45) {
            return "肥胖";
        }
        return "";
    }
}
