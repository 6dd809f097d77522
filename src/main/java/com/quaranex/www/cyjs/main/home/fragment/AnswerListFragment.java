/*
 * Lists the answers to one question and, on the first page, fills the header of the hosting
 * QuestionDetailActivity. Requests carry login data, paging values and the activity's questionId.
 * Success chooses by request code. Code 1 (first load) writes the header once and replaces the
 * list, and code 2 (more data) adds a further page. In both cases, a page shorter than pageSize
 * marks the end of the data. Tapping an answer opens its detail screen by answer ID.
 */
package com.quaranex.www.cyjs.main.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.base.entity.ShareContentVo;
import com.quaranex.www.cyjs.base.fragment.RefreshListFragment;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.utils.ParamsUtils;
import com.quaranex.www.cyjs.main.home.SocialGuideHttpHelper;
import com.quaranex.www.cyjs.main.home.activity.AnswerDetialActivity;
import com.quaranex.www.cyjs.main.home.activity.QuestionDetailActivity;
import com.quaranex.www.cyjs.main.home.adapter.QuestionListAdapter;
import com.quaranex.www.cyjs.main.home.entity.AnswerInfo;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AnswerListFragment extends RefreshListFragment<AnswerInfo> {

    /**
     * Host screen whose questionId goes into every request and whose header views Success writes
     * to; set by the one-argument constructor or later in getRequestMap.
     */
    QuestionDetailActivity activity;

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

    @Override
    protected HashMap<String, String> getRequestMap() {

        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("pageNum", "" + pageIndex);
        map.put("pageSize", "" + pageSize);
        // Uses the activity given to the constructor, or the hosting activity when recreated with
        // the no-arg constructor.
        if (activity == null) {
            activity = (QuestionDetailActivity) getActivity();
        }
        // The string concatenation turns the activity's questionId into the string value the
        // request map needs.
        map.put("questionID", "" + activity.questionId);

        return map;
    }

    @Override
    public void beforeCreate() {
        okHttpActionHelper = SocialGuideHttpHelper.getInstance();
        servlet = ParamsUtils.GET_SOCIAL_GUIDE_ANSWER_LIST;
    }

    public AnswerListFragment() {
    }


    public AnswerListFragment(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void Success(int requestCode, JSONObject object) {

        switch (requestCode) {
            case 2://其他数据
                // Answers are read from infobean.answerListVos; a reply without that array ends
                // loading in the else branch.
                JSONArray jsonArray1 = object.getJSONObject("infobean").getJSONArray("answerListVos");
                if (jsonArray1 != null) {
                    List<AnswerInfo> list;
                    // The element class comes from this class's generic superclass argument,
                    // AnswerInfo, so fastjson builds AnswerInfo objects.
                    list = JSON.parseArray(jsonArray1.toJSONString(),
                            (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
                    // A short page is treated as the last one: if pageSize is 10 and 7 answers
                    // arrive, hasData becomes false and the adapter stops asking for more.
                    if (list.size() < pageSize) {
                        hasData = false;
                    } else {
                        hasData = true;
                    }
                    adapter.closeLoad(list, hasData);
                } else {
                    hasData = false;
                    // Without an answer array, no rows are added and the adapter is told the end
                    // of the list has been reached.
                    adapter.loadMoreEnd();
                }
                break;
            case 1://首次加载

                JSONObject jsonObject = object.getJSONObject("infobean");
                // isSetHeadData makes the header get written only once; later first-page replies,
                // such as refreshes, update only the answer count.
                if (!activity.isSetHeadData) {
                    activity.isSetHeadData = true;
                    activity.tvItemTitle.setText(jsonObject.getString("title"));
                    activity.tvItemLabel.setText(jsonObject.getString("sportTypeName"));
                    activity.tvTime.setText(LUtil.timeChangeShort(jsonObject.getLong("createTime")));
                    activity.tvItemDes.setText(jsonObject.getString("desc"));
                    // The count is shown with a suffix meaning "people answered", so answerNum 3
                    // displays as "3人回答".
                    activity.tvAnswerSum.setText(jsonObject.getLong("answerNum") + "人回答");

                    // isCoach arrives as a string and is parsed to an Integer; any value other
                    // than 1 turns the answer submit button gray.
                    activity.isCoach = Integer.valueOf(jsonObject.getString("isCoach"));
                    if (activity.isCoach != null && activity.isCoach == 1) {
                    } else {
                        activity.tvAnswerSubmit.setBackgroundColor(Color.GRAY);
                    }

                    activity.isFavorite = jsonObject.getInteger("isFavorite");
                     // Share content is built from the question's title, description and shareUrl,
                     // with an empty image.
                     activity.shareContent= ShareContentVo.builder().title(jsonObject.getString("title"))
                            .content(jsonObject.getString("desc")).img("").url(jsonObject.getString(  "shareUrl")).build();
                } else {
                    activity.tvAnswerSum.setText(jsonObject.getLong("answerNum") + "人回答");
                }

                jsonArray1 = object.getJSONObject("infobean").getJSONArray("answerListVos");
                if (jsonArray1 != null) {
                    List<AnswerInfo> list;
                    list = JSON.parseArray(jsonArray1.toJSONString(),
                            (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
                    // Both branches below replace the list and call changeSimpleLayout with 1;
                    // they differ only in hasData, following the same short-page rule as code 2.
                    if (list != null && list.size() > 0) {//数据获取成功
                        if (list.size() < pageSize) {
                            changeSimpleLayout(srlOccupy, refresh, 1);
                            hasData = false;
                            adapter.setNewData(list);

                        } else {
                            changeSimpleLayout(srlOccupy, refresh, 1);
                            hasData = true;
                            adapter.setNewData(list);
                        }
                    } else {   //数据获取空
                        dataEmpty(occupying, emptyImageId, emptyString, "");//提示用户数据为空
                        changeSimpleLayout(srlOccupy, refresh, 0);//使刷新不能用
                        hasData = false;

                    }

                } else {//数据获取空
                    dataEmpty(occupying, emptyImageId, emptyString, "");//提示用户数据为空
                    hasData = false;

                }
                // Ends the loading state using the hasData value chosen above.
                adapter.closeLoad(null, hasData, true);

                break;
        }


    }

    @Override
    public void afterCreate() {
        adapter = new QuestionListAdapter(getActivity());
        adapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), AnswerDetialActivity.class);
                // The answer ID is passed to the detail screen as a string extra under "answerID".
                intent.putExtra("answerID", "" + ((QuestionListAdapter) adapter).getData().get(position).getAnswerID());
                startActivity(intent);
            }
        });
        initAdapter(5, 10);
        initData();

    }
}
