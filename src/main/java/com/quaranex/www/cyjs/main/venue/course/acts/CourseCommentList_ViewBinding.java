/*
 * Binds CourseCommentList's list, refresh layout and topLeft fields to views in the activity's
 * window, and routes taps on topLeft to the activity's onClick. The one-argument constructor
 * searches from the window's decor view. topLeftView keeps the tapped view so that unbind can
 * remove its listener. unbind clears every bound field and throws if it is called a second time.
 */
package com.quaranex.www.cyjs.main.venue.course.acts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class CourseCommentList_ViewBinding implements Unbinder {
  private CourseCommentList target;

  private View topLeftView;

  @UiThread
  public CourseCommentList_ViewBinding(CourseCommentList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseCommentList_ViewBinding(final CourseCommentList target, View source) {
    this.target = target;

    View view;
    target.pinglunList = Utils.findRequiredViewAsType(source, R.id.pinglunList, "field 'pinglunList'", RecyclerView.class);
    target.pinglunRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pinglunRefreshLayout, "field 'pinglunRefreshLayout'", SwipeRefreshLayout.class);
    // topLeft is looked up as a plain View first and cast afterwards, because the same view also
    // receives the click listener set below.
    view = Utils.findRequiredView(source, R.id.topLeft, "field 'topLeft' and method 'onClick'");
    target.topLeft = Utils.castView(view, R.id.topLeft, "field 'topLeft'", LinearLayout.class);
    topLeftView = view;
    // The debouncing listener passes a click on to target.onClick only when no earlier click is
    // still being handled, so quick repeat taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCommentList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinglunList = null;
    target.pinglunRefreshLayout = null;
    target.topLeft = null;

    // The listener is removed so the view no longer reaches the activity through the anonymous
    // class.
    topLeftView.setOnClickListener(null);
    topLeftView = null;
  }
}
