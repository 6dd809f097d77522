/*
 * Backs a picture-picking grid that shows the chosen images followed by one add cell, until
 * defaultNum images are held; after that it shows only images. The images list is the shared
 * state: setDa, addDa and removeDa change it and then call notifyDataSetChanged, while getCount
 * and getView read it to decide which cell is the add cell. Tapping the add cell asks the
 * GridPicInterface to show its list dialog. Tapping a remove button calls removeDa with that
 * cell's position.
 */
package com.quaranex.www.cyjs.main.feedback.adapter;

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

public class FeedbackGridPicAdapter extends BaseAdapter {
    Context mContext;
    /**
     * Null until the first setDa or addDa call. A null list and an empty list are drawn with
     * different placeholder images.
     */
    ArrayList<ImageUri> images;
    /**
     * Upper limit of cells. It stays 9 unless a constructor taking num is used.
     */
    int defaultNum = 9;

    public GridPicInterface getPicInterface() {
        return picInterface;
    }

    public void setPicInterface(GridPicInterface picInterface) {
        this.picInterface = picInterface;
    }

    /**
     * Optional; while it is null, taps on the add cell do nothing.
     */
    GridPicInterface picInterface;

    public FeedbackGridPicAdapter(Context context) {
        mContext = context;
    }

    public FeedbackGridPicAdapter(Context context, int num) {
        mContext = context;
        defaultNum = num;
    }

    public FeedbackGridPicAdapter(Context context, ArrayList<ImageUri> da) {
        mContext = context;
        images = da;
    }

    public FeedbackGridPicAdapter(Context context, ArrayList<ImageUri> da, int num) {
        mContext = context;
        images = da;
        defaultNum = num;
    }


    public ArrayList<ImageUri> getDa() {
        return images;
    }

    /**
     * Stores the given list itself, so later addDa and removeDa calls also change the caller's
     * list.
     */
    public void setDa(ArrayList<ImageUri> da) {
        images = da;
        notifyDataSetChanged();
    }

    public void addDa(ArrayList<ImageUri> da) {
        // Creates the list on first use, so adding works before any setDa call.
        if (images == null) {
            images = new ArrayList<>();
            images.addAll(da);
        } else {
            images.addAll(da);
        }
        notifyDataSetChanged();
    }

    public void addDa(ImageUri da) {
        if (images == null) {
            images = new ArrayList<>();
            images.add(da);
        } else {
            images.add(da);
        }
        notifyDataSetChanged();
    }

    /**
     * A position outside the list, or a null list, is ignored, but the grid is still redrawn.
     */
    public void removeDa(int position) {
        if (images != null) {
            if (position >= 0 && position < images.size()) {
                images.remove(position);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // While under the limit there is one extra cell for adding. For example, 3 images with the
        // limit 9 give 4 cells, and the cell at position 3 is the add cell. At or above the limit
        // there are exactly defaultNum cells, so images beyond the limit are not shown.
        if (images == null) {
            return 1;
        } else if (images.size() < defaultNum) {
            return images.size() + 1;
        } else if (images.size() >= defaultNum) {
            return defaultNum;
        } else {
            return 0;
        }

    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is not reused, so each cell's
        // listeners capture the current position.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_create_feedback_imgs, parent, false);
        RelativeLayout picLayout = (RelativeLayout) view.findViewById(R.id.picLayout);
        ImageView pic = (ImageView) view.findViewById(R.id.itemImg);
        LinearLayout removeIv = (LinearLayout) view.findViewById(R.id.itemImg2);

        /*
          每个item为正方形,宽高为:父布局宽度减去横向间隙后的三分之一
          */
        int allWidth = parent.getWidth();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) picLayout.getLayoutParams();
        // Each cell is a square whose side is a third of the parent width after 20 px of gaps. For
        // example, a width of 320 gives (320 - 20) / 3 = 100.
        layoutParams.width = (allWidth - 4 * 5) / 3;
        layoutParams.height = (allWidth - 4 * 5) / 3;
        picLayout.setLayoutParams(layoutParams);

        /**
         *   1.如果images为null(未进行图片选择)
         */
        if (images == null) {
            pic.setImageResource(R.mipmap.feedback_btn_picture);
            removeIv.setVisibility(View.GONE);
        }
        /**
         *    2.如果images的数量大于0但是.未达到最大值:
         */
        else if (images.size() > 0 && images.size() < defaultNum) {
            // The cell just past the last image is the add cell.
            if (position == images.size()) {
                pic.setImageResource(R.mipmap.bg_evaluation_upload_pictures);
                removeIv.setVisibility(View.GONE);
            } else {
                ImageUri imageUri = images.get(position);
                if (imageUri.getUri() == null || imageUri.getUri().trim().equals("")) {
                    pic.setImageBitmap(imageUri.getBitmap());
                } else {
                    if (imageUri.isFromNet()) {
                        GlideUtils.loadPic(mContext, "http://images.example/app/" + imageUri.getUri(), pic);
                    } else {
                        GlideUtils.loadPic(mContext, "file://" + imageUri.getUri(), pic);
                    }
                }
                removeIv.setVisibility(View.VISIBLE);
            }
        }
        /**
         *  3.如果images.size() == 0
         */
        else if (images.size() == 0) {
            pic.setImageResource(R.mipmap.bg_evaluation_upload_pictures);
            removeIv.setVisibility(View.GONE);
        }
        /**
         *  4.如果images.size()已达到defaultNum
         */
        else {
            // The limit has been reached, so every cell shows an image and there is no add cell.
            ImageUri imageUri = images.get(position);
            if (imageUri.getUri() == null || imageUri.getUri().trim().equals("")) {
                pic.setImageBitmap(imageUri.getBitmap());
            } else {
                if (imageUri.isFromNet()) {
                    GlideUtils.loadPic(mContext, "http://images.example/app/" + imageUri.getUri(), pic);
                } else {
                    GlideUtils.loadPic(mContext, "file://" + imageUri.getUri(), pic);
                }
            }
            removeIv.setVisibility(View.VISIBLE);
        }

        pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the add cell opens the dialog. That is the single cell when nothing has
                // been chosen, or the position equal to the image count while under the limit.
                // Tapping an image does nothing.
                if (images == null) {
                    if (picInterface != null) {
                        picInterface.showListDialog(v);
                    }
                } else if (images.size() < defaultNum) {
                    if (position == images.size()) {
                        if (picInterface != null) {
                            picInterface.showListDialog(v);
                        }
                    }
                }
            }
        });
        removeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is fixed when the view is built, and removeDa checks it again
                // against the list's current size.
                removeDa(position);
            }
        });
        return view;
    }
}
