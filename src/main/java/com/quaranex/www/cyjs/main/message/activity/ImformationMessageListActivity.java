/*
 * Shows the paged list of information notifications, type 2, from the notifyList endpoint. Tapping
 * a row opens an article or a video detail screen, chosen by the row's business type, and passes
 * it the row's business ID. Other types and missing IDs do nothing on tap. Setup follows the same
 * beforeCreate/afterCreate order as the other notification lists.
 */
package com.quaranex.www.cyjs.main.message.activity;

import android.content.Intent;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.information.activity.ArticleDetailActivity;
import com.quaranex.www.cyjs.main.information.activity.VideoDetailActivity;
import com.quaranex.www.cyjs.main.message.adapter.ImformationAdapter;
import com.quaranex.www.cyjs.main.message.entity.ImformationInfo;
import com.quaranex.www.cyjs.main.mime.utils.ServletUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImformationMessageListActivity extends RefreshListActivity<ImformationInfo> {

    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String,String> map= LUtil.getLoginRequestMap(true);
        map.put("pageNum",""+pageIndex);
        map.put("pageSize",""+pageSize);
        // Type 2 picks information notifications from the shared notifyList endpoint.
        map.put("notifyType","2");
        return map;
    }

    @Override
    public void afterCreate() {

        adapter = new ImformationAdapter(this);
        adapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The row is read from the adapter passed to the callback, cast to
                // ImformationAdapter and indexed by the tapped position.
                List<ImformationInfo> list=((ImformationAdapter)baseQuickAdapter).getData();
                ImformationInfo model = list.get(position);
                // Business type 30 maps to an article and 31 to a video; the same business ID is
                // passed under either extra name.
                switch (model.getBusinessType()){
                    case 30:
                        Long articleid=model.getBusinessID();
                        // A null ID skips navigation rather than launching the detail screen
                        // without an ID.
                        if(articleid!=null){
                            Intent intent=new Intent(ImformationMessageListActivity.this,ArticleDetailActivity.class);
                            intent.putExtra("articleId",articleid);
                            startActivity(intent);
                        }
                        break;
                    case 31:
                        Long videoid=model.getBusinessID();
                        if(videoid!=null){
                            Intent intent=new Intent(ImformationMessageListActivity.this,VideoDetailActivity.class);
                            intent.putExtra("videoId",videoid);
                            startActivity(intent);
                        }
                        break;
                }

            }
        });
        // The click listener is attached before initAdapter and initData are called.
        initAdapter(1,10);
        initData();
    }



    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back,"资讯", "");
    }

    @Override
    public void beforeCreate() {
        servlet= ServletUtils.notifyList;
        emptyImageId= R.mipmap.bg_placeholder_empty_data;
        emptyString=getResources().getString(R.string.empty_data);
        okHttpActionHelper= MainHttpHelper.getInstance();
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }
}
