/*
 * Connects CourseDetailActivity to its layout: the constructor looks up each required view by id,
 * casts it to the field's type and stores it on the activity. Four views also get a
 * DebouncingOnClickListener that forwards to the activity's onClick, and those views are kept in
 * fields so that unbind can detach the listeners. unbind clears every field it set and can run
 * only once.
 */
package com.quaranex.www.cyjs.main.venue.course.acts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.CircularImage;
import com.android.base.lhr.base.widget.lview.LOccupying;
import com.android.base.lhr.base.widget.lview.LSpreadListView;
import com.quaranex.www.cyjs.R;

public class CourseDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private CourseDetailActivity target;

    /**
     * The four clickable views are kept here only so unbind can remove their listeners.
     */
    private View courseBackLayoutView;
    private View detailJoinShowAllView;
    private View courseCommitView;
    private View venueLayoutView;

    @UiThread
    public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
        // Binds against the window's decor view, so the content view must already be set or the
        // required-view lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.courseBackLayout, "field 'courseBackLayout' and method 'onClick'");
        target.courseBackLayout = Utils.castView(view, R.id.courseBackLayout, "field 'courseBackLayout'", LinearLayout.class);
        courseBackLayoutView = view;
        // The debouncing listener drops extra taps that arrive in quick succession before
        // forwarding a click to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // findRequiredViewAsType merges the lookup and the cast for views that need no click
        // listener.
        target.courseName = Utils.findRequiredViewAsType(source, R.id.courseName, "field 'courseName'", TextView.class);
        target.venueImg = Utils.findRequiredViewAsType(source, R.id.venueImg, "field 'venueImg'", CircularImage.class);
        target.venueName = Utils.findRequiredViewAsType(source, R.id.venueName, "field 'venueName'", TextView.class);
        target.venueTime = Utils.findRequiredViewAsType(source, R.id.venueTime, "field 'venueTime'", TextView.class);
        target.courseTime = Utils.findRequiredViewAsType(source, R.id.courseTime, "field 'courseTime'", TextView.class);
        target.courseAddress = Utils.findRequiredViewAsType(source, R.id.courseAddress, "field 'courseAddress'", TextView.class);
        target.courseContent = Utils.findRequiredViewAsType(source, R.id.courseContent, "field 'courseContent'", TextView.class);
        target.detailJoinNum = Utils.findRequiredViewAsType(source, R.id.detailJoinNum, "field 'detailJoinNum'", TextView.class);
        target.detailJoinRecycler = Utils.findRequiredViewAsType(source, R.id.detailJoinRecycler, "field 'detailJoinRecycler'", RecyclerView.class);
        // The show-all arrow shares the activity's single onClick, which tells views apart by id.
        view = Utils.findRequiredView(source, R.id.detailJoinShowAll, "field 'detailJoinShowAll' and method 'onClick'");
        target.detailJoinShowAll = Utils.castView(view, R.id.detailJoinShowAll, "field 'detailJoinShowAll'", ImageView.class);
        detailJoinShowAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.courseNum = Utils.findRequiredViewAsType(source, R.id.courseNum, "field 'courseNum'", TextView.class);
        target.detailPinglunList = Utils.findRequiredViewAsType(source, R.id.detailPinglunList, "field 'detailPinglunList'", LSpreadListView.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        // The commit button is bound and wired like the other clickable views, so all four clicks
        // go through the same debouncing path.
        view = Utils.findRequiredView(source, R.id.courseCommit, "field 'courseCommit' and method 'onClick'");
        target.courseCommit = Utils.castView(view, R.id.courseCommit, "field 'courseCommit'", TextView.class);
        courseCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.venueLayout, "field 'venueLayout' and method 'onClick'");
        target.venueLayout = Utils.castView(view, R.id.venueLayout, "field 'venueLayout'", LinearLayout.class);
        venueLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.occupyImage = Utils.findRequiredViewAsType(source, R.id.occupy_image, "field 'occupyImage'", LOccupying.class);
        target.coursePrice = Utils.findRequiredViewAsType(source, R.id.coursePrice, "field 'coursePrice'", TextView.class);
        target.courseOldPrice = Utils.findRequiredViewAsType(source, R.id.courseOldPrice, "field 'courseOldPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseDetailActivity target = this.target;
        // A second call throws, because target was cleared to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the work below, so the binding is marked spent even if
        // something later fails.
        this.target = null;

        // Clearing the activity's view fields drops its references to the view tree.
        target.courseBackLayout = null;
        target.courseName = null;
        target.venueImg = null;
        target.venueName = null;
        target.venueTime = null;
        target.courseTime = null;
        target.courseAddress = null;
        target.courseContent = null;
        target.detailJoinNum = null;
        target.detailJoinRecycler = null;
        target.detailJoinShowAll = null;
        target.courseNum = null;
        target.detailPinglunList = null;
        target.scroll = null;
        target.container = null;
        target.courseCommit = null;
        target.venueLayout = null;
        target.occupyImage = null;
        target.coursePrice = null;
        target.courseOldPrice = null;

        // Removing each listener breaks the link from the view back to the activity before the
        // stored reference is dropped.
        courseBackLayoutView.setOnClickListener(null);
        courseBackLayoutView = null;
        detailJoinShowAllView.setOnClickListener(null);
        detailJoinShowAllView = null;
        courseCommitView.setOnClickListener(null);
        courseCommitView = null;
        venueLayoutView.setOnClickListener(null);
        venueLayoutView = null;
    }
}
