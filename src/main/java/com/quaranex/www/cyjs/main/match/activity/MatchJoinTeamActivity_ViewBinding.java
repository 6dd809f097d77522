/*
 * Wires up the join-team screen: it finds each view under a root, puts it in a
 * MatchJoinTeamActivity field, and sends clicks on selected views to the activity's onClick(View).
 * All lookups happen in the constructor and are required, so construction fails with
 * IllegalStateException if the layout lacks any listed id or holds a view of another class.
 * unbind() undoes the binding in two passes: first it nulls every activity field, then it detaches
 * each listener through the saved *ViewRef views. Create the binding once, after the layout is
 * set, and call unbind() once.
 */
package com.quaranex.www.cyjs.main.match.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.CircularImage;
import com.quaranex.www.cyjs.R;
import com.android.base.lhr.base.widget.lview.LSpreadGridView;

/**
 * Implements Unbinder; the activity keeps this object and calls unbind() when its views should be
 * released.
 */
public class MatchJoinTeamActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind(); a null value here means the binding is
     * already released.
     */
    private MatchJoinTeamActivity target;
    /**
     * Views that got a listener are also kept here, because unbind() must reach them after the
     * activity fields are nulled.
     */
    private View llHeaderViewRef;
    private View showCardIDLayoutViewRef;
    private View llMaleViewRef;
    private View llFeMaleViewRef;
    private View birthdayEtViewRef;
    private View provinceTvViewRef;
    private View cityTvViewRef;
    private View sizeTvViewRef;
    private View professionalLevelTvViewRef;
    private View confirmTvViewRef;
    private View vPageViewRef;
    private View hideSoftInputViewRef;

    /**
     * Uses the window's decor view as the root, so this form works only after the activity's
     * content view is set; before that, the first lookup, unitNameTv, throws.
     */
    @UiThread
    public MatchJoinTeamActivity_ViewBinding(MatchJoinTeamActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root. The ids mix two naming styles, for example unitNameTv against
     * tv_card_id and et_nationality, and each must match the layout exactly; field names do not
     * always follow the id, as with cardIDTv bound from tv_card_id.
     */
    @UiThread
    public MatchJoinTeamActivity_ViewBinding(final MatchJoinTeamActivity target, View source) {
        this.target = target;

        View view;
        // unitNameTv, leaderNameTv and telTv are TextViews bound without listeners.
        target.unitNameTv = Utils.findRequiredViewAsType(source, R.id.unitNameTv, "field 'unitNameTv'", TextView.class);
        target.leaderNameTv = Utils.findRequiredViewAsType(source, R.id.leaderNameTv, "field 'leaderNameTv'", TextView.class);
        target.telTv = Utils.findRequiredViewAsType(source, R.id.telTv, "field 'telTv'", TextView.class);
        target.headerIv = Utils.findRequiredViewAsType(source, R.id.headerIv, "field 'headerIv'", CircularImage.class);
        target.addHeadTv = Utils.findRequiredViewAsType(source, R.id.addHeadTv, "field 'addHeadTv'", TextView.class);
        // Each clickable view is looked up once as a View, cast into the activity field,
        // remembered for unbind(), and given a listener, in that order.
        view = Utils.findRequiredView(source, R.id.llHeader, "field 'llHeader' and method 'onClick'");
        target.llHeader = Utils.castView(view, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
        llHeaderViewRef = view;
        // The debouncing listener passes one click and drops any further click on any debounced
        // view until the next frame, so a double tap on llHeader reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same target.onClick(v), so the activity tells llHeader,
                // showCardIDLayout, llMale and the rest apart by v.getId().
                target.onClick(v);
            }
        });
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", EditText.class);
        target.telEt = Utils.findRequiredViewAsType(source, R.id.telEt, "field 'telEt'", EditText.class);
        target.cardIDTv = Utils.findRequiredViewAsType(source, R.id.tv_card_id, "field 'cardIDTv'", TextView.class);
        target.idCardEt = Utils.findRequiredViewAsType(source, R.id.idCardEt, "field 'idCardEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.showCardIDLayout, "field 'showCardIDLayout' and method 'onClick'");
        target.showCardIDLayout = Utils.castView(view, R.id.showCardIDLayout, "field 'showCardIDLayout'", LinearLayout.class);
        showCardIDLayoutViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only the llMale and llFeMale rows take clicks; maleTv, maleIv, femaleTv and femaleIv are
        // bound without listeners.
        target.maleTv = Utils.findRequiredViewAsType(source, R.id.maleTv, "field 'maleTv'", TextView.class);
        target.maleIv = Utils.findRequiredViewAsType(source, R.id.maleIv, "field 'maleIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.llMale, "field 'llMale' and method 'onClick'");
        target.llMale = Utils.castView(view, R.id.llMale, "field 'llMale'", LinearLayout.class);
        llMaleViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.femaleTv = Utils.findRequiredViewAsType(source, R.id.femaleTv, "field 'femaleTv'", TextView.class);
        target.femaleIv = Utils.findRequiredViewAsType(source, R.id.femaleIv, "field 'femaleIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.llFeMale, "field 'llFeMale' and method 'onClick'");
        target.llFeMale = Utils.castView(view, R.id.llFeMale, "field 'llFeMale'", LinearLayout.class);
        llFeMaleViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.nationalityEt = Utils.findRequiredViewAsType(source, R.id.et_nationality, "field 'nationalityEt'", EditText.class);
        // birthdayEt is cast to EditText yet also given a click listener, so a tap on it reaches
        // onClick like the button-style views.
        view = Utils.findRequiredView(source, R.id.birthdayEt, "field 'birthdayEt' and method 'onClick'");
        target.birthdayEt = Utils.castView(view, R.id.birthdayEt, "field 'birthdayEt'", EditText.class);
        birthdayEtViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.showMsgLayout = Utils.findRequiredViewAsType(source, R.id.ll_show_msg, "field 'showMsgLayout'", LinearLayout.class);
        target.wechatEt = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'wechatEt'", EditText.class);
        // provinceTv is found through tv_province while cityTv is found through cityTv, so these
        // two views use ids of different styles in the layout.
        view = Utils.findRequiredView(source, R.id.tv_province, "field 'provinceTv' and method 'onClick'");
        target.provinceTv = Utils.castView(view, R.id.tv_province, "field 'provinceTv'", TextView.class);
        provinceTvViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cityTv, "field 'cityTv' and method 'onClick'");
        target.cityTv = Utils.castView(view, R.id.cityTv, "field 'cityTv'", TextView.class);
        cityTvViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.addressEt = Utils.findRequiredViewAsType(source, R.id.addressEt, "field 'addressEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_size, "field 'sizeTv' and method 'onClick'");
        target.sizeTv = Utils.castView(view, R.id.tv_size, "field 'sizeTv'", TextView.class);
        sizeTvViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


        view = Utils.findRequiredView(source, R.id.tv_professional_level, "field 'professionalLevelTv' and method 'onClick'");
        target.professionalLevelTv = Utils.castView(view, R.id.tv_professional_level, "field 'professionalLevelTv'", TextView.class);
        professionalLevelTvViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The grid is bound as LSpreadGridView, so the layout must declare that class or the cast check
        // throws.
        target.picGridView = Utils.findRequiredViewAsType(source, R.id.v_pic, "field 'picGridView'", LSpreadGridView.class);
        // confirmTv has no handler of its own; its taps reach onClick with v.getId() equal to
        // R.id.confirmTv.
        view = Utils.findRequiredView(source, R.id.confirmTv, "field 'confirmTv' and method 'onClick'");
        target.confirmTv = Utils.castView(view, R.id.confirmTv, "field 'confirmTv'", TextView.class);
        confirmTvViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.sosNameEt = Utils.findRequiredViewAsType(source, R.id.et_sos_name, "field 'sosNameEt'", EditText.class);
        target.sosTelEt = Utils.findRequiredViewAsType(source, R.id.et_sos_tel, "field 'sosTelEt'", EditText.class);
        target.heightEt = Utils.findRequiredViewAsType(source, R.id.heightEt, "field 'heightEt'", EditText.class);
        target.weightEt = Utils.findRequiredViewAsType(source, R.id.weightEt, "field 'weightEt'", EditText.class);
        target.clotheNumEt = Utils.findRequiredViewAsType(source, R.id.et_clothe_num, "field 'clotheNumEt'", EditText.class);
        // vPage must be a LinearLayout in the layout, because castView checks the class before the
        // listener is attached.
        view = Utils.findRequiredView(source, R.id.vPage, "field 'vPage' and method 'onClick'");
        target.vPage = Utils.castView(view, R.id.vPage, "field 'vPage'", LinearLayout.class);
        vPageViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_hide_softinput, "field 'hideSoftInput' and method 'onClick'");
        target.hideSoftInput = Utils.castView(view, R.id.ll_hide_softinput, "field 'hideSoftInput'", LinearLayout.class);
        hideSoftInputViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // btnIv is the last required lookup; if it is missing, the constructor throws after all
        // earlier fields and listeners are already set.
        target.btnIv = Utils.findRequiredViewAsType(source, R.id.btnIv, "field 'btnIv'", ImageView.class);
    }

    /**
     * Copies target to a local and clears the field before any other work, so a second call throws
     * "Bindings already cleared.".
     */
    @Override
    @CallSuper
    public void unbind() {
        MatchJoinTeamActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this pass every one of these activity fields reads as null, so activity code must
        // not touch its views after unbind().
        target.unitNameTv = null;
        target.leaderNameTv = null;
        target.telTv = null;
        target.headerIv = null;
        target.addHeadTv = null;
        target.llHeader = null;
        target.nameEt = null;
        target.telEt = null;
        target.cardIDTv = null;
        target.idCardEt = null;
        target.showCardIDLayout = null;
        target.maleTv = null;
        target.maleIv = null;
        target.llMale = null;
        target.femaleTv = null;
        target.femaleIv = null;
        target.llFeMale = null;
        target.nationalityEt = null;
        target.birthdayEt = null;
        target.showMsgLayout = null;
        target.wechatEt = null;
        target.provinceTv = null;
        target.cityTv = null;
        target.addressEt = null;
        target.sizeTv = null;
        target.professionalLevelTv = null;
        target.picGridView = null;
        target.confirmTv = null;
        target.sosNameEt = null;
        target.sosTelEt = null;
        target.heightEt = null;
        target.weightEt = null;
        target.clotheNumEt = null;
        target.vPage = null;
        target.hideSoftInput = null;
        target.btnIv = null;

        // Listeners are removed because each one captured target, and a view that kept one could
        // keep the activity alive; the refs are then dropped so the binding itself holds no views.
        llHeaderViewRef.setOnClickListener(null);
        llHeaderViewRef = null;
        showCardIDLayoutViewRef.setOnClickListener(null);
        showCardIDLayoutViewRef = null;
        llMaleViewRef.setOnClickListener(null);
        llMaleViewRef = null;
        llFeMaleViewRef.setOnClickListener(null);
        llFeMaleViewRef = null;
        birthdayEtViewRef.setOnClickListener(null);
        birthdayEtViewRef = null;
        provinceTvViewRef.setOnClickListener(null);
        provinceTvViewRef = null;
        cityTvViewRef.setOnClickListener(null);
        cityTvViewRef = null;
        sizeTvViewRef.setOnClickListener(null);
        sizeTvViewRef = null;
        professionalLevelTvViewRef.setOnClickListener(null);
        professionalLevelTvViewRef = null;
        confirmTvViewRef.setOnClickListener(null);
        confirmTvViewRef = null;
        vPageViewRef.setOnClickListener(null);
        vPageViewRef = null;
        hideSoftInputViewRef.setOnClickListener(null);
        hideSoftInputViewRef = null;
    }
}
