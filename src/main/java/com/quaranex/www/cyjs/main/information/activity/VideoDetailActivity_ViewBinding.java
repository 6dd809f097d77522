/*
 * Binds the video detail screen's views into fields of VideoDetailActivity and sends taps on four
 * of them to the activity's single onClick method. The two-argument constructor does all the
 * lookups against a source view, and the one-argument form uses the activity window's decor view
 * as that source. unbind() reverses the work: it nulls every bound field, detaches the four click
 * listeners, and refuses to run a second time. Binding must happen after the layout is in place,
 * because each lookup uses findRequiredView, which fails when an id is missing from the view tree.
 */
package com.quaranex.www.cyjs.main.information.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.lview.LOccupying;
import com.quaranex.www.cyjs.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind() sets it to null, and that null is how a second
   * unbind() is detected.
   */
  private VideoDetailActivity target;

  /**
   * Clickable views are kept here so unbind() can remove their listeners. iv_comment has no field
   * on the activity, so commentClick is the only reference this class keeps to it.
   */
  private View moreCommentClick;
  private View praiseClick;
  private View collectClick;
  private View commentClick;

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // The decor view holds the inflated content only after setContentView has run, so this
    // constructor must be called after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, final View source) {
    this.target = target;

    // Reused holder for each view that needs both a field and a click listener, or only a
    // listener.
    View view;
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
    target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
    target.tvReplyNum = Utils.findRequiredViewAsType(source, R.id.tv_reply_num, "field 'tvReplyNum'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    // The description string is only used in the exception message when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_more_comment, "field 'llMoreComment' and method 'onClick'");
    target.llMoreComment = Utils.castView(view, R.id.ll_more_comment, "field 'llMoreComment'", LinearLayout.class);
    moreCommentClick = view;
    // Butter Knife's debouncing listener drops a click that arrives before the reset from the
    // previous click has run on the main thread. This stops a double tap from firing onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, so the activity has to tell the sources apart
        // by the view passed in.
        target.onClick(p0);
      }
    });
    target.vScroll = Utils.findRequiredViewAsType(source, R.id.v_scroll, "field 'vScroll'", NestedScrollView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.llFunction = Utils.findRequiredViewAsType(source, R.id.ll_function, "field 'llFunction'", LinearLayout.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_praise, "field 'ivPraise' and method 'onClick'");
    target.ivPraise = Utils.castView(view, R.id.iv_praise, "field 'ivPraise'", ImageView.class);
    praiseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onClick'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    collectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvPlayNum = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'tvPlayNum'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.vVideo = Utils.findRequiredViewAsType(source, R.id.v_video, "field 'vVideo'", JCVideoPlayerStandard.class);
    target.occupyImage = Utils.findRequiredViewAsType(source, R.id.occupy_image, "field 'occupyImage'", LOccupying.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.rvMoreVideo = Utils.findRequiredViewAsType(source, R.id.rv_more_video, "field 'rvMoreVideo'", RecyclerView.class);
    target.llMoreVideo = Utils.findRequiredViewAsType(source, R.id.ll_more_video, "field 'llMoreVideo'", LinearLayout.class);
    // This view is looked up only to attach a click listener. No activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_comment, "method 'onClick'");
    commentClick = view;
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
    VideoDetailActivity target = this.target;
    // Calling unbind() twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so the object is already marked unbound
    // while the rest of the teardown runs.
    this.target = null;

    target.tvReadNum = null;
    target.tvPraiseNum = null;
    target.tvReplyNum = null;
    target.tvCommentNum = null;
    target.llMoreComment = null;
    target.vScroll = null;
    target.llSearch = null;
    target.llFunction = null;
    target.rvComment = null;
    target.ivPraise = null;
    target.ivCollect = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvAuthor = null;
    target.tvPlayNum = null;
    target.tvDescribe = null;
    target.vVideo = null;
    target.occupyImage = null;
    target.llDetail = null;
    target.rvMoreVideo = null;
    target.llMoreVideo = null;

    // Detaching each listener drops the anonymous class's hold on the activity. After this the
    // views no longer keep it reachable.
    moreCommentClick.setOnClickListener(null);
    moreCommentClick = null;
    praiseClick.setOnClickListener(null);
    praiseClick = null;
    collectClick.setOnClickListener(null);
    collectClick = null;
    commentClick.setOnClickListener(null);
    commentClick = null;
  }
}
