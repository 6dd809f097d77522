/*
 * Puts MimeFragment's profile and menu views into its fields and sends clicks on twenty views to
 * its single onClick(View), which must tell them apart by id. All lookups run in the constructor
 * against the given source view. unbind nulls the fields and detaches every listener; it must be
 * called only once, and after it those fields read null. Some views are fields only, some are
 * click targets only, and many are both.
 */
package com.quaranex.www.cyjs.main.mime.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.android.base.lhr.base.widget.CircularImage;
import com.quaranex.www.cyjs.R;

/**
 * ButterKnife binding for MimeFragment: finds its bound views and sends their clicks to it.
 */
public class MimeFragment_ViewBinding implements Unbinder {
  /**
   * This is cleared first in unbind, which is how a second unbind is detected.
   */
  private MimeFragment target;

  /**
   * The click views are held apart from the fields for two reasons. Six of them (tv_nick_edit,
   * ll_activity, ll_cards, ll_healthy, ll_feedback, iv_setting) have no field at all. The rest
   * lose their fields in unbind before their listeners are removed.
   */
  private View tvReginsterClickView;
  private View tvNickClickView;
  private View llDynamicClickView;
  private View tvNickEditClickView;
  private View llCertificationClickView;
  private View ivMessageClickView;
  private View llFansClickView;
  private View llConcernClickView;
  private View llActivityClickView;
  private View llMatchClickView;
  private View llOrderClickView;
  private View llWalletClickView;
  private View llCardsClickView;
  private View llCollectionClickView;
  private View llHealthyClickView;
  private View llFeedbackClickView;
  private View ivHealthyTreeClickView;
  private View ivSettingClickView;
  private View ivHeadClickView;
  private View tvLoginClickView;

