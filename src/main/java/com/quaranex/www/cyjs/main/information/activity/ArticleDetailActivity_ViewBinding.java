/*
 * Attaches the views of an ArticleDetailActivity layout to the activity's fields and wires four of
 * them to its onClick, then undoes all of it in unbind. The two-argument constructor looks up each
 * id under a given root and assigns the typed view to the matching field on the target. For
 * ll_more_comment, ll_search, iv_praise and iv_collect it also keeps the view in a private field
 * and installs a click listener that forwards to target.onClick. Those kept views let unbind
 * detach the listeners it added, and unbind succeeds only once per binding.
 */
package com.quaranex.www.cyjs.main.information.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.lview.LOccupying;
import com.quaranex.www.cyjs.R;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is how a second unbind call is detected.
   */
  private ArticleDetailActivity target;

  /**
   * The four view fields hold the clickable views themselves, so unbind can still remove their
   * listeners after the activity's fields are nulled.
   */
  private View viewMoreComment;

  private View viewSearch;

  private View viewPraise;

  private View viewCollect;

  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set;
    // otherwise each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    this.target = target;

    View view;
    target.wvArticle = Utils.findRequiredViewAsType(source, R.id.wv_article, "field 'wvArticle'", WebView.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
    target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
    target.tvReplyNum = Utils.findRequiredViewAsType(source, R.id.tv_reply_num, "field 'tvReplyNum'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    // findRequiredView throws IllegalStateException if the id is absent, and that message names
    // the quoted description; castView then throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_more_comment, "field 'llMoreComment' and method 'onClick'");
    target.llMoreComment = Utils.castView(view, R.id.ll_more_comment, "field 'llMoreComment'", LinearLayout.class);
    viewMoreComment = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one from any such
    // listener is still pending, so a fast double tap reaches onClick once; all four views call
    // the same target.onClick, and the passed view is what distinguishes them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vScroll = Utils.findRequiredViewAsType(source, R.id.v_scroll, "field 'vScroll'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llFunction = Utils.findRequiredViewAsType(source, R.id.ll_function, "field 'llFunction'", LinearLayout.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_praise, "field 'ivPraise' and method 'onClick'");
    target.ivPraise = Utils.castView(view, R.id.iv_praise, "field 'ivPraise'", ImageView.class);
    viewPraise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onClick'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.occupyImage = Utils.findRequiredViewAsType(source, R.id.occupy_image, "field 'occupyImage'", LOccupying.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailActivity target = this.target;
    // Because this.target is nulled before the fields are cleared, a repeat call throws here
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvArticle = null;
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
    target.llDetail = null;
    target.occupyImage = null;

    // The anonymous listeners capture the activity, so they are removed from the views to drop
    // that reference along with the view fields.
    viewMoreComment.setOnClickListener(null);
    viewMoreComment = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewPraise.setOnClickListener(null);
    viewPraise = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
  }
}
