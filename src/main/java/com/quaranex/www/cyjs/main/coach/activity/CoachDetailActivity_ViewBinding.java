/*
 * Connects CoachDetailActivity's view fields to the widgets of its layout and later removes those
 * links. The constructor looks up each widget by id under a source view, casts it to the field's
 * type and stores it on the activity. Five of them also get a click listener that forwards to the
 * activity's onViewClicked: the header image, the auth row, the show-all text, the phone row and
 * the more-reviews text. The binding keeps its own references to those five views so that unbind
 * can detach their listeners after clearing the activity's fields. unbind may run only once per
 * binding.
 */
package com.quaranex.www.cyjs.main.coach.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.CircularImage;
import com.quaranex.www.cyjs.R;

public class CoachDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind, so null marks a binding that has
   * already been released.
   */
  private CoachDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the activity's typed field for the
   * same view is nulled separately.
   */
  private View ivHeaderView;

  private View llAuthView;

  private View tvShowAllView;

  private View llTelView;

  private View tvEvaMoreView;

  /**
   * Binds against the window's decor view, so the activity must already have its content view set;
   * otherwise the first required lookup throws.
   */
  @UiThread
  public CoachDetailActivity_ViewBinding(CoachDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source, or a widget of a different class than the field expects, makes
   * Utils throw an IllegalStateException naming the field from the description string, so the
   * layout and the activity's fields must change together.
   */
  @UiThread
  public CoachDetailActivity_ViewBinding(final CoachDetailActivity target, View source) {
    this.target = target;

    View view;
    // A widget that needs both a field and a click handler is found once as a plain View and then
    // cast, so the listener sits on the same instance the activity holds.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", CircularImage.class);
    ivHeaderView = view;
    // The debouncing listener ignores further debounced clicks until its re-enable step has run on
    // the main thread, so a quick double tap reaches onViewClicked once. All five handlers call
    // the same onViewClicked, which has to tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'tvCourseNum'", TextView.class);
    target.tvStudentNum = Utils.findRequiredViewAsType(source, R.id.tv_student_num, "field 'tvStudentNum'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.rvSportType = Utils.findRequiredViewAsType(source, R.id.rv_sport_type, "field 'rvSportType'", RecyclerView.class);
    target.tvWatchNum = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'tvWatchNum'", TextView.class);
    target.ivIdAuthIcon = Utils.findRequiredViewAsType(source, R.id.iv_id_auth_icon, "field 'ivIdAuthIcon'", ImageView.class);
    target.ivQualificationAuthIcon = Utils.findRequiredViewAsType(source, R.id.iv_qualification_auth_icon, "field 'ivQualificationAuthIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_auth, "field 'llAuth' and method 'onViewClicked'");
    target.llAuth = Utils.castView(view, R.id.ll_auth, "field 'llAuth'", LinearLayout.class);
    llAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvLesson = Utils.findRequiredViewAsType(source, R.id.rv_lesson, "field 'rvLesson'", RecyclerView.class);
    target.llLesson = Utils.findRequiredViewAsType(source, R.id.ll_lesson, "field 'llLesson'", LinearLayout.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_show_all, "field 'tvShowAll' and method 'onViewClicked'");
    target.tvShowAll = Utils.castView(view, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
    tvShowAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tel, "field 'llTel' and method 'onViewClicked'");
    target.llTel = Utils.castView(view, R.id.ll_tel, "field 'llTel'", LinearLayout.class);
    llTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llExperience = Utils.findRequiredViewAsType(source, R.id.ll_experience, "field 'llExperience'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvEvaNum = Utils.findRequiredViewAsType(source, R.id.tv_eva_num, "field 'tvEvaNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_eva_more, "field 'tvEvaMore' and method 'onViewClicked'");
    target.tvEvaMore = Utils.castView(view, R.id.tv_eva_more, "field 'tvEvaMore'", TextView.class);
    tvEvaMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEvaHead = Utils.findRequiredViewAsType(source, R.id.iv_eva_head, "field 'ivEvaHead'", CircularImage.class);
    target.tvEvaName = Utils.findRequiredViewAsType(source, R.id.tv_eva_name, "field 'tvEvaName'", TextView.class);
    target.rvStar = Utils.findRequiredViewAsType(source, R.id.rv_eva_star, "field 'rvStar'", RecyclerView.class);
    target.tvEvaContent = Utils.findRequiredViewAsType(source, R.id.tv_eva_content, "field 'tvEvaContent'", TextView.class);
    target.tvEvaTime = Utils.findRequiredViewAsType(source, R.id.tv_eva_time, "field 'tvEvaTime'", TextView.class);
    target.vItem = Utils.findRequiredViewAsType(source, R.id.vItem, "field 'vItem'", LinearLayout.class);
    target.llCallCoach = Utils.findRequiredViewAsType(source, R.id.ll_call_coach, "field 'llCallCoach'", LinearLayout.class);
    target.llUnlesson = Utils.findRequiredViewAsType(source, R.id.ll_unlesson, "field 'llUnlesson'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before anything else makes a second unbind fail at the null check
    // instead of working on released views.
    CoachDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree; any code that reads
    // them afterwards gets null.
    target.ivHeader = null;
    target.tvName = null;
    target.tvCourseNum = null;
    target.tvStudentNum = null;
    target.tvLevel = null;
    target.rvSportType = null;
    target.tvWatchNum = null;
    target.ivIdAuthIcon = null;
    target.ivQualificationAuthIcon = null;
    target.llAuth = null;
    target.rvLesson = null;
    target.llLesson = null;
    target.rvPhoto = null;
    target.llPhoto = null;
    target.tvDescribe = null;
    target.tvShowAll = null;
    target.llTel = null;
    target.llExperience = null;
    target.llContainer = null;
    target.tvEvaNum = null;
    target.tvEvaMore = null;
    target.ivEvaHead = null;
    target.tvEvaName = null;
    target.rvStar = null;
    target.tvEvaContent = null;
    target.tvEvaTime = null;
    target.vItem = null;
    target.llCallCoach = null;
    target.llUnlesson = null;

    // The five listeners are removed through the binding's own saved views, because the activity's
    // matching fields were already cleared above.
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    llAuthView.setOnClickListener(null);
    llAuthView = null;
    tvShowAllView.setOnClickListener(null);
    tvShowAllView = null;
    llTelView.setOnClickListener(null);
    llTelView = null;
    tvEvaMoreView.setOnClickListener(null);
    tvEvaMoreView = null;
  }
}