  @UiThread
  public MimeFragment_ViewBinding(final MimeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the given type. So
    // a layout change that drops or retypes one of these views fails at bind time, not later.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircularImage.class);
    // Bound as a plain View, so a view of any type with this id is accepted.
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", View.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.tvReginster = Utils.findRequiredViewAsType(source, R.id.tv_reginster, "field 'tvReginster'", TextView.class);
    // llLogin and llLogined are fields only; neither container gets a click listener.
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.llLogined = Utils.findRequiredViewAsType(source, R.id.ll_logined, "field 'llLogined'", LinearLayout.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    // The counters tvDynamic, tvFans, tvConcern and tvActivity are display-only. Clicks are bound
    // instead on ll_dynamic, ll_fans, ll_concern and ll_activity.
    target.tvDynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvConcern = Utils.findRequiredViewAsType(source, R.id.tv_concern, "field 'tvConcern'", TextView.class);
    target.tvActivity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tvActivity'", TextView.class);
    target.llDynamic = Utils.findRequiredViewAsType(source, R.id.ll_dynamic, "field 'llDynamic'", LinearLayout.class);
    target.llFans = Utils.findRequiredViewAsType(source, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
    target.llConcern = Utils.findRequiredViewAsType(source, R.id.ll_concern, "field 'llConcern'", LinearLayout.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.ivHealthyTree = Utils.findRequiredViewAsType(source, R.id.iv_healthy_tree, "field 'ivHealthyTree'", ImageView.class);
    target.llCertification = Utils.findRequiredViewAsType(source, R.id.ll_certification, "field 'llCertification'", LinearLayout.class);
    target.llCollection = Utils.findRequiredViewAsType(source, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    target.llMatch = Utils.findRequiredViewAsType(source, R.id.ll_match, "field 'llMatch'", LinearLayout.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.llWallet = Utils.findRequiredViewAsType(source, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    // tv_reginster was already found as a field; it is found again by plain id so the click wiring
    // stays separate from the typed field.
    view = Utils.findRequiredView(source, R.id.tv_reginster, "method 'onClick'");
    tvReginsterClickView = view;
    // DebouncingOnClickListener's enable flag is shared by all its instances. After one tap, a tap
    // on any bound view is dropped until the main thread posts the re-enable, so a quick double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes on the clicked view p0, so onClick has to branch on p0.getId() to
        // know which of the twenty views fired.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nick, "method 'onClick'");
    tvNickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dynamic, "method 'onClick'");
    llDynamicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_nick_edit has no field, so this click view is the only reference the binding keeps to it.
    view = Utils.findRequiredView(source, R.id.tv_nick_edit, "method 'onClick'");
    tvNickEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_certification, "method 'onClick'");
    llCertificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_message is both a field and a click target, like the head image and the login text
    // further down.
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onClick'");
    ivMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onClick'");
    llFansClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_fans and ll_concern take the clicks for rows whose counters, tvFans and tvConcern, are
    // separate fields.
    view = Utils.findRequiredView(source, R.id.ll_concern, "method 'onClick'");
    llConcernClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_activity gets the click while its counter, tvActivity, stays a field only.
    view = Utils.findRequiredView(source, R.id.ll_activity, "method 'onClick'");
    llActivityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_match, "method 'onClick'");
    llMatchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'onClick'");
    llOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet, "method 'onClick'");
    llWalletClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_cards, ll_healthy and ll_feedback that follow all get clicks but no fields.
    view = Utils.findRequiredView(source, R.id.ll_cards, "method 'onClick'");
    llCardsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onClick'");
    llCollectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_healthy, "method 'onClick'");
    llHealthyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onClick'");
    llFeedbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_healthy_tree and iv_setting are images, but they go through the same onClick as the text
    // rows.
    view = Utils.findRequiredView(source, R.id.iv_healthy_tree, "method 'onClick'");
    ivHealthyTreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    ivSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_head was found earlier as a CircularImage field and is found again here for its click.
    view = Utils.findRequiredView(source, R.id.iv_head, "method 'onClick'");
    ivHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last lookup. If any earlier one threw, no listener after it was set and the
    // fragment is left half bound.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MimeFragment target = this.target;
    // A second call throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so even if a later step threw, the binding is
    // already marked as unbound.
    this.target = null;

    // The fields are nulled so the fragment keeps no hold on the old view tree; code that reads
    // them after unbind sees null.
    target.ivHead = null;
    target.view = null;
    target.tvLogin = null;
    target.tvReginster = null;
    target.llLogin = null;
    target.llLogined = null;
    target.tvNick = null;
    target.tvDynamic = null;
    target.tvFans = null;
    target.tvConcern = null;
    target.tvActivity = null;
    target.llDynamic = null;
    target.llFans = null;
    target.llConcern = null;
    target.ivMessage = null;
    target.ivHealthyTree = null;
    target.llCertification = null;
    target.llCollection = null;
    target.llMatch = null;
    target.llOrder = null;
    target.llWallet = null;
    // Each listener is removed before its click view reference is dropped. This way the views no
    // longer hold the anonymous listeners, which capture the fragment.
    tvReginsterClickView.setOnClickListener(null);
    tvReginsterClickView = null;
    tvNickClickView.setOnClickListener(null);
    tvNickClickView = null;
    llDynamicClickView.setOnClickListener(null);
    llDynamicClickView = null;
    tvNickEditClickView.setOnClickListener(null);
    tvNickEditClickView = null;
    llCertificationClickView.setOnClickListener(null);
    llCertificationClickView = null;
    ivMessageClickView.setOnClickListener(null);
    ivMessageClickView = null;
    llFansClickView.setOnClickListener(null);
    llFansClickView = null;
    llConcernClickView.setOnClickListener(null);
    llConcernClickView = null;
    llActivityClickView.setOnClickListener(null);
    llActivityClickView = null;
    llMatchClickView.setOnClickListener(null);
    llMatchClickView = null;
    llOrderClickView.setOnClickListener(null);
    llOrderClickView = null;
    llWalletClickView.setOnClickListener(null);
    llWalletClickView = null;
    llCardsClickView.setOnClickListener(null);
    llCardsClickView = null;
    llCollectionClickView.setOnClickListener(null);
    llCollectionClickView = null;
    llHealthyClickView.setOnClickListener(null);
    llHealthyClickView = null;
    llFeedbackClickView.setOnClickListener(null);
    llFeedbackClickView = null;
    ivHealthyTreeClickView.setOnClickListener(null);
    ivHealthyTreeClickView = null;
    ivSettingClickView.setOnClickListener(null);
    ivSettingClickView = null;
    ivHeadClickView.setOnClickListener(null);
    ivHeadClickView = null;
    // Every click view set in the constructor must be released here; leaving one out keeps its
    // listener holding the fragment.
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
  }
}
