/*
 * Renders the home feed, where each InformationVo becomes one of four row layouts chosen by its
 * type: 0 single-image article, 1 multi-image article, 2 coach grid, 3 video. Article and video
 * rows parse the item's bussinessObject JSON into a BussinessObjectBean when bound and again when
 * tapped, then open ArticleDetailActivity or VideoDetailActivity with its primary ID. Coach rows
 * parse the same field as an array of coaches and page through it three at a time, keeping the
 * page in the item's currentIndex. Two nested adapters draw the image strip and the coach grid.
 */
package com.quaranex.www.cyjs.main.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.utils.Util;
import com.android.base.lhr.base.widget.CircularImage;
import com.android.base.lhr.base.widget.itemdecoration.HorizontalItemDe;
import com.android.base.lhr.base.widget.itemdecoration.ItemDivider;
import com.android.base.lhr.base.widget.lview.lRoundAngleImageView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LColorUtil;
import com.quaranex.www.cyjs.main.coach.activity.CoachDetailActivity;
import com.quaranex.www.cyjs.main.home.entity.InformationVo;
import com.quaranex.www.cyjs.main.information.activity.ArticleDetailActivity;
import com.quaranex.www.cyjs.main.information.activity.VideoDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends BaseMultiItemQuickAdapter<InformationVo, BaseViewHolder> {
    /**
     * Decorations are built lazily on the first bind and then shared by every nested RecyclerView
     * of that row type.
     */
    HorizontalItemDe multiPicDe;
    ItemDivider coachDe;
    /**
     * Gap passed to HorizontalItemDe and, converted from dp, subtracted when sizing multi-image
     * thumbnails.
     */
    int multiSpace = 10;
    int coachSpace = 5;

    public HomeAdapter(Context context) {
        // Starts with no data; BaseMultiItemQuickAdapter picks the layout for each row from the
        // type the item reports, so those types must be one of the four codes registered here.
        super(null);
        addItemType(0, R.layout.item_home_single);
        addItemType(1, R.layout.item_home_multi);
        addItemType(3, R.layout.item_home_video);
        addItemType(2, R.layout.item_home_coach);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final InformationVo item) {
        // The row listener is set again on every bind so a recycled view opens the current item;
        // type 2 has no case, so taps on coach rows do nothing.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (helper.getItemViewType()) {
                    case 0: // single
                        // Types 0 and 1 send the primaryID as "articleId", while type 3 sends it
                        // as "videoId".
                        InformationVo.BussinessObjectBean bean = JSON.parseObject(item.getBussinessObject(), InformationVo.BussinessObjectBean.class);
                        Intent intent = new Intent(mContext, ArticleDetailActivity.class);
                        intent.putExtra("articleId", bean.getPrimaryID());
                        mContext.startActivity(intent);
                        break;
                    case 1: // multi
                        InformationVo.BussinessObjectBean bean1 = JSON.parseObject(item.getBussinessObject(), InformationVo.BussinessObjectBean.class);
                        Intent intent1 = new Intent(mContext, ArticleDetailActivity.class);
                        intent1.putExtra("articleId", bean1.getPrimaryID());
                        mContext.startActivity(intent1);
                        break;
                    case 3: // video
                        InformationVo.BussinessObjectBean bean2 = JSON.parseObject(item.getBussinessObject(), InformationVo.BussinessObjectBean.class);
                        Intent intent2 = new Intent(mContext, VideoDetailActivity.class);
                        intent2.putExtra("videoId", bean2.getPrimaryID());
                        mContext.startActivity(intent2);
                        break;
                }
            }
        });
        switch (helper.getItemViewType()) {
            case 0: // single pic
                InformationVo.BussinessObjectBean bean = JSON.parseObject(item.getBussinessObject(), InformationVo.BussinessObjectBean.class);
                // A bussinessObject that parses to null skips binding for this row.
                if (bean == null) {
                    break;
                }
                // Counts are turned into text by prefixing an empty string, since setText with an
                // int would be taken as a string resource ID.
                helper.setText(R.id.tv_title, bean.getTitle())
                        .setText(R.id.tv_seen_num, "" + bean.getViewNum())
                        .setText(R.id.tv_praise_num, "" + bean.getLikeNum())
                        .setText(R.id.tv_comment_number, "" + bean.getCommentNum());
                ImageView imageView = helper.getView(R.id.iv_img);
                // A missing image list loads nothing; an empty image list throws here.
                if (bean.getImgs() != null) {
                    GlideUtils.loadPic(mContext, bean.getImgs().get(0), imageView);
                }
                break;
            case 1: // multi
                InformationVo.BussinessObjectBean bean1 = JSON.parseObject(item.getBussinessObject(), InformationVo.BussinessObjectBean.class);
                if (multiPicDe == null)
                    multiPicDe = new HorizontalItemDe(mContext, 0, multiSpace);
                helper.setText(R.id.tv_title, bean1.getTitle())
                        .setText(R.id.tv_seen_num, "" + bean1.getViewNum())
                        .setText(R.id.tv_praise_num, "" + bean1.getLikeNum())
                        .setText(R.id.tv_comment_number, "" + bean1.getCommentNum());
                RecyclerView recyclerView = helper.getView(R.id.rv_img);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // Removing before adding keeps a recycled RecyclerView from holding the same
                // decoration twice, which would double the gaps.
                recyclerView.removeItemDecoration(multiPicDe);
                recyclerView.addItemDecoration(multiPicDe);
                // A fresh MultiPicAdapter on each bind, so its cached width is worked out again
                // for this row's image count.
                final MultiPicAdapter picAdapter = new MultiPicAdapter(mContext);
                recyclerView.setAdapter(picAdapter);
                picAdapter.setNewData(bean1.getImgs());
                // Tapping any image opens the same article as tapping the row.
                picAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        InformationVo.BussinessObjectBean bean1 = JSON.parseObject(item.getBussinessObject(), InformationVo.BussinessObjectBean.class);
                        Intent intent = new Intent(mContext, ArticleDetailActivity.class);
                        intent.putExtra("articleId", bean1.getPrimaryID());
                        mContext.startActivity(intent);
                    }
                });
                break;
            case 2: //coach list
                if (coachDe == null)
                    coachDe = new ItemDivider(mContext).setDividerWidth(3).setDividerColor(LColorUtil._ffffff);
                RecyclerView recyclerView1 = helper.getView(R.id.rv_coach);
                // Three columns match the three coaches getCoachData returns per page.
                recyclerView1.setLayoutManager(new GridLayoutManager(mContext, 3));
                final CoachAdapter picAdapter1 = new CoachAdapter(mContext);
                recyclerView1.setAdapter(picAdapter1);
                recyclerView1.removeItemDecoration(coachDe);
                recyclerView1.addItemDecoration(coachDe);
                picAdapter1.setNewData(getCoachData(item));
                // position indexes picAdapter1's current page, so the coach opened follows the
                // page on screen.
                picAdapter1.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        InformationVo.BussinessCoachBean bean1 = picAdapter1.getData().get(position);
                        Intent intent = new Intent(mContext, CoachDetailActivity.class);
                        intent.putExtra("coachId", bean1.getUserID());
                        mContext.startActivity(intent);
                    }
                });
                // Cycles the page 0, 1, 2, 3, 4, then back to 0, storing it on the item so a
                // rebind shows the same page, and refreshes only the grid.
                helper.getView(R.id.ll_coach_change).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.getCurrentIndex() >= 4) {
                            item.setCurrentIndex(0);
                        } else {
                            item.setCurrentIndex(item.getCurrentIndex() + 1);
                        }
                        picAdapter1.setNewData(getCoachData(item));
                    }
                });
                break;
            case 3: // video
                // Video rows show only the title and first image; the counts shown by article rows
                // are not set here.
                InformationVo.BussinessObjectBean bean3 = JSON.parseObject(item.getBussinessObject(), InformationVo.BussinessObjectBean.class);
                helper.setText(R.id.tv_title, bean3.getTitle());
                lRoundAngleImageView imageView3 = helper.getView(R.id.iv_img);
                GlideUtils.loadPic(mContext, bean3.getImgs().get(0), imageView3);
                break;
        }
    }

    /**
     * Returns the three coaches from currentIndex*3 onward, parsing the JSON array again on each
     * call; e.g. index 2 takes entries 6, 7 and 8. The array needs at least currentIndex*3+3
     * entries, 15 to reach page 4, or get throws IndexOutOfBoundsException.
     */
    private List<InformationVo.BussinessCoachBean> getCoachData(InformationVo item) {
        List<InformationVo.BussinessCoachBean> data = new ArrayList<>();
        List<InformationVo.BussinessCoachBean> temp = JSON.parseArray(item.getBussinessObject(), InformationVo.BussinessCoachBean.class);
        int a=0;
        int b = item.getCurrentIndex()*3+a;
        data.add(temp.get(b));
        data.add(temp.get(b+1));
        data.add(temp.get(b+2));
        return data;
    }

    /**
     * Strip of article images; width caches the thumbnail width, with 0 meaning it is not yet
     * computed.
     */
    class MultiPicAdapter extends LBaseAdapter<String> {
        int width;

        public MultiPicAdapter(Context context) {
            super(context, R.layout.item_home_pic, null);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            if (width == 0) {
                // Screen width minus 55dp and (n-1) gaps of multiSpace dp, split three ways; e.g.
                // a 1080px screen at density 3 with three images gives (1080 - 165 - 60) / 3 =
                // 285px.
                width = (int) ((MyApplication.getInstance().widthPX - Util.DimenTrans.dip2px(mContext, 55) - (getData().size() - 1) * Util.DimenTrans.dip2px(mContext, multiSpace)) / 3);
            }
            ImageView view = holder.getView(R.id.iv_img);
            // Height keeps a 200:140 ratio, so a 285px width gives 199px after integer division.
            view.setLayoutParams(new LinearLayout.LayoutParams(width, (int) (width * 140 / 200)));
            GlideUtils.loadPic(mContext, item, view);
        }
    }

    /**
     * Grid cell for one coach showing a round head image, sport type and real name.
     */
    class CoachAdapter extends LBaseAdapter<InformationVo.BussinessCoachBean> {
        public CoachAdapter(Context context) {
            super(context, R.layout.item_home_coach_list, null);
        }

        @Override
        protected void convert(BaseViewHolder holder, InformationVo.BussinessCoachBean item) {
            ImageView imageView = holder.getView(R.id.iv_head);
            GlideUtils.loadPicWithHead(mContext, item.getImg(), (CircularImage) imageView);
            holder.setText(R.id.tv_sport_type, item.getSportTypeName())
                    .setText(R.id.tv_name, item.getRealName());
        }
    }
}
