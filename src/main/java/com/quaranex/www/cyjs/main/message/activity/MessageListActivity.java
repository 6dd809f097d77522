/*
 * Shows a fixed three-row index of notification categories, system (0), dynamic (1) and
 * information (2), each opening its own list screen. Placeholder rows are shown first. When a
 * notifyIndex response succeeds, the rows are rebuilt in that fixed order, taking time, read flag
 * and content from whatever the adapter holds after the base class has handled the response.
 * Paging is off, and tapping a row marks it read locally.
 */
package com.quaranex.www.cyjs.main.message.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.message.adapter.MessageAdapter;
import com.quaranex.www.cyjs.main.message.entity.MessageInfo;
import com.quaranex.www.cyjs.main.mime.utils.ServletUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MessageListActivity extends RefreshListActivity<MessageInfo> {
    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String,String> map= LUtil.getLoginRequestMap(true);
        // Only the login fields are sent, because this index is not paged.
        return map;
    }

    @Override
    public void afterCreate() {

        adapter = new MessageAdapter(this);
        adapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                MessageInfo model = (MessageInfo) adapter.getItem(position);
                // A null type, or one outside 0 to 2, ignores the tap.
                if(model.getNotifyType()!=null){
                    if(model.getNotifyType()==0){
                        startActivity(new Intent(MessageListActivity.this, SystemMessageListActivity.class));
                        // The read flag is set only on the local row and redrawn through
                        // notifyItemChanged; no request is sent from here.
                        model.setIsRead(1);
                        baseQuickAdapter.notifyItemChanged(position);
                    }else if(model.getNotifyType()==1){
                        startActivity(new Intent(MessageListActivity.this, DynamicMessageListActivity.class));
                        model.setIsRead(1);
                        baseQuickAdapter.notifyItemChanged(position);
                    }else if(model.getNotifyType()==2){
                        startActivity(new Intent(MessageListActivity.this, ImformationMessageListActivity.class));
                        model.setIsRead(1);
                        baseQuickAdapter.notifyItemChanged(position);
                    }
                }
            }
        });
        initAdapter(1,10);
        // Placeholders are set before initData runs, so all three categories are in the adapter
        // from the start.
        initOriData();
        initData();
    }

    /**
     * 填入默认消息数据
     */
    private void initOriData() {

        ArrayList<MessageInfo> messageInfoArrayList=new ArrayList<>();
        for(int n=0;n<3;n++){
            MessageInfo messageInfo=new MessageInfo();
            messageInfo.setNotifyType(n);
            messageInfoArrayList.add(messageInfo);
        }
        adapter.setNewData(messageInfoArrayList);
    }


    @Override
    public void beforeCreate() {
        // needNext is cleared, and no empty-state image or text is set, unlike the per-type lists.
        needNext=false;
        servlet= ServletUtils.notifyIndex;
        okHttpActionHelper= MainHttpHelper.getInstance();
    }

    @Override
    protected void Success(int requestCode, JSONObject responseJson) {
        super.Success(requestCode, responseJson);
        // Fresh placeholders for types 0, 1 and 2 fix the order and count of rows, whatever the
        // adapter currently holds.
        ArrayList<MessageInfo> messageInfoArrayList=new ArrayList<>();
        for(int o=0;o<3;o++){
            MessageInfo messageInfo=new MessageInfo();
            messageInfo.setNotifyType(o);
            messageInfoArrayList.add(messageInfo);
        }
        ArrayList<MessageInfo> adapterMessageInfoArrayList=(ArrayList<MessageInfo>)((MessageAdapter)adapter).getData();
        if(adapterMessageInfoArrayList!=null&&adapterMessageInfoArrayList.size()>0){
            for (int p=0;p<adapterMessageInfoArrayList.size();p++){
                for (int q=0;q<messageInfoArrayList.size();q++){
                    // Each adapter row is matched to the placeholder of the same type, and only
                    // its non-null fields are copied over; rows of other types are dropped. For
                    // example, if the adapter holds a single type 1 row with content set, the
                    // result is a blank type 0 row, a type 1 row with that content, and a blank
                    // type 2 row.
                    if(messageInfoArrayList.get(q).getNotifyType()==(adapterMessageInfoArrayList.get(p).getNotifyType())){
                        if(adapterMessageInfoArrayList.get(p).getCreateTime()!=null){
                            messageInfoArrayList.get(q).setCreateTime(adapterMessageInfoArrayList.get(p).getCreateTime());
                        }
                        if(adapterMessageInfoArrayList.get(p).getIsRead()!=null){
                            messageInfoArrayList.get(q).setIsRead(adapterMessageInfoArrayList.get(p).getIsRead());
                        }
                        if(adapterMessageInfoArrayList.get(p).getContent()!=null){
                            messageInfoArrayList.get(q).setContent(adapterMessageInfoArrayList.get(p).getContent());
                        }
                    }
                }
            }
            adapter.setNewData(messageInfoArrayList);
        }else {
            adapter.setNewData(messageInfoArrayList);
        }
        // Both branches install the rebuilt list; load-more is then ended, since the index has no
        // further pages.
        adapter.loadMoreEnd(true);
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back,"消息", "");
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

}
