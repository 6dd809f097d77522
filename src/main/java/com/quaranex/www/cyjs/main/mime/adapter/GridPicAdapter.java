/*
 * Feeds a grid of square picture cells that ends with an add cell until the picture limit (nine
 * unless set) is reached. getCount and getView share one rule. With no list, or an empty one,
 * there is a single add cell. With fewer pictures than the limit, the count is size + 1 and the
 * last position is the add cell. At or above the limit, exactly the limit is shown, with no add
 * cell. Pictures load either from the network or from a local file. Taps on the add cell go to a
 * GridPicInterface, and delete buttons remove a picture in place.
 */
package com.quaranex.www.cyjs.main.mime.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.match.iinterface.GridPicInterface;
import com.quaranex.www.cyjs.main.mime.entity.ImageItem;

import java.util.ArrayList;

public class GridPicAdapter extends BaseAdapter {

    Context mContext;
    ArrayList<ImageItem> imageItems;
    /**
     * The most picture cells shown; once reached, the add cell disappears.
     */
    int defaultNum = 9;
    boolean needDel = true;
    boolean needAdd = true;
    /**
     * Screen width is read once when the adapter is built and used to size every cell.
     */
    int width = MyApplication.getInstance().widthPX;

    public GridPicAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public GridPicAdapter(Context mContext, int defaultNum) {
        this.mContext = mContext;
        this.defaultNum = defaultNum;
    }

    public GridPicAdapter(Context mContext, ArrayList<ImageItem> imageItems) {
        this.mContext = mContext;
        this.imageItems = imageItems;
    }

    public GridPicAdapter(Context mContext, ArrayList<ImageItem> imageItems, int defaultNum) {
        this.mContext = mContext;
        this.imageItems = imageItems;
        this.defaultNum = defaultNum;
    }

    public boolean isNeedDel() {
        return needDel;
    }

    public void setNeedDel(boolean needDel) {
        this.needDel = needDel;
        notifyDataSetChanged();
    }

    /**
     * When false, the trailing cell is still counted and shown, but it gets no plus image here and
     * its tap is ignored.
     */
    public void setNeedAdd(boolean needAdd) {
        this.needAdd = needAdd;
        notifyDataSetChanged();
    }

    public GridPicInterface getPicInterface() {
        return picInterface;
    }

    public void setPicInterface(GridPicInterface picInterface) {
        this.picInterface = picInterface;
    }

    GridPicInterface picInterface;


    public ArrayList<ImageItem> getDa() {
        return imageItems;
    }

    /**
     * Keeps the caller's list itself, so outside changes appear on the next redraw.
     */
    public void setDa(ArrayList<ImageItem> imageItems) {
        this.imageItems = imageItems;
        notifyDataSetChanged();
    }

    /**
     * Creates the list on first use. No limit is enforced here; getCount simply stops showing
     * pictures past defaultNum.
     */
    public void addDa(ArrayList<ImageItem> imageItems) {
        if (this.imageItems == null) {
            this.imageItems = new ArrayList<>();
            this.imageItems.addAll(imageItems);
        } else {
            this.imageItems.addAll(imageItems);
        }
        notifyDataSetChanged();
    }

    public void addDa(ImageItem imageItem) {
        if (this.imageItems == null) {
            this.imageItems = new ArrayList<>();
            this.imageItems.add(imageItem);
        } else {
            this.imageItems.add(imageItem);
        }
        notifyDataSetChanged();
    }

    /**
     * An out-of-range position is ignored, but the grid is still redrawn.
     */
    public void removeDa(int position) {
        if (this.imageItems != null && position >= 0 && position < imageItems.size()) {
            this.imageItems.remove(position);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Worked count with a limit of 9: null gives 1, 3 pictures give 4, and 9 or 12 pictures
        // give 9.
        if (imageItems == null) {
            return 1;
        }
        if (imageItems.size() < defaultNum) {
            return imageItems.size() + 1;
        } else if (imageItems.size() >= defaultNum) {
            return defaultNum;
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return imageItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view is inflated for every cell, so no listener or image state carries over from a
        // recycled view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_qualification_pic, parent, false);
        RelativeLayout picLayout = (RelativeLayout) view.findViewById(R.id.picLayout);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_img);
        LinearLayout llDel = (LinearLayout) view.findViewById(R.id.ll_del);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) picLayout.getLayoutParams();
        // Three columns share the width minus 60px of spacing; on a 1080px screen each cell is
        // 340px square.
        layoutParams.width = (width - 60) / 3;
        layoutParams.height = (width - 60) / 3;
        picLayout.setLayoutParams(layoutParams);
        if (imageItems == null) {
            //加号
            imageView.setImageResource(R.mipmap.active_takeimg_up);
            llDel.setVisibility(View.GONE);
        } else if (imageItems.size() > 0 && imageItems.size() < defaultNum) {
            // In the partly filled case the position equal to size is the add cell; all earlier
            // positions are pictures.
            if (position == imageItems.size()) {
                if (needAdd) {
                    imageView.setImageResource(R.mipmap.active_takeimg_up);
                }
                llDel.setVisibility(View.GONE);
            } else {
                ImageItem item = imageItems.get(position);
                if (item.isFromNet()) {
                    // Remote images store a path relative to a fixed base address, while local
                    // ones store a file path.
                    GlideUtils.loadPic(mContext, "http://images.example/app/" + item.getUri(), imageView);
                } else {
                    GlideUtils.loadPic(mContext, "file://" + item.getUri(), imageView);
                }
                if (needDel) {
                    llDel.setVisibility(View.VISIBLE);
                } else {
                    llDel.setVisibility(View.GONE);
                }
            }
        } else if (imageItems.size() == 0) {
            //加号
            imageView.setImageResource(R.mipmap.active_takeimg_up);
            llDel.setVisibility(View.GONE);
        } else {
            // Full grid: every position from 0 to defaultNum - 1 is a picture, with no add cell.
            ImageItem item = imageItems.get(position);
            if (item.isFromNet()) {
                GlideUtils.loadPic(mContext, "http://images.example/app/" + item.getUri(), imageView);
            } else {
                GlideUtils.loadPic(mContext, "file://" + item.getUri(), imageView);
            }
            if (needDel) {
                llDel.setVisibility(View.VISIBLE);
            } else {
                llDel.setVisibility(View.GONE);
            }
        }
        // Only the add cell reacts; tapping a picture does nothing here.
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (imageItems == null) {
                    if (picInterface != null) {
                        picInterface.showListDialog(view);
                    }
                } else {
                    if (imageItems.size() < defaultNum) {
                        if (position == imageItems.size()) {
                            if (picInterface != null && needAdd) {
                                picInterface.showListDialog(view);
                            }
                        }
                    }
                }
            }
        });
        llDel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The position is fixed at bind time, but removeDa redraws every cell, so the
                // remaining cells are rebound with fresh positions.
                removeDa(position);
            }
        });
        return view;
    }
}
