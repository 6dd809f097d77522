/*
 * Binds the views of the HomeFragment2 layout onto fields of a HomeFragment2 and routes clicks
 * from twenty-two views to its single onViewClicked method. The constructor looks up each view in
 * the given source view and casts it where a field has a type. It stores every clickable view in a
 * private field of its own and attaches a debouncing listener that passes the tapped view along.
 * unbind reverses this: it nulls the fragment's view fields, removes every listener and drops the
 * stored references. It works only once per binder, and it relies on the constructor having set
 * every click field, because it dereferences each one.
 */
package com.quaranex.www.cyjs.main.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.ChangeTopNestScrollView;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.home.widget.CycleViewPagerPointWithHome;
import com.quaranex.www.cyjs.main.utils.AutoScrollTextView;

public class HomeFragment2_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private HomeFragment2 target;

  /**
   * These views are kept only so unbind can remove their listeners. Each is named after its click
   * binding, not its id, so ivLocClickView holds the ll_loc container rather than the iv_loc
   * image.
   */
  private View ivLocClickView;
  private View tvVenueInsideClickView;
  private View tvVenueOutsideClickView;
  private View tvInformsMoreClickView;
  private View ivSportCultureClickView;
  private View ivHealthyExerciseClickView;
  private View ivOlympicClickView;
  private View ivSearchClickView;
  private View ivScanClickView;
  private View ivPaymentClickView;
  private View ivCardTicketClickView;
  private View ivPurseClickView;
  private View ivVenueClickView;
  private View ivCoachClickView;
  private View ivEventClickView;
  private View ivInformationClickView;
  private View ivSportTownClickView;
  private View ivSportMedicineClickView;
  private View ivSportTourismClickView;
  private View ivMoreServiceClickView;
  private View flSearchClickView;
  private View ivMessageClickView;

  /**
   * Every lookup here is required. If the layout lacks one of these ids, or a view has the wrong
   * class, Utils throws IllegalStateException with the quoted field or method description. A
   * layout edit that drops or retypes an id therefore fails when the binding is made, not later
   * with a null field.
   */
  @UiThread
  public HomeFragment2_ViewBinding(HomeFragment2 target, View source) {
    this.target = target;

    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
    target.llNews = Utils.findRequiredViewAsType(source, R.id.ll_news, "field 'llNews'", LinearLayout.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.ivLoc = Utils.findRequiredViewAsType(source, R.id.iv_loc, "field 'ivLoc'", ImageView.class);
    target.tvLoc = Utils.findRequiredViewAsType(source, R.id.tv_loc, "field 'tvLoc'", TextView.class);
    // A scratch reference reused for each view that needs both a lookup and a click listener.
    View view;
    // ll_loc is both a field and a click source. It is looked up once without a type and then
    // cast, so the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.ll_loc, "field 'llLoc' and method 'onViewClicked'");
    target.llLoc = Utils.castView(view, R.id.ll_loc, "field 'llLoc'", LinearLayout.class);
    ivLocClickView = view;
    // DebouncingOnClickListener ignores further debounced clicks until the main thread runs the
    // re-enable it posts. Rapid taps on any of these views therefore reach onViewClicked once. The
    // tapped view is passed through so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cvppBanner = Utils.findRequiredViewAsType(source, R.id.cvpp_banner, "field 'cvppBanner'", CycleViewPagerPointWithHome.class);
    target.cnsScroll = Utils.findRequiredViewAsType(source, R.id.cns_scroll, "field 'cnsScroll'", ChangeTopNestScrollView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_venue_inside, "field 'tvVenueInside' and method 'onViewClicked'");
    target.tvVenueInside = Utils.castView(view, R.id.tv_venue_inside, "field 'tvVenueInside'", TextView.class);
    tvVenueInsideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // vVenueInside is bound as a plain View with no cast, so any view class with this id satisfies
    // the binding.
    target.vVenueInside = Utils.findRequiredView(source, R.id.v_venue_inside, "field 'vVenueInside'");
    view = Utils.findRequiredView(source, R.id.tv_venue_outside, "field 'tvVenueOutside' and method 'onViewClicked'");
    target.tvVenueOutside = Utils.castView(view, R.id.tv_venue_outside, "field 'tvVenueOutside'", TextView.class);
    tvVenueOutsideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vVenueOutside = Utils.findRequiredView(source, R.id.v_venue_outside, "field 'vVenueOutside'");
    target.rvVenue = Utils.findRequiredViewAsType(source, R.id.rv_venue, "field 'rvVenue'", RecyclerView.class);
    // tvFakeInforms and tvHintPro are fields only. Taps on them are not routed anywhere by this
    // binder.
    target.tvFakeInforms = Utils.findRequiredViewAsType(source, R.id.tv_fake_informs, "field 'tvFakeInforms'", TextView.class);
    target.tvHintPro = Utils.findRequiredViewAsType(source, R.id.tv_hint_pro, "field 'tvHintPro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_informs_more, "field 'tvInformsMore' and method 'onViewClicked'");
    target.tvInformsMore = Utils.castView(view, R.id.tv_informs_more, "field 'tvInformsMore'", TextView.class);
    tvInformsMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sport_culture, "field 'ivSportCulture' and method 'onViewClicked'");
    target.ivSportCulture = Utils.castView(view, R.id.iv_sport_culture, "field 'ivSportCulture'", ImageView.class);
    ivSportCultureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.LlHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'LlHint'", LinearLayout.class);
    target.btnClick = Utils.findRequiredViewAsType(source, R.id.btn_click, "field 'btnClick'", Button.class);
    // tv_hint must be an AutoScrollTextView, not just any TextView, or the cast throws
    // IllegalStateException.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", AutoScrollTextView.class);
    // From here on, views get a click handler but are not stored on the fragment. Their lookups
    // are still required, so a missing id throws even though no fragment field depends on it.
    view = Utils.findRequiredView(source, R.id.iv_healthy_exercise, "method 'onViewClicked'");
    ivHealthyExerciseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_olympic, "method 'onViewClicked'");
    ivOlympicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_search and fl_search, bound further down, both reach the same onViewClicked, so that
    // method has to tell them apart by id.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    ivScanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_payment, "method 'onViewClicked'");
    ivPaymentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_ticket, "method 'onViewClicked'");
    ivCardTicketClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_purse, "method 'onViewClicked'");
    ivPurseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_venue, "method 'onViewClicked'");
    ivVenueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_coach, "method 'onViewClicked'");
    ivCoachClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_event, "method 'onViewClicked'");
    ivEventClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_information, "method 'onViewClicked'");
    ivInformationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sport_town, "method 'onViewClicked'");
    ivSportTownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sport_medicine, "method 'onViewClicked'");
    ivSportMedicineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sport_tourism, "method 'onViewClicked'");
    ivSportTourismClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_service, "method 'onViewClicked'");
    ivMoreServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_search, "method 'onViewClicked'");
    flSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
    ivMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * CallSuper means a subclass that overrides unbind must still call this version, or the fragment
   * fields and listeners stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied to a local so this.target can be nulled before anything else. A
    // second call then sees null and throws instead of touching views that may already be gone.
    HomeFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields assigned in the constructor are cleared. Views bound for clicks alone have no
    // fragment field to reset.
    target.rvNews = null;
    target.rvHome = null;
    target.llNews = null;
    target.srlRefresh = null;
    target.ivLoc = null;
    target.tvLoc = null;
    target.llLoc = null;
    target.cvppBanner = null;
    target.cnsScroll = null;
    target.llTop = null;
    target.tvVenueInside = null;
    target.vVenueInside = null;
    target.tvVenueOutside = null;
    target.vVenueOutside = null;
    target.rvVenue = null;
    target.tvFakeInforms = null;
    target.tvHintPro = null;
    target.tvInformsMore = null;
    target.ivSportCulture = null;
    target.LlHint = null;
    target.btnClick = null;
    target.tvHint = null;

    // Each anonymous listener captures the fragment. Clearing the listener stops a view that
    // outlives this binding from keeping the fragment reachable or sending clicks to it, and
    // nulling the field drops the binder's own reference.
    ivLocClickView.setOnClickListener(null);
    ivLocClickView = null;
    tvVenueInsideClickView.setOnClickListener(null);
    tvVenueInsideClickView = null;
    tvVenueOutsideClickView.setOnClickListener(null);
    tvVenueOutsideClickView = null;
    tvInformsMoreClickView.setOnClickListener(null);
    tvInformsMoreClickView = null;
    ivSportCultureClickView.setOnClickListener(null);
    ivSportCultureClickView = null;
    ivHealthyExerciseClickView.setOnClickListener(null);
    ivHealthyExerciseClickView = null;
    ivOlympicClickView.setOnClickListener(null);
    ivOlympicClickView = null;
    ivSearchClickView.setOnClickListener(null);
    ivSearchClickView = null;
    ivScanClickView.setOnClickListener(null);
    ivScanClickView = null;
    ivPaymentClickView.setOnClickListener(null);
    ivPaymentClickView = null;
    ivCardTicketClickView.setOnClickListener(null);
    ivCardTicketClickView = null;
    ivPurseClickView.setOnClickListener(null);
    ivPurseClickView = null;
    ivVenueClickView.setOnClickListener(null);
    ivVenueClickView = null;
    ivCoachClickView.setOnClickListener(null);
    ivCoachClickView = null;
    ivEventClickView.setOnClickListener(null);
    ivEventClickView = null;
    ivInformationClickView.setOnClickListener(null);
    ivInformationClickView = null;
    ivSportTownClickView.setOnClickListener(null);
    ivSportTownClickView = null;
    ivSportMedicineClickView.setOnClickListener(null);
    ivSportMedicineClickView = null;
    ivSportTourismClickView.setOnClickListener(null);
    ivSportTourismClickView = null;
    ivMoreServiceClickView.setOnClickListener(null);
    ivMoreServiceClickView = null;
    flSearchClickView.setOnClickListener(null);
    flSearchClickView = null;
    ivMessageClickView.setOnClickListener(null);
    ivMessageClickView = null;
  }
}
