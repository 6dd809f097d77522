/*
 * Shows a list of cities and lets the user pick one, coloring the chosen row. The caller's
 * selectedList of city ids is held by reference and rewritten on each click, so the caller sees
 * the new choice when CallBack.itemClick runs. After a click, getView repaints every row against
 * that same list.
 */
package com.quaranex.www.cyjs.main.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.home.entity.CityLevel;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends BaseAdapter {
	private final LayoutInflater mInflater;
	private  List<CityLevel> mInfos = new ArrayList<CityLevel>();
	private  List<Integer> selectedList = new ArrayList<>();
	private Context mContext ;
	/**
	 * Called on every click, so the constructor needs a non-null callback.
	 */
	private CallBack mCallBack;

	public CityListAdapter(Context context, List<CityLevel> datas ,CallBack callBack,List<Integer> selectedList) {
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mInfos = datas;
		mContext = context ;
		mCallBack = callBack ;
		this.selectedList = selectedList;
	}



	/**
	 * Swaps the selection list without calling notifyDataSetChanged, so colors change only on the
	 * next redraw.
	 */
	public void setmInfos(List<Integer> selectedList) {
		this.selectedList = selectedList;
	}

	@Override
	public int getCount() {
		return mInfos == null ? 0 : mInfos.size();
	}

	@Override
	public CityLevel getItem(int position) {
		return mInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		View view = convertView;
		final CityLevel info = getItem(position);
		// Rows are recycled: a view is inflated only when none is given, otherwise its holder is
		// read back from the tag. Text, color and listener are all reset below because a recycled
		// view may still show another city.
		if (convertView == null) {
			holder = new ViewHolder();
			view = mInflater.inflate(R.layout.refactoring_citylist_item, parent,
					false);
			holder.cityTv = view.findViewById(R.id.cityTv);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}
		holder.cityTv.setText(info.getCityName());
		holder.cityTv.setTag(position);
		if(selectedList!=null) {
			// Main color if this city's id is in the selection, normal content color otherwise; a
			// null list highlights nothing.
			holder.cityTv.setTextColor(selectedList.contains(info.getCityID())?mContext.getResources().getColor(R.color.maincolor):mContext.getResources().getColor(R.color.langyalist_content));
		}else {
			holder.cityTv.setTextColor(mContext.getResources().getColor(R.color.langyalist_content));
		}
		holder.cityTv.setOnClickListener(new LayoutListener(holder.cityTv,info));
		return view;
	}

	public interface CallBack {
		void itemClick(CityLevel cityLevel,List<Integer> selectedList);
	}
	private static class ViewHolder {
		TextView cityTv;
	}

	class LayoutListener implements View.OnClickListener {
		private TextView cityTv;
		private CityLevel info;

		public LayoutListener(TextView cityTv,CityLevel info) {
			super();
			this.cityTv = cityTv;
			this.info = info;
		}

		public void onClick(View v) {
			// Replaces any earlier choice so the list keeps one id: with [3], tapping city 7 gives
			// [7]. Tapping an already chosen city leaves it chosen rather than toggling it off.
			if(selectedList!=null&&!selectedList.contains(info.getCityID())){
				selectedList.clear();
				selectedList.add(info.getCityID());
			}
			if(selectedList!=null) {
				cityTv.setTextColor(selectedList.contains(info.getCityID())?mContext.getResources().getColor(R.color.maincolor):mContext.getResources().getColor(R.color.langyalist_content));
			}else {
				cityTv.setTextColor(mContext.getResources().getColor(R.color.langyalist_content));
			}
			// Redraws all rows so the previously chosen city falls back to the normal color.
			notifyDataSetChanged();
			mCallBack.itemClick(info,selectedList);

		}
	}
}
