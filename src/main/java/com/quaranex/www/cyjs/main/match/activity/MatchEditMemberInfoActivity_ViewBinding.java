/*
 * Looks up the views of the member-info editing screen under a root view, stores each one in a
 * field of MatchEditMemberInfoActivity, and sends taps on a subset of them to the activity's
 * single onClick(View) method. The constructor does every lookup at once, so the layout must
 * already be inflated and must contain every listed id. unbind() reverses this work: it nulls the
 * activity's fields and then detaches each listener it attached. Apart from the target, the only
 * state kept is the *ViewRef fields, which let unbind() reach the clickable views after the
 * activity's own fields are cleared. The binding is meant to be created once and unbound once, on
 * the UI thread.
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
import com.android.base.lhr.base.widget.lview.LSpreadGridView;
import com.quaranex.www.cyjs.R;

/**
 * Implements Unbinder so the activity can keep this object and call unbind() when its views go
 * away; a second unbind() call throws instead of doing nothing.
 */
public class MatchEditMemberInfoActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, or null once unbind() has run; that null state is what makes a repeated
     * unbind() fail fast.
     */
    private MatchEditMemberInfoActivity target;
    /**
     * Each of these refs holds a view that received a click listener, so unbind() can remove the
     * listener even though the activity's matching field is already null by then.
     */
    private View llShowCardIDViewRef;
    private View tvProvinceViewRef;
    private View tvCityViewRef;
    private View tvProfessionalLevelViewRef;
    private View llMaleViewRef;
    private View llFeMaleViewRef;
    private View etBirthdayViewRef;
    private View tvSizeViewRef;
    private View llHeaderViewRef;
    private View vPageViewRef;
    private View tvComfirmViewRef;
    private View llHideSoftInputViewRef;
    private View tvRoleViewRef;

    /**
     * Binds against the window's decor view, so views anywhere in the activity's window are found;
     * call it only after setContentView, or the first required lookup throws IllegalStateException
     * naming the missing field.
     */
    @UiThread
    public MatchEditMemberInfoActivity_ViewBinding(MatchEditMemberInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root by looking up each id under source. Every lookup is required: a
     * missing id, or a view of the wrong class, throws IllegalStateException carrying the field
     * description string, and fields assigned before the failure stay set.
     */
    @UiThread
    public MatchEditMemberInfoActivity_ViewBinding(final MatchEditMemberInfoActivity target, View source) {
        this.target = target;

        View view;
        // A clickable view is found as a plain View first so that one reference can be cast into
        // the activity field, saved for unbind() and given a listener.
        view = Utils.findRequiredView(source, R.id.ll_show_card_id, "field 'llShowCardID' and method 'onClick'");
        target.llShowCardID = Utils.castView(view, R.id.ll_show_card_id, "field 'llShowCardID'", LinearLayout.class);
        llShowCardIDViewRef = view;
        // The debouncing listener lets one click through and then ignores clicks until the next
        // frame; the gate is shared by all such listeners, so tapping tv_province and then tv_city
        // within the same frame delivers only the province click to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All clickable views funnel into the same target.onClick(v), so the activity must
                // tell them apart by v.getId(), for example R.id.ll_show_card_id here.
                target.onClick(v);
            }
        });
        // tv_card_id is bound only as a field and gets no listener here.
        target.tvCardID = Utils.findRequiredViewAsType(source, R.id.tv_card_id, "field 'tvCardID'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onClick'");
        target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
        tvProvinceViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
        target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
        tvCityViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_professional_level, "field 'tvProfessionalLevel' and method 'onClick'");
        target.tvProfessionalLevel = Utils.castView(view, R.id.tv_professional_level, "field 'tvProfessionalLevel'", TextView.class);
        tvProfessionalLevelViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The sex choice pairs an image, a text and a clickable row; only ll_male and ll_female
        // carry listeners, while iv_male, iv_female, tv_male and tv_female are bound without them.
        target.ivMale = Utils.findRequiredViewAsType(source, R.id.iv_male, "field 'ivMale'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_male, "field 'llMale' and method 'onClick'");
        target.llMale = Utils.castView(view, R.id.ll_male, "field 'llMale'", LinearLayout.class);
        llMaleViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.ivFemale = Utils.findRequiredViewAsType(source, R.id.iv_female, "field 'ivFemale'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_female, "field 'llFeMale' and method 'onClick'");
        target.llFeMale = Utils.castView(view, R.id.ll_female, "field 'llFeMale'", LinearLayout.class);
        llFeMaleViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // et_birthday is an EditText that also gets a click listener, so tapping it is routed to
        // onClick like the button-style views.
        view = Utils.findRequiredView(source, R.id.et_birthday, "field 'etBirthday' and method 'onClick'");
        target.etBirthday = Utils.castView(view, R.id.et_birthday, "field 'etBirthday'", EditText.class);
        etBirthdayViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llShowMsg = Utils.findRequiredViewAsType(source, R.id.ll_show_msg, "field 'llShowMsg'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_size, "field 'tvSize' and method 'onClick'");
        target.tvSize = Utils.castView(view, R.id.tv_size, "field 'tvSize'", TextView.class);
        tvSizeViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // v_pic must be declared in the layout as LSpreadGridView and iv_header as CircularImage;
        // the class check in the lookup throws for any other class.
        target.picGridView = Utils.findRequiredViewAsType(source, R.id.v_pic, "field 'picGridView'", LSpreadGridView.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircularImage.class);
        target.tvAddHead = Utils.findRequiredViewAsType(source, R.id.tv_add_head, "field 'tvAddHead'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_header, "field 'llHeader' and method 'onClick'");
        target.llHeader = Utils.castView(view, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
        llHeaderViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // vPage is cast to LinearLayout before its listener is attached, so the view with that id
        // in the layout must be a LinearLayout or a subclass of it.
        view = Utils.findRequiredView(source, R.id.vPage, "field 'vPage' and method 'onClick'");
        target.vPage = Utils.castView(view, R.id.vPage, "field 'vPage'", LinearLayout.class);
        vPageViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvMale = Utils.findRequiredViewAsType(source, R.id.tv_male, "field 'tvMale'", TextView.class);
        target.tvFemale = Utils.findRequiredViewAsType(source, R.id.tv_female, "field 'tvFemale'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
        target.etIDCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIDCard'", EditText.class);
        target.etNationality = Utils.findRequiredViewAsType(source, R.id.et_nationality, "field 'etNationality'", EditText.class);
        target.etSOSName = Utils.findRequiredViewAsType(source, R.id.et_sos_name, "field 'etSOSName'", EditText.class);
        target.etSOSTel = Utils.findRequiredViewAsType(source, R.id.et_sos_tel, "field 'etSOSTel'", EditText.class);
        target.etWeChat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWeChat'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", EditText.class);
        target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
        target.etClotheNum = Utils.findRequiredViewAsType(source, R.id.et_clothe_num, "field 'etClotheNum'", EditText.class);
        // The id here must match the layout's spelling tv_comfirm exactly, because the lookup goes
        // through that R.id constant.
        view = Utils.findRequiredView(source, R.id.tv_comfirm, "field 'tvComfirm' and method 'onClick'");
        target.tvComfirm = Utils.castView(view, R.id.tv_comfirm, "field 'tvComfirm'", TextView.class);
        tvComfirmViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_hide_softinput, "field 'llHideSoftInput' and method 'onClick'");
        target.llHideSoftInput = Utils.castView(view, R.id.ll_hide_softinput, "field 'llHideSoftInput'", LinearLayout.class);
        llHideSoftInputViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivButton = Utils.findRequiredViewAsType(source, R.id.iv_button, "field 'ivButton'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_role, "field 'tvRole' and method 'onClick'");
        target.tvRole = Utils.castView(view, R.id.tv_role, "field 'tvRole'", TextView.class);
        tvRoleViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_role is bound without a listener; on the role line only tv_role takes clicks.
        target.llRole = Utils.findRequiredViewAsType(source, R.id.ll_role, "field 'llRole'", LinearLayout.class);
    }

    /**
     * Reads the target into a local and clears this.target first, so a second call sees null and
     * throws "Bindings already cleared." instead of touching released views.
     */
    @Override
    @CallSuper
    public void unbind() {
        MatchEditMemberInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the views be released even if the activity outlives
        // its layout; activity code that reads these fields after unbind() gets null.
        target.llShowCardID = null;
        target.tvCardID = null;
        target.tvProvince = null;
        target.tvCity = null;
        target.tvProfessionalLevel = null;

        target.ivMale = null;
        target.llMale = null;

        target.ivFemale = null;
        target.llFeMale = null;

        target.etBirthday = null;
        target.llShowMsg = null;
        target.tvSize = null;
        target.picGridView = null;
        target.ivHeader = null;
        target.tvAddHead = null;
        target.llHeader = null;
        target.vPage = null;
        target.tvMale = null;
        target.tvFemale = null;
        target.etName = null;
        target.etTel = null;
        target.etIDCard = null;
        target.etNationality = null;
        target.etSOSName = null;
        target.etSOSTel = null;
        target.etWeChat = null;
        target.etAddress = null;
        target.etHeight = null;
        target.etWeight = null;
        target.etClotheNum = null;
        target.tvComfirm = null;
        target.llHideSoftInput = null;
        target.ivButton = null;
        target.tvRole = null;
        target.llRole = null;

        // Listeners are detached because each anonymous listener captures target, and a view still
        // holding one would keep the activity reachable; the ref fields are then nulled so this
        // binding holds no views either.
        llShowCardIDViewRef.setOnClickListener(null);
        llShowCardIDViewRef = null;
        tvProvinceViewRef.setOnClickListener(null);
        tvProvinceViewRef = null;
        tvCityViewRef.setOnClickListener(null);
        tvCityViewRef = null;
        tvProfessionalLevelViewRef.setOnClickListener(null);
        tvProfessionalLevelViewRef = null;
        llMaleViewRef.setOnClickListener(null);
        llMaleViewRef = null;
        llFeMaleViewRef.setOnClickListener(null);
        llFeMaleViewRef = null;
        etBirthdayViewRef.setOnClickListener(null);
        etBirthdayViewRef = null;
        tvSizeViewRef.setOnClickListener(null);
        tvSizeViewRef = null;
        llHeaderViewRef.setOnClickListener(null);
        llHeaderViewRef = null;
        vPageViewRef.setOnClickListener(null);
        vPageViewRef = null;
        tvComfirmViewRef.setOnClickListener(null);
        tvComfirmViewRef = null;
        llHideSoftInputViewRef.setOnClickListener(null);
        llHideSoftInputViewRef = null;
        tvRoleViewRef.setOnClickListener(null);
        tvRoleViewRef = null;
    }
}
