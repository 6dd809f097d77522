/*
 * Shows a swipeable, zoomable gallery of images whose paths, start position and optional path
 * prefix arrive as intent extras. onCreate reads the extras, builds PageAdapter and keeps a
 * "current/total" counter in step with the pager. PageAdapter inflates one PhotoView page per path
 * up front and starts loading each image. While it is being constructed it reads the activity's
 * datas and top fields, so both must be set before it is created. Tapping any image passes the
 * activity to MyApplication.removeAct.
 */
package com.quaranex.www.cyjs.main.venue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.bm.library.PhotoView;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LColorUtil;

import java.util.ArrayList;

public class ImageDetail extends BaseActivity {

    ArrayList<String> datas;
    int index = 0;
    String top = "";

    /**
     * Intent extra keys: _Data holds the path list, _Index the zero-based start page, and _top the
     * prefix put in front of each path.
     */
    public final static String _Data = "data";
    public final static String _Index = "index";
    public final static String _top = "top";
    public final static String _ImageTop="ImageTop";


    @Override
    public Integer setCustomerViewId() {
        return R.layout.liu_image_detail_ui;
    }

    @Override
    public LToolBar setToolBar() {
        return null;
    }

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.textIndex)
    TextView textIndex;

    PageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        statusBarColor = LColorUtil._00000000;
        super.onCreate(savedInstanceState);
        // Fills viewPager and textIndex through ImageDetail_ViewBinding; both stay null until this
        // call.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            datas = intent.getStringArrayListExtra(_Data);
            index = intent.getIntExtra(_Index, 0);
            top=intent.getStringExtra(_top);
            // A missing prefix falls back to the default prefix, which PageAdapter takes to mean
            // the paths are complete and uses them unchanged.
            if (top==null){
                top = "http://media-store.example/app/";
            }
            adapter = new PageAdapter(datas);
            viewPager.setAdapter(adapter);
            // The counter is one-based: index 2 of 5 images shows "3/5", and onPageSelected keeps
            // it current afterwards.
            textIndex.setText((index + 1) + "/" + datas.size());
            viewPager.setCurrentItem(index);
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    textIndex.setText((position + 1) + "/" + datas.size());
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {


                }

                @Override
                public void onPageScrollStateChanged(int arg0) {

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Every page view is built once in the constructor and stored in views at the same position as
     * its path. instantiateItem and destroyItem therefore only attach and detach those views, and
     * isViewFromObject can compare by identity.
     */
    class PageAdapter extends PagerAdapter {

        ArrayList<View> views;

        ArrayList<String> da;

        public ArrayList<String> getDa() {
            return da;
        }

        /**
         * Replacing da changes what getCount reports, but the views built earlier are kept as they
         * are.
         */
        public void setDa(ArrayList<String> da) {
            this.da = da;
        }

        public PageAdapter(ArrayList<String> da) {
            super();
            this.da = da;
            views = new ArrayList<View>();
            for (int i = 0; i < da.size(); i++) {
                View itemView = LayoutInflater.from(ImageDetail.this).inflate(R.layout.liu_image_item, null);
                PhotoView img = (PhotoView) itemView.findViewById(R.id.img);

                // the default prefix means the entries are already full addresses
                if (top.equals("http://media-store.example/app/")){
                    GlideUtils.loadPicCC(ImageDetail.this, datas.get(i), img, ImageView.ScaleType.FIT_CENTER);

                }else {
                    // Any other prefix is joined directly to the path: top "a/" and path "b.jpg"
                    // load "a/b.jpg".
                    GlideUtils.loadPicCC(ImageDetail.this, top+datas.get(i), img, ImageView.ScaleType.FIT_CENTER);
                }
                // Turns on PhotoView gestures, sets 300 ms animations and caps zoom at 2.5 times.
                img.enable();
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyApplication.getInstance().removeAct(ImageDetail.this);
                    }
                });
                img.setAnimaDuring(300);
                img.setMaxScale(2.5f);
                views.add(itemView);
            }
        }

        /**
         * Leaves da and views null, so getCount reports 0 pages.
         */
        public PageAdapter() {
        }

        @Override
        public int getCount() {

            return da == null ? 0 : da.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

    }

}
