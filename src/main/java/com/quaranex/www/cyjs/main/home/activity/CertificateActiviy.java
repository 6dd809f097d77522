/*
 * Certification screen that shows seven fixed field labels as rows of a vertical RecyclerView.
 * After ButterKnife fills the view fields, onCreate attaches a linear layout manager and an inner
 * adapter. The adapter reads the activity's datas array directly, so the array decides both the
 * row count and the row text.
 */
package com.quaranex.www.cyjs.main.home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;

//认证
public class CertificateActiviy extends BaseActivity {

    @BindView(R.id.iv_submit)
    ImageView ivSubmit;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.iv_finish)
    ImageView ivFinish;
    @BindView(R.id.iv_fialed)
    ImageView ivFialed;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.rlv_certificate)
    RecyclerView rlvCertificate;

    /**
     * Row order and row count both come from this array: getItemCount returns its length and
     * onBindViewHolder indexes it by position, so adding an entry adds a row.
     */
    String[] datas = {"从教时间", "教学科目", "过往经历", "所在城市", "教学地点(选填)", "成果与荣誉(选填)", "照片墙(选填)"};

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_certificate;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "认证", "下一步");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rlvCertificate stays null until this bind runs, so it must come before the RecyclerView
        // setup below.
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rlvCertificate.setLayoutManager(linearLayoutManager);
        CertificateRecyclerAdapter certificateRecyclerAdapter = new CertificateRecyclerAdapter();
        rlvCertificate.setAdapter(certificateRecyclerAdapter);
    }

    /**
     * Raw Adapter type, so holders arrive as RecyclerView.ViewHolder and onBindViewHolder has to
     * cast them.
     */
    class CertificateRecyclerAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the item root's layout params are not resolved
            // against the RecyclerView.
            View view = View.inflate(CertificateActiviy.this, R.layout.certify_item, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates this inner ViewHolder.
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tv.setText(datas[position]);
        }

        @Override
        public int getItemCount() {
            return datas.length;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tv;

            public ViewHolder(View view) {
                super(view);
                // The TextView is found once per holder, so binding a recycled row only has to set
                // its text.
                tv = (TextView) view.findViewById(R.id.tv);
            }
        }
    }
}
