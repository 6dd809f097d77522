/*
 * Feeds a grid of picked images that ends with an "add" cell while fewer than defaultNum images
 * are held. getCount and getView share one rule: the list da fills the first cells, and the cell
 * at index da.size() shows the upload placeholder. Tapping the placeholder calls the
 * GridPicInterface, and the delete button on an image cell removes that image and redraws the
 * grid. da may be null until images are set or added; the grid then shows only the placeholder.
 */
package com.quaranex.www.cyjs.main.match.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.match.iinterface.GridPicInterface;
import com.quaranex.www.cyjs.main.match.info.ImageUri;

import java.util.ArrayList;

public class GridPicAdapter extends BaseAdapter {

    Context mContext;
    ArrayList<ImageUri> da;
    /**
     * The most images the grid shows; 9 unless a constructor sets another value.
     */
    int defaultNum = 9;
    /**
     * Called when the placeholder is tapped. It may stay null, and the tap then does nothing.
     */
    GridPicInterface picInterface;

    public GridPicAdapter(Context context) {
        mContext = context;
    }

    public GridPicAdapter(Context context, int defaultNum) {
        mContext = context;
        this.defaultNum = defaultNum;
    }

    public GridPicAdapter(Context context, ArrayList<ImageUri> da) {
        mContext = context;
        this.da = da;
    }

    public GridPicAdapter(Context context, ArrayList<ImageUri> da, int defaultNum) {
        mContext = context;
        this.da = da;
        this.defaultNum = defaultNum;
    }

    public GridPicInterface getPicInterface() {
        return picInterface;
    }

    public void setPicInterface(GridPicInterface picInterface) {
        this.picInterface = picInterface;
    }

    public ArrayList<ImageUri> getDa() {
        return da;
    }

    /**
     * The given list is kept by reference, so later changes the caller makes to it appear on the
     * next redraw.
     */
    public void setDa(ArrayList<ImageUri> da) {
        this.da = da;
        notifyDataSetChanged();
    }

    /**
     * The list is created on first use, and the given list's items are added into it.
     */
    public void addDa(ArrayList<ImageUri> da) {
        if (this.da == null) {
            this.da = new ArrayList<>();
            this.da.addAll(da);
        } else {
            this.da.addAll(da);
        }
        notifyDataSetChanged();
    }

    public void addDa(ImageUri da) {
        if (this.da == null) {
            this.da = new ArrayList<>();
            this.da.add(da);
        } else {
            this.da.add(da);
        }
        notifyDataSetChanged();
    }

    /**
     * Out-of-range positions are ignored, but the grid is still redrawn.
     */
    public void removeDa(int pos) {
        if (da != null)
            if (pos >= 0 && pos < this.da.size()) {
                this.da.remove(pos);
            }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With a limit of 9: no list gives 1 cell, 4 images give 5 cells (the extra one is the add
        // cell), and 9 or more images give exactly 9 cells with no add cell.
        if (da == null) return 1;
        if (da.size() < defaultNum) {
            return da.size() + 1;
        } else if (da.size() >= defaultNum) {
            return defaultNum;
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int i) {
        return da.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A new cell is inflated on every call; the passed-in view is not reused.
        view = LayoutInflater.from(mContext).inflate(R.layout.liu_pinglun_img_item, viewGroup, false);
        RelativeLayout picLayout = (RelativeLayout) view.findViewById(R.id.picLayout);
        ImageView picImg = (ImageView) view.findViewById(R.id.itemImg);
        LinearLayout deleteLayout = (LinearLayout) view.findViewById(R.id.itemImg2);
        //设置高宽相等的方法
        int n = 10;
        int w = viewGroup.getWidth();
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) picLayout.getLayoutParams();
        linearParams.height = (w - 2 * n) / 3;
        linearParams.width = (w - 2 * n) / 3;
        picLayout.setLayoutParams(linearParams);

        if (da == null) {
            picImg.setImageResource(R.mipmap.bg_evaluation_upload_pictures);
            deleteLayout.setVisibility(View.GONE);
        } else if (da.size() > 0 && da.size() < defaultNum) {
            if (i == da.size()) {
                picImg.setImageResource(R.mipmap.bg_evaluation_upload_pictures);
                deleteLayout.setVisibility(View.GONE);
            } else {
                ImageUri d = da.get(i);
                // An image with a non-blank URI loads through GlideUtils: network images get a
                // fixed image-host prefix, and local ones become file URIs. With a blank URI, the
                // stored bitmap is shown instead.
                if (d.getUri() != null && !d.getUri().trim().equals("")) {
                    if (d.isFromNet()) {
                        GlideUtils.loadPic(mContext, "http://images.example/app/" + d.getUri(), picImg);
                    } else {
                        GlideUtils.loadPic(mContext, "file://" + d.getUri(), picImg);
                    }
                } else {
                    picImg.setImageBitmap(d.getBitmap());
                }
                deleteLayout.setVisibility(View.VISIBLE);
            }
        } else if (da.size() == 0) {
            picImg.setImageResource(R.mipmap.bg_evaluation_upload_pictures);
            deleteLayout.setVisibility(View.GONE);
        } else {
            ImageUri d = da.get(i);
            if (d.getUri() != null && !d.getUri().trim().equals("")) {
                if (d.isFromNet()) {
                    GlideUtils.loadPic(mContext, "http://images.example/app/" + d.getUri(), picImg);
                } else {
                    GlideUtils.loadPic(mContext, "file://" + d.getUri(), picImg);
                }
            } else {
                picImg.setImageBitmap(d.getBitmap());
            }
            deleteLayout.setVisibility(View.VISIBLE);
        }
        // Only the add cell reacts to taps: either the list is null, or the index equals da.size()
        // while below the limit.
        picImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (da == null) {
                    if (picInterface != null) {
                        picInterface.showListDialog(view);
                    }
                } else {
                    if (da.size() < defaultNum) {
                        if (i == da.size()) {
                            if (picInterface != null) {
                                picInterface.showListDialog(view);
                            }
                        }
                    }
                }
            }
        });

        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing by cell position works because image cells come first, so position i is
                // index i in da.
                removeDa(i);
            }
        });
        return view;
    }
}
