/*
 * Binds the views of one activity screen to that activity's fields and sends their clicks to its
 * single onClick method. The constructor looks up every view by resource id inside a root view,
 * casts it to the field's declared type and stores it on the target. For 13 of the views it also
 * attaches a click listener and keeps a reference in this object. unbind reverses this by clearing
 * the target's fields, detaching the listeners and dropping the target, so it may run only once
 * per binding.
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
 * Holds the bound activity plus the clickable views, because unbind needs them later to remove
 * their listeners.
 */
public class MatchPersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private MatchPersonalInfoActivity target;

  /**
   * Each of the view fields below holds one view that got a click listener. They are kept only so
   * unbind can detach those listeners and then drop them.
   */
  private View cardIdLayoutView;
  private View provinceView;
  private View cityView;
  private View professionalLevelView;
  private View maleLayoutView;
  private View femaleLayoutView;
  private View birthdayView;
  private View sizeView;
  private View headerLayoutView;
  private View pageView;
  private View confirmView;
  private View hideSoftInputView;
  private View roleView;

  @UiThread
  public MatchPersonalInfoActivity_ViewBinding(MatchPersonalInfoActivity target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // activity's content view. The layout must therefore be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchPersonalInfoActivity_ViewBinding(final MatchPersonalInfoActivity target, View source) {
    // Stored before any lookup. A lookup that fails partway leaves the target with only some
    // fields set.
    this.target = target;

    View view;
    // If the id is not found, the lookup throws and the quoted description goes into the error
    // message. Lookups run top to bottom, so the first missing id in this order is the one
    // reported.
    view = Utils.findRequiredView(source, R.id.ll_show_card_id, "field 'showCardIDLayout' and method 'onClick'");
    // Casting throws if the found view is not a LinearLayout, again naming the field in the
    // message. The same raw view is kept below for listener removal.
    target.showCardIDLayout = Utils.castView(view, R.id.ll_show_card_id, "field 'showCardIDLayout'", LinearLayout.class);
    cardIdLayoutView = view;
    // The debouncing listener ignores extra clicks that arrive while an earlier click from any
    // debounced view is still pending. A fast double tap therefore calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view goes to this one method with the clicked view, so the activity has
        // to tell them apart itself, for example by id.
        target.onClick(clicked);
      }
    });
    // A view with no click handling is found and cast in one call. No reference is kept here
    // because it has no listener to remove.
    target.cardIDTv = Utils.findRequiredViewAsType(source, R.id.tv_card_id, "field 'cardIDTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'provinceTv' and method 'onClick'");
    target.provinceTv = Utils.castView(view, R.id.tv_province, "field 'provinceTv'", TextView.class);
    provinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'cityTv' and method 'onClick'");
    target.cityTv = Utils.castView(view, R.id.tv_city, "field 'cityTv'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_professional_level, "field 'professionalLevelTv' and method 'onClick'");
    target.professionalLevelTv = Utils.castView(view, R.id.tv_professional_level, "field 'professionalLevelTv'", TextView.class);
    professionalLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The image is bound separately from the clickable layout that follows. Taps reach onClick
    // through the layout, not through the image.
    target.maleIv = Utils.findRequiredViewAsType(source, R.id.iv_male, "field 'maleIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_male, "field 'llMale' and method 'onClick'");
    target.llMale = Utils.castView(view, R.id.ll_male, "field 'llMale'", LinearLayout.class);
    maleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.femaleIv = Utils.findRequiredViewAsType(source, R.id.iv_female, "field 'femaleIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_female, "field 'llFeMale' and method 'onClick'");
    target.llFeMale = Utils.castView(view, R.id.ll_female, "field 'llFeMale'", LinearLayout.class);
    femaleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The EditText gets a click listener too, so a tap on the birthday field also reaches onClick
    // along with normal text entry.
    view = Utils.findRequiredView(source, R.id.et_birthday, "field 'birthdayEt' and method 'onClick'");
    target.birthdayEt = Utils.castView(view, R.id.et_birthday, "field 'birthdayEt'", EditText.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.showMsgLayout = Utils.findRequiredViewAsType(source, R.id.ll_show_msg, "field 'showMsgLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_size, "field 'sizeTv' and method 'onClick'");
    target.sizeTv = Utils.castView(view, R.id.tv_size, "field 'sizeTv'", TextView.class);
    sizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Both of these lookups enforce the custom widget types. A plain view under either id makes
    // the cast throw.
    target.picGridView = Utils.findRequiredViewAsType(source, R.id.v_pic, "field 'picGridView'", LSpreadGridView.class);
    target.headerIv = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'headerIv'", CircularImage.class);
    target.addHeadTv = Utils.findRequiredViewAsType(source, R.id.tv_add_head, "field 'addHeadTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_header, "field 'llHeader' and method 'onClick'");
    target.llHeader = Utils.castView(view, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    headerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The id and the field share the name vPage, and the view is cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.vPage, "field 'vPage' and method 'onClick'");
    target.vPage = Utils.castView(view, R.id.vPage, "field 'vPage'", LinearLayout.class);
    pageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.maleTv = Utils.findRequiredViewAsType(source, R.id.tv_male, "field 'maleTv'", TextView.class);
    target.femaleTv = Utils.findRequiredViewAsType(source, R.id.tv_female, "field 'femaleTv'", TextView.class);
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
    // The id is spelled tv_comfirm in the resources and has to match exactly for the lookup to
    // succeed.
    view = Utils.findRequiredView(source, R.id.tv_comfirm, "field 'confirmTv' and method 'onClick'");
    target.confirmTv = Utils.castView(view, R.id.tv_comfirm, "field 'confirmTv'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.showClotheNumLayout = Utils.findRequiredViewAsType(source, R.id.ll_show_clothe_num, "field 'showClotheNumLayout'", LinearLayout.class);
    // The tap target is a whole layout whose clicks go to the same onClick as the other views.
    view = Utils.findRequiredView(source, R.id.ll_hide_softinput, "field 'hideSoftInput' and method 'onClick'");
    target.hideSoftInput = Utils.castView(view, R.id.ll_hide_softinput, "field 'hideSoftInput'", LinearLayout.class);
    hideSoftInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.btnIv = Utils.findRequiredViewAsType(source, R.id.iv_button, "field 'btnIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_role, "field 'tvRole' and method 'onClick'");
    target.tvRole = Utils.castView(view, R.id.tv_role, "field 'tvRole'", TextView.class);
    roleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This is the last lookup, so every field on the target is set only once all of the lookups
    // above have succeeded.
    target.llRole = Utils.findRequiredViewAsType(source, R.id.ll_role, "field 'llRole'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchPersonalInfoActivity target = this.target;
    // A second call finds null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so this binding no longer refers to the activity, even if a
    // later step throws.
    this.target = null;

    // Nulling the target's fields stops the activity from reaching the views after unbind. Code in
    // the activity that touches them afterwards will get null.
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
    target.showClotheNumLayout = null;
    target.hideSoftInput = null;
    target.btnIv = null;
    target.tvRole = null;
    target.llRole = null;

    // Each listener captures the target, so a view still holding one would keep the activity
    // reachable. Clearing the listener, then the reference, breaks both links.
    cardIdLayoutView.setOnClickListener(null);
    cardIdLayoutView = null;
    provinceView.setOnClickListener(null);
    provinceView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    professionalLevelView.setOnClickListener(null);
    professionalLevelView = null;
    maleLayoutView.setOnClickListener(null);
    maleLayoutView = null;
    femaleLayoutView.setOnClickListener(null);
    femaleLayoutView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    sizeView.setOnClickListener(null);
    sizeView = null;
    headerLayoutView.setOnClickListener(null);
    headerLayoutView = null;
    pageView.setOnClickListener(null);
    pageView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    hideSoftInputView.setOnClickListener(null);
    hideSoftInputView = null;
    // This is the last detach. After unbind returns, this object holds no views and no target.
    roleView.setOnClickListener(null);
    roleView = null;
  }
}
