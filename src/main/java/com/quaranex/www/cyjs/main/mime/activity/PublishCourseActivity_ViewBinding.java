/*
 * Fills PublishCourseActivity's eight view fields by id and gives each of the four row layouts a
 * click listener that forwards to onViewClicked. The row views are kept in fields of their own so
 * unbind can detach those listeners. unbind clears the activity's fields, removes the listeners
 * and can only run once.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class PublishCourseActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null on unbind, and a second unbind then throws.
   */
  private PublishCourseActivity target;

  /**
   * Holds the ll_sport_type row so unbind can remove its click listener.
   */
  private View view2131297170;

  /**
   * Holds the ll_price row for the same reason.
   */
  private View view2131297151;

  /**
   * Holds the ll_name row for the same reason.
   */
  private View view2131297132;

  /**
   * Holds the ll_describe row for the same reason.
   */
  private View view2131297069;

  @UiThread
  public PublishCourseActivity_ViewBinding(PublishCourseActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishCourseActivity_ViewBinding(final PublishCourseActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or has the wrong type, and the message names
    // the field.
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    // The row is looked up once, cast for the field and kept, so that one view serves the field,
    // the listener and unbind.
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onViewClicked'");
    target.llName = Utils.castView(view, R.id.ll_name, "field 'llName'", LinearLayout.class);
    view2131297132 = view;
    // ButterKnife's debouncing listener forwards the click to onViewClicked, which picks the
    // editor by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSportType = Utils.findRequiredViewAsType(source, R.id.tv_sport_type, "field 'tvSportType'", TextView.class);
    // The message names both the field and onViewClicked, because this view is needed for both.
    view = Utils.findRequiredView(source, R.id.ll_sport_type, "field 'llSportType' and method 'onViewClicked'");
    target.llSportType = Utils.castView(view, R.id.ll_sport_type, "field 'llSportType'", LinearLayout.class);
    view2131297170 = view;
    // Same forwarding as the name row; onViewClicked's sport-type case may only show a toast.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClicked'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    view2131297151 = view;
    // Price row clicks reach the same onViewClicked switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_describe, "field 'llDescribe' and method 'onViewClicked'");
    target.llDescribe = Utils.castView(view, R.id.ll_describe, "field 'llDescribe'", LinearLayout.class);
    view2131297069 = view;
    // Description row clicks reach the same onViewClicked switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    // Nulling the fields lets the activity drop its references to the bound views.
    target.tvCourseName = null;
    target.llName = null;
    target.tvSportType = null;
    target.llSportType = null;
    target.tvCoursePrice = null;
    target.llPrice = null;
    target.tvDescribe = null;
    target.llDescribe = null;

    // Listeners are removed from the stored row views so they no longer hold the activity, and
    // then the view fields are released.
    view2131297170.setOnClickListener(null);
    view2131297170 = null;
    view2131297151.setOnClickListener(null);
    view2131297151 = null;
    view2131297132.setOnClickListener(null);
    view2131297132 = null;
    view2131297069.setOnClickListener(null);
    view2131297069 = null;
  }
}
