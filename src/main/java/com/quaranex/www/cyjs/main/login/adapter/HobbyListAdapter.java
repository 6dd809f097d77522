/*
 * Lists sport categories; each row shows a title over a FlowTagLayout of that category's child
 * sports, which the user taps to select. Picks from every row go into the same two caller-owned
 * lists, saveHobbysList for names and saveSportIDList for ids. These are kept in step and capped
 * at five in total. Each tag change updates the lists and reports them through
 * CallBack.sportClick. Each bind re-marks the tags whose ids are already saved.
 */
package com.quaranex.www.cyjs.main.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.base.lhr.base.widget.FlowTagLayout;
import com.android.base.lhr.base.widget.OnTagSelectListener;
import com.android.base.lhr.base.widget.baseadapter.CommonAdapter;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.home.entity.BaseCategory;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class HobbyListAdapter extends BaseAdapter {
	private final LayoutInflater mInflater;
	private final List<BaseCategory> mInfos;
	private Context mContext;
	private List<String> saveHobbysList;
	private List<String> saveSportIDList;
	private CallBack mCallback;

	public HobbyListAdapter(Context context, List<BaseCategory> datas, List<String> hobbysList, List<String> sportIDList,CallBack mCallback) {
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mInfos = datas;
		mContext = context;
		saveHobbysList = hobbysList;
		saveSportIDList = sportIDList;
		this.mCallback = mCallback;
	}

	public List<BaseCategory> getmInfos(){
		return mInfos;
	}

	/**
	 * Replaces both selection lists and redraws every row, so the preselection loop in getView
	 * marks tags against the new ids.
	 */
	public void setmInfos(List<String> saveHobbysList,List<String> saveSportIDList) {
		this.saveHobbysList = saveHobbysList;
		this.saveSportIDList = saveSportIDList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mInfos == null ? 0 : mInfos.size();
	}

	@Override
	public BaseCategory getItem(int position) {
		return mInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		View view = convertView;
		final BaseCategory info = getItem(position);
		// Recycled rows keep their holder in the view tag, so views are looked up only when a row
		// is first inflated.
		if (convertView == null) {
			holder = new ViewHolder();
			view = mInflater.inflate(R.layout.refactoring_sporttype_item, parent,
					false);
			holder.sporttypeTv = view.findViewById(R.id.sporttypeTv);
			holder.flowTagLayout = view.findViewById(R.id.item_flowLayout);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}
		holder.sporttypeTv.setText(info.getText());

		holder.sporttypeTv.setTag(position);


		holder.flowTagLayout.setVisibility(View.VISIBLE);

		final List<BaseCategory.ChildrenBean> children = info.getChildren();
		holder.flowTagLayout.setTagCheckedMode(2);
		// A fresh tag adapter is built on every bind, so a recycled row's tags always come from
		// this category's children.
		CommonAdapter<BaseCategory.ChildrenBean> adapter = new CommonAdapter<BaseCategory.ChildrenBean>(mContext, children, R.layout.liu_changguan_text_item) {
			@Override
			public void convert(com.android.base.lhr.base.widget.baseadapter.ViewHolder holder, BaseCategory.ChildrenBean item) {
				holder.setText(R.id.item_text, item.getText());
			}
		};

		holder.flowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
			@Override
			public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
			}
		});
		holder.flowTagLayout.setmOnTagSelectListener2(new FlowTagLayout.onTagSelectListener2() {
			@Override
			public void onItemSelect2(FlowTagLayout layout, int position, boolean isSelected) {
				// The cap counts picks across all categories. With five saved, a new tap is undone
				// by unselecting the tag view and clearing its mCheckedTagArray entry, and then a
				// toast is shown.
				if(isSelected) {
					if(saveHobbysList.size() < 5) {
						saveHobbysList.add(children.get(position).getText());
						saveSportIDList.add((children.get(position).getId()));
					}else {
						layout.getChildAt(position).setSelected(false);
						((FlowTagLayout) layout).mCheckedTagArray.put(position, false);
						ToastUtils.show("不能选择超过5项运动");
					}
				}else {
					// Removes by value, taking out the first equal name and the first equal id.
					saveHobbysList.remove(children.get(position).getText());
					saveSportIDList.remove((children.get(position).getId()));
				}
                // Runs for every change, rejected taps included, so the callback always gets the
                // current lists.
                mCallback.sportClick(saveHobbysList,saveSportIDList);
				System.out.println(saveHobbysList);

			}
		});
		holder.flowTagLayout.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		//初次加载时默认选中的运动项目
		if (children!=null&&saveHobbysList!=null&&saveSportIDList!=null){
			for (int j = 0; j < children.size(); j++) {
				if (saveSportIDList.contains(children.get(j).getId())){
					holder.flowTagLayout.getChildAt(j).setSelected(true);
					holder.flowTagLayout.mCheckedTagArray.put(j,true);
				}
			}
		}
		return view;
	}

	public interface CallBack {
		void sportClick(List<String> hobbysList,List<String> sportIdList);
	}

		private static class ViewHolder {
			TextView sporttypeTv;
			FlowTagLayout flowTagLayout;
		}
	}
