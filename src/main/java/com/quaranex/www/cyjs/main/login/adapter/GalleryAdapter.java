/*
 * Shows a grid of sport items, each with an image and a label, where the user can toggle up to
 * five. Several parallel lists are indexed by adapter position. Two caller-owned lists,
 * selectedList for ids and hobbysList for labels, are changed in place on each tap. Each item
 * repaints only itself, and OnItemClickListener then receives both lists.
 */
package com.quaranex.www.cyjs.main.login.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaranex.www.cyjs.R;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
    private final LayoutInflater mInflater;
    private Context mContext;
    /**
     * mDatas holds the normal image resources, mDatasSelected the highlighted ones, and hobbys and
     * idList each item's label and id. getItemCount uses mDatas, so the other lists must be at
     * least as long.
     */
    private List<Integer> mDatas;
    private  List<Integer> mDatasSelected ;
    private List<String> hobbys;
    private List<String> hobbysList;
    /**
     * Chosen ids and labels are kept in step: an id and its label are added or removed together.
     */
    private List<String> selectedList;
    private List<String> idList;
    /**
     * Must be set before items are bound, since onBindViewHolder attaches the click handler only
     * when a listener exists.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    private OnItemClickListener onItemClickListener;

    public GalleryAdapter(Context context, List<Integer> datas, List<Integer> mDatasSelected, List<String> hobbys, List<String> idList, List<String>hobbysList ,List<String> selectedList) {
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = context;
        mDatas = datas;
        this.hobbys = hobbys;
        this.idList = idList;
        this.selectedList = selectedList;
        this.mDatasSelected = mDatasSelected;
        this.hobbysList = hobbysList;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.refactoring_gallery_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        viewHolder.mImg = (ImageView) itemView.findViewById(R.id.mImg);
        viewHolder.mTxt = (TextView) itemView.findViewById(R.id.mTxt);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mImg.setImageResource(mDatas.get(position));
        holder.mTxt.setText(hobbys.get(position));
        // The position stored in the tag is read back in the click handler to look up this item's
        // id.
        holder.itemView.setTag(position);
       // Starts from the normal image, then swaps in the highlighted one when the item's id is
       // already chosen.
       if(selectedList!=null){
            if(selectedList.contains(idList.get(position))){
                holder.mImg.setImageResource(mDatasSelected.get(position));
            }else {
                holder.mImg.setImageResource(mDatas.get(position));
            }
       }
        if (onItemClickListener != null) {

            //为我的itemView设置点击事件的监听
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    if(!selectedList.contains(idList.get((Integer) holder.itemView.getTag()))) {
                        // At most five items can be chosen. With five chosen, tapping a sixth only
                        // shows a toast and changes nothing, while tapping a chosen one removes
                        // its id and label and leaves four.
                        if(selectedList.size() < 5) {
                            selectedList.add(idList.get(position));
                            hobbysList.add(hobbys.get(position));
                        }else {
                            ToastUtils.show("不能选择超过5项运动");
                        }
                    }else if (selectedList.contains(idList.get((Integer) holder.itemView.getTag()))) {
                        selectedList.remove(idList.get(position));
                        hobbysList.remove(hobbys.get(position));
                    }
                    // Repaints just this item rather than notifying the whole adapter, then passes
                    // both lists to the listener.
                    if(selectedList!=null) {
                        if (selectedList.contains(idList.get(position))) {
                            holder.mImg.setImageResource(mDatasSelected.get(position));
                        } else {
                            holder.mImg.setImageResource(mDatas.get(position));
                        }
                    }
                    //调用的onItemClick接口，实现了接口回调
                    onItemClickListener.onItemClick(holder.itemView,hobbysList,selectedList);

                }

            });
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mImg;
        TextView mTxt;

        public ViewHolder(View view) {
            super(view);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view,List<String> hobbysList, List<String> selectedList);
    }
}
