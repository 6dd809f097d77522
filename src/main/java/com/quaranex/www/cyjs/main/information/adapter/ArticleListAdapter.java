/*
 * Renders recommendation rows with a title and summary. It shows the video tag only for
 * recommendation type 2, and a row tap opens the article screen (type null or 1, extra
 * "articleId") or the video screen (type 2, extra "videoId") with the item's primary ID. For any
 * other type value, neither the tag branch nor the tap branch runs.
 */
package com.quaranex.www.cyjs.main.information.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.information.activity.ArticleDetailActivity;
import com.quaranex.www.cyjs.main.information.activity.VideoDetailActivity;
import com.quaranex.www.cyjs.main.information.entity.ArticleListVo;

public class ArticleListAdapter extends LBaseAdapter<ArticleListVo> {
  public ArticleListAdapter(Context context) {
    super(context, R.layout.item_article_list, null);
  }

  @Override
  protected void convert(BaseViewHolder holder, final ArticleListVo item) {
    holder.setText(R.id.tv_title, item.getTitle())
            .setText(R.id.tv_describe, item.getSummary());
    //1文章 2视频
    if(item.getRecommendType() == null || item.getRecommendType() == 1){
      holder.setVisible(R.id.iv_video_tag,false);
    }else if(item.getRecommendType() == 2){
      holder.setVisible(R.id.iv_video_tag,true);
    }
    // The type is checked again at tap time inside the closure, using the item captured at bind
    // time.
    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //1文章 2视频
        if(item.getRecommendType() == null || item.getRecommendType() == 1){
          Intent intent = new Intent(mContext, ArticleDetailActivity.class);
          intent.putExtra("articleId", item.getPrimaryID());
          mContext.startActivity(intent);
        }else if(item.getRecommendType() == 2){
          Intent intent = new Intent(mContext, VideoDetailActivity.class);
          intent.putExtra("videoId", item.getPrimaryID());
          mContext.startActivity(intent);
        }
      }
    });
  }
}
