/*
 * Connects HealthyImformationFragment's fields and click handler to the views of its inflated
 * layout, and undoes that in unbind. The constructor finds each view by id in the source view and
 * casts it into the matching fragment field. For the three rows it also installs a listener that
 * passes clicks to the fragment's onClick. It keeps those three row views so unbind can later
 * remove their listeners.
 */
package com.quaranex.www.cyjs.main.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class HealthyImformationFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings have already been
   * released.
   */
  private HealthyImformationFragment target;

  private View rlHealthyClickView;
  private View rlSportClickView;
  private View rlStoryClickView;

  @UiThread
  public HealthyImformationFragment_ViewBinding(final HealthyImformationFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_healthy, "field 'rlHealthy' and method 'onClick'");
    target.rlHealthy = Utils.castView(view, R.id.rl_healthy, "field 'rlHealthy'", RelativeLayout.class);
    rlHealthyClickView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before passing the click on
    // through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sport, "field 'rlSport' and method 'onClick'");
    target.rlSport = Utils.castView(view, R.id.rl_sport, "field 'rlSport'", RelativeLayout.class);
    rlSportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The text views get no listener, so each is found and cast in a single call.
    target.tvFakeFitness = Utils.findRequiredViewAsType(source, R.id.tv_fake_fitness, "field 'tvFakeFitness'", TextView.class);
    target.tvFakeSport = Utils.findRequiredViewAsType(source, R.id.tv_fake_sport, "field 'tvFakeSport'", TextView.class);
    target.tvFakeStory = Utils.findRequiredViewAsType(source, R.id.tv_fake_story, "field 'tvFakeStory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_story, "field 'rlStory' and method 'onClick'");
    target.rlStory = Utils.castView(view, R.id.rl_story, "field 'rlStory'", RelativeLayout.class);
    rlStoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthyImformationFragment target = this.target;
    // A second call to unbind throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlHealthy = null;
    target.rlSport = null;
    target.tvFakeFitness = null;
    target.tvFakeSport = null;
    target.tvFakeStory = null;
    target.rlStory = null;

    // Removing the listeners keeps clicks from reaching the fragment after its views have been
    // released.
    rlHealthyClickView.setOnClickListener(null);
    rlHealthyClickView = null;
    rlSportClickView.setOnClickListener(null);
    rlSportClickView = null;
    rlStoryClickView.setOnClickListener(null);
    rlStoryClickView = null;
  }
}
