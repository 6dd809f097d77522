/*
 * Finds the views of MatchPreviewMemberActivity's layout inside a source view and stores them in
 * the activity's fields. Clicks on thirteen of those views go to the activity's single
 * onClick(View) method through debounced listeners. Every lookup is required, so the constructor
 * must run on the UI thread after the layout is in place, or it fails on the first missing ID.
 * unbind undoes the work: it nulls each activity field, detaches each listener and drops the kept
 * click views, and it may run only once.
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

public class MatchPreviewMemberActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which also marks the binding as
   * used, so a second unbind can be detected.
   */
  private MatchPreviewMemberActivity target;

  /**
   * The clickable views are kept here as well as in the activity, so unbind can still remove their
   * listeners after it has nulled the activity's fields.
   */
  private View showCardIDLayoutClickView;
  private View provinceTvClickView;
  private View cityTvClickView;
  private View professionalLevelTvClickView;
  private View llMaleClickView;
  private View llFeMaleClickView;
  private View birthdayEtClickView;
  private View sizeTvClickView;
  private View llHeaderClickView;
  private View vPageClickView;
  private View confirmTvClickView;
  private View hideSoftInputClickView;
  private View tvRoleClickView;

  /**
   * Searches the window's decor view, so it finds any view in the activity's content only once
   * setContentView has run.
   */
  @UiThread
  public MatchPreviewMemberActivity_ViewBinding(MatchPreviewMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it. source is the root under
   * which every ID is searched.
   */
  @UiThread
  public MatchPreviewMemberActivity_ViewBinding(final MatchPreviewMemberActivity target,
      View source) {
    this.target = target;

    // Holds each looked-up view so it can be cast into the activity's field and also kept as the
    // click view for unbind.
    View view;
    // findRequiredView fails when the ID is absent under source. The description string names the
    // field and method in that error, and castView fails the same way if the view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_show_card_id, "field 'showCardIDLayout' and method 'onClick'");
    target.showCardIDLayout = Utils.castView(view, R.id.ll_show_card_id, "field 'showCardIDLayout'", LinearLayout.class);
    showCardIDLayoutClickView = view;
    // ButterKnife's debouncing listener ignores a click while an earlier debounced click is still
    // being handled, so a fast double tap gives one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each clickable view calls this same method, so the activity must tell them apart by v's
        // ID.
        target.onClick(v);
      }
    });
    // Views looked up with findRequiredViewAsType are only assigned: they get no click listener
    // and are not kept for unbind.
    target.cardIDTv = Utils.findRequiredViewAsType(source, R.id.tv_card_id, "field 'cardIDTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'provinceTv' and method 'onClick'");
    target.provinceTv = Utils.castView(view, R.id.tv_province, "field 'provinceTv'", TextView.class);
    provinceTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'cityTv' and method 'onClick'");
    target.cityTv = Utils.castView(view, R.id.tv_city, "field 'cityTv'", TextView.class);
    cityTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_professional_level, "field 'professionalLevelTv' and method 'onClick'");
    target.professionalLevelTv = Utils.castView(view, R.id.tv_professional_level, "field 'professionalLevelTv'", TextView.class);
    professionalLevelTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.maleIv = Utils.findRequiredViewAsType(source, R.id.iv_male, "field 'maleIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_male, "field 'llMale' and method 'onClick'");
    target.llMale = Utils.castView(view, R.id.ll_male, "field 'llMale'", LinearLayout.class);
    llMaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.femaleIv = Utils.findRequiredViewAsType(source, R.id.iv_female, "field 'femaleIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_female, "field 'llFeMale' and method 'onClick'");
    target.llFeMale = Utils.castView(view, R.id.ll_female, "field 'llFeMale'", LinearLayout.class);
    llFeMaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // An EditText gets a click listener here too, so a tap on it reaches onClick like the other
    // clickable views.
    view = Utils.findRequiredView(source, R.id.et_birthday, "field 'birthdayEt' and method 'onClick'");
    target.birthdayEt = Utils.castView(view, R.id.et_birthday, "field 'birthdayEt'", EditText.class);
    birthdayEtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.showMsgLayout = Utils.findRequiredViewAsType(source, R.id.ll_show_msg, "field 'showMsgLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_size, "field 'sizeTv' and method 'onClick'");
    target.sizeTv = Utils.castView(view, R.id.tv_size, "field 'sizeTv'", TextView.class);
    sizeTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two views below are custom widget classes. The lookup fails if the layout declares a
    // different type under these IDs.
    target.picGridView = Utils.findRequiredViewAsType(source, R.id.v_pic, "field 'picGridView'", LSpreadGridView.class);
    target.headerIv = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'headerIv'", CircularImage.class);
    target.addHeadTv = Utils.findRequiredViewAsType(source, R.id.tv_add_head, "field 'addHeadTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_header, "field 'llHeader' and method 'onClick'");
    target.llHeader = Utils.castView(view, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    llHeaderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The resource ID vPage is used as it stands. It is both the field name and a clickable
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.vPage, "field 'vPage' and method 'onClick'");
    target.vPage = Utils.castView(view, R.id.vPage, "field 'vPage'", LinearLayout.class);
    vPageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.maleTv = Utils.findRequiredViewAsType(source, R.id.tv_male, "field 'maleTv'", TextView.class);
    target.femaleTv = Utils.findRequiredViewAsType(source, R.id.tv_female, "field 'femaleTv'", TextView.class);
    // The text fields from here to clotheNumEt are only bound. Their content is read elsewhere by
    // the activity, not through any listener set here.
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'nameEt'", EditText.class);
    target.telEt = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'telEt'", EditText.class);
    target.idCardEt = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'idCardEt'", EditText.class);
    target.nationalityEt = Utils.findRequiredViewAsType(source, R.id.et_nationality, "field 'nationalityEt'", EditText.class);
    target.sosNameEt = Utils.findRequiredViewAsType(source, R.id.et_sos_name, "field 'sosNameEt'", EditText.class);
    target.sosTelEt = Utils.findRequiredViewAsType(source, R.id.et_sos_tel, "field 'sosTelEt'", EditText.class);
    target.wechatEt = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'wechatEt'", EditText.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'addressEt'", EditText.class);
    target.heightEt = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'heightEt'", EditText.class);
    target.weightEt = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'weightEt'", EditText.class);
    target.clotheNumEt = Utils.findRequiredViewAsType(source, R.id.et_clothe_num, "field 'clotheNumEt'", EditText.class);
    // The layout resource is named tv_comfirm, and that spelling must match the layout for the
    // lookup to succeed.
    view = Utils.findRequiredView(source, R.id.tv_comfirm, "field 'confirmTv' and method 'onClick'");
    target.confirmTv = Utils.castView(view, R.id.tv_comfirm, "field 'confirmTv'", TextView.class);
    confirmTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This clickable LinearLayout sends its clicks to the same onClick as the rest. Nothing here
    // hides the keyboard itself.
    view = Utils.findRequiredView(source, R.id.ll_hide_softinput, "field 'hideSoftInput' and method 'onClick'");
    target.hideSoftInput = Utils.castView(view, R.id.ll_hide_softinput, "field 'hideSoftInput'", LinearLayout.class);
    hideSoftInputClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.btnIv = Utils.findRequiredViewAsType(source, R.id.iv_button, "field 'btnIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_role, "field 'tvRole' and method 'onClick'");
    target.tvRole = Utils.castView(view, R.id.tv_role, "field 'tvRole'", TextView.class);
    tvRoleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the last lookup. llRole is only bound, while tvRole above receives clicks.
    target.llRole = Utils.findRequiredViewAsType(source, R.id.ll_role, "field 'llRole'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchPreviewMemberActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used before any field is touched.
    this.target = null;

    // After these assignments any activity code that still reads one of these fields gets null.
    // Nulling them lets the views be released along with the activity.
    target.showCardIDLayout = null;
    target.cardIDTv = null;
    target.provinceTv = null;
    target.cityTv = null;
    target.professionalLevelTv = null;
    target.maleIv = null;
    target.llMale = null;
    target.femaleIv = null;
    target.llFeMale = null;
    target.birthdayEt = null;
    target.showMsgLayout = null;
    target.sizeTv = null;
    target.picGridView = null;
    target.headerIv = null;
    target.addHeadTv = null;
    target.llHeader = null;
    target.vPage = null;
    target.maleTv = null;
    target.femaleTv = null;
    target.nameEt = null;
    target.telEt = null;
    target.idCardEt = null;
    target.nationalityEt = null;
    target.sosNameEt = null;
    target.sosTelEt = null;
    target.wechatEt = null;
    target.addressEt = null;
    target.heightEt = null;
    target.weightEt = null;
    target.clotheNumEt = null;
    target.confirmTv = null;
    target.hideSoftInput = null;
    target.btnIv = null;
    target.tvRole = null;
    target.llRole = null;

    // Removing the listener drops its captured reference to the activity. The view stays in the
    // hierarchy but no longer calls onClick.
    showCardIDLayoutClickView.setOnClickListener(null);
    showCardIDLayoutClickView = null;
    provinceTvClickView.setOnClickListener(null);
    provinceTvClickView = null;
    cityTvClickView.setOnClickListener(null);
    cityTvClickView = null;
    professionalLevelTvClickView.setOnClickListener(null);
    professionalLevelTvClickView = null;
    llMaleClickView.setOnClickListener(null);
    llMaleClickView = null;
    llFeMaleClickView.setOnClickListener(null);
    llFeMaleClickView = null;
    birthdayEtClickView.setOnClickListener(null);
    birthdayEtClickView = null;
    sizeTvClickView.setOnClickListener(null);
    sizeTvClickView = null;
    llHeaderClickView.setOnClickListener(null);
    llHeaderClickView = null;
    vPageClickView.setOnClickListener(null);
    vPageClickView = null;
    confirmTvClickView.setOnClickListener(null);
    confirmTvClickView = null;
    hideSoftInputClickView.setOnClickListener(null);
    hideSoftInputClickView = null;
    tvRoleClickView.setOnClickListener(null);
    tvRoleClickView = null;
  }
}
