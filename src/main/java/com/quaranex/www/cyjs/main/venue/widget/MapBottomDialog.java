/*
 * Builds and shows a bottom-anchored filter dialog for MapVenueActivity, letting the user pick a
 * sport type, a district, a price range and a discount flag. Every control reads its starting
 * state from the activity's keys map and writes each change straight back into it, using "-1" or
 * an absent key to mean no filter. The two tag layouts are filled through the nested adapters.
 * Confirming calls the activity's initData and dismisses the dialog; clearing empties keys and
 * resets every control.
 */
package com.quaranex.www.cyjs.main.venue.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.base.lhr.base.widget.FlowTagLayout;
import com.android.base.lhr.base.widget.RangeSeekBar;
import com.android.base.lhr.base.widget.baseadapter.CommonAdapter;
import com.android.base.lhr.base.widget.baseadapter.ViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.main.home.entity.CityLevel;
import com.quaranex.www.cyjs.main.venue.activity.MapVenueActivity;
import com.quaranex.www.cyjs.main.venue.entity.SportType;

import java.util.ArrayList;
import java.util.List;

/**
 *下方弹出对话框
 */
public class MapBottomDialog {
	/**
	 * Holds the most recently shown dialog so the confirm button can dismiss it; each call to
	 * showListDialog replaces it.
	 */
	private static AlertDialog listAlertDialog;

	/**
	 * Renders each SportType as a tag showing its name; data is supplied later through setmDatas
	 * rather than the constructor.
	 */
	public static class CircleCategoryAdapter extends CommonAdapter<SportType> {
		public CircleCategoryAdapter(Context context) {
			super(context, null, R.layout.item_circle_category);
		}

		@Override
		public void convert(ViewHolder holder, SportType type) {
			holder.setText(R.id.tv_category, type.getName());
		}
	}

	/**
	 * Renders each CityLevel as a tag showing its city name, reusing the sport-type tag layout.
	 */
	public static class CircleCityAdapter extends CommonAdapter<CityLevel> {
		public CircleCityAdapter(Context context) {
			super(context, null, R.layout.item_circle_category);
		}

		@Override
		public void convert(ViewHolder holder, CityLevel type) {
			holder.setText(R.id.tv_category, type.getCityName());
		}
	}

	/**
	 * The dialog is only built when context is a MapVenueActivity, because all filter state lives
	 * in that activity's fields; any other context returns null and shows nothing.
	 */
	public static AlertDialog showListDialog(final View v, final Context context, final int width, final int height) {
		// Disables the tapped view for 1000 ms so rapid taps cannot open several dialogs; new
		// Handler() binds to the calling thread's Looper, so this must run on a Looper thread such
		// as the UI thread.
		v.setEnabled(false);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				v.setEnabled(true);
			}
		}, 1000);
		if (context instanceof  MapVenueActivity) {
			final MapVenueActivity activity = (MapVenueActivity) context;
			View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_map_venue, null);
			final TextView tvSportType = (TextView) contentView.findViewById(R.id.tv_select_sport_type);
			final ImageView ivSurprise = (ImageView) contentView.findViewById(R.id.iv_surprise);
			// A missing key and "-1" both mean the discount filter is off.
			if (activity.keys.get("preferential")==null||activity.keys.get("preferential").equals("-1")) {
				ivSurprise.setImageResource(R.mipmap.venues_btn_unsel);
			} else {
				ivSurprise.setImageResource(R.mipmap.venues_btn_sel);
			}
			if (activity.keys.get("sportType")==null||activity.keys.get("sportType").equals("-1")) {
				tvSportType.setVisibility(View.GONE);
			} else {
				tvSportType.setVisibility(View.VISIBLE);
				// The trailing "  x" marks the chip as removable; tapping it clears the sport-type
				// filter.
				tvSportType.setText(HelpUtils.getSportTypeNameById2(activity.keys.get("sportType")) + "  x");
			}
			final TextView tvDistrict = (TextView) contentView.findViewById(R.id.tv_select_district);
			if (activity.keys.get("district")==null||activity.keys.get("district").equals("-1")) {
				tvDistrict.setVisibility(View.GONE);
			} else {
				tvDistrict.setVisibility(View.VISIBLE);
				// The district name comes from activity.currDistrict, which the district listener
				// updates, not from the keys map.
				tvDistrict.setText(activity.currDistrict.getCityName() + "  x");
			}
			FlowTagLayout ftlSportType = (FlowTagLayout) contentView.findViewById(R.id.ftl_sport_type);
			ftlSportType.setTagCheckedMode(1);
			final CircleCategoryAdapter sportTypeAdapter = new CircleCategoryAdapter(context);
			ftlSportType.setAdapter(sportTypeAdapter);
			final TextView tvShowMore = (TextView) contentView.findViewById(R.id.tv_show_more);
			// isspread lives on the activity, so the expanded or collapsed state of the sport list
			// carries over between dialog openings.
			if (activity.isspread) {
				List<SportType> list = new ArrayList<>();
				list.addAll(activity.hotSportType);
				list.addAll(activity.otherSportType);
				sportTypeAdapter.setmDatas(list);
				tvShowMore.setText("收起");
			} else {
				tvShowMore.setText("查看全部");
				sportTypeAdapter.setmDatas(activity.hotSportType);
			}
			// Position indexes the adapter's current list, so it refers to the hot list or the
			// combined list depending on the expanded state.
			ftlSportType.setmOnTagSelectListener2(new FlowTagLayout.onTagSelectListener2() {
				@Override
				public void onItemSelect2(FlowTagLayout parent, int position, boolean isChecked) {
					SportType hotSportType = sportTypeAdapter.getmDatas().get(position);
					if (isChecked) {
						tvSportType.setVisibility(View.VISIBLE);
						tvSportType.setText(hotSportType.getName() + "  x");
						activity.keys.put("sportType", hotSportType.getId());
					} else {
						activity.keys.put("sportType", "-1");
						tvSportType.setVisibility(View.INVISIBLE);
					}
				}
			});
			// Restores the stored sport type by matching ids; it relies on child view i of the
			// layout corresponding to adapter item i, and both setSelected and mCheckedTagArray
			// are set so the view and the layout's checked record agree.
			if (activity.keys.get("sportType") != null) {
				for (int i = 0; i < sportTypeAdapter.getmDatas().size(); i++) {
					if (sportTypeAdapter.getmDatas().get(i).getId().equals(activity.keys.get("sportType"))) {
						ftlSportType.getChildAt(i).setSelected(true);
						ftlSportType.mCheckedTagArray.put(i, true);
					}
				}
			}
			tvShowMore.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!activity.isspread) {
						List<SportType> list = new ArrayList<SportType>();
						list.addAll(activity.hotSportType);
						list.addAll(activity.otherSportType);
						sportTypeAdapter.setmDatas(list);
						// The list was just replaced by the combined one, so the stored selection
						// is marked again against the new positions.
						if (activity.keys.get("sportType") != null) {
							for (int i = 0; i < sportTypeAdapter.getmDatas().size(); i++) {
								if (sportTypeAdapter.getmDatas().get(i).getId().equals(activity.keys.get("sportType"))) {
									ftlSportType.getChildAt(i).setSelected(true);
									ftlSportType.mCheckedTagArray.put(i, true);
								}
							}
						}
						activity.isspread = true;
						tvShowMore.setText("收起");
					} else {
						tvShowMore.setText("查看全部");
						// Collapsing shows only the hot list and records the collapsed state on
						// the activity.
						sportTypeAdapter.setmDatas(activity.hotSportType);
						activity.isspread = false;
					}
				}
			});

			FlowTagLayout citys = (FlowTagLayout) contentView.findViewById(R.id.ftl_district);
			citys.setTagCheckedMode(1);
			final CircleCityAdapter districtAdapter = new CircleCityAdapter(context);
			citys.setAdapter(districtAdapter);
			districtAdapter.setmDatas(activity.disticts);
			citys.setmOnTagSelectListener2(new FlowTagLayout.onTagSelectListener2() {
				@Override
				public void onItemSelect2(FlowTagLayout parent, int position, boolean isChecked) {
					CityLevel city = districtAdapter.getmDatas().get(position);
					if (isChecked) {
						tvDistrict.setVisibility(View.VISIBLE);
						tvDistrict.setText(city.getCityName() + "  x");
						// The numeric city id is stored as a string, so the restore loop below
						// compares string forms; for example id 12 is stored and matched as "12".
						activity.keys.put("district", city.getCityID() + "");
						// A clone is kept so the district name can be shown the next time the
						// dialog opens.
						activity.currDistrict = city.clone();
					} else {
						activity.keys.put("district", "-1");
						tvDistrict.setVisibility(View.INVISIBLE);
					}
				}
			});

			if (activity.keys.get("district") != null) {
				for (int i = 0; i < districtAdapter.getmDatas().size(); i++) {
					if ((districtAdapter.getmDatas().get(i).getCityID() + "").equals(activity.keys.get("district"))) {
						citys.getChildAt(i).setSelected(true);
						citys.mCheckedTagArray.put(i, true);
					}
				}
			}

			final RangeSeekBar seekBar = (RangeSeekBar) contentView.findViewById(R.id.rsb_seek_bar);
			final TextView tvMin = (TextView) contentView.findViewById(R.id.tv_min);
			final TextView tvMax = (TextView) contentView.findViewById(R.id.tv_max);
			TextView tvTotle=(TextView) contentView.findViewById(R.id.tv_totle);
			tvTotle.setText(activity.totleNum+"个场馆");
			// Missing prices default to 0 and 1000; for example minPrice "50" with no maxPrice
			// sets the range to 50–1000. A stored value that is not an integer string would make
			// parseInt throw NumberFormatException.
			seekBar.setValue(Integer.parseInt(activity.keys.get("minPrice")==null?"0":activity.keys.get("minPrice") + ""), Integer.parseInt(activity.keys.get("maxPrice")==null?"1000":activity.keys.get("maxPrice") + ""));
			tvMin.setText(activity.keys.get("minPrice")==null?"0":activity.keys.get("minPrice")+"");
			tvMax.setText(activity.keys.get("maxPrice")==null?"1000":activity.keys.get("maxPrice")+ "");
			// Values are truncated to int before display and storage, so a thumb at 149.7 yields
			// "149".
			seekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
				@Override
				public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
					tvMin.setText((int) min + "");
					tvMax.setText((int) max + "");
					activity.keys.put("minPrice", (int) min + "");
					activity.keys.put("maxPrice", (int) max + "");
				}
			});
			contentView.findViewById(R.id.ll_surprise).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Toggles the discount flag between "1" and "-1", with a missing key treated
					// as off.
					if (activity.keys.get("preferential")==null||activity.keys.get("preferential").equals("-1")) {
						activity.keys.put("preferential", "1");
						ivSurprise.setImageResource(R.mipmap.venues_btn_sel);
					} else {
						ivSurprise.setImageResource(R.mipmap.venues_btn_unsel);
						activity.keys.put("preferential", "-1");
					}
				}
			});
			contentView.findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					tvSportType.setVisibility(View.GONE);
					tvDistrict.setVisibility(View.GONE);
					// Clears both the view selection and the checked record for every tag,
					// mirroring how selection is restored.
					for (int i = 0; i < sportTypeAdapter.getmDatas().size(); i++) {
						ftlSportType.getChildAt(i).setSelected(false);
						ftlSportType.mCheckedTagArray.put(i, false);
					}
					for (int i = 0; i < districtAdapter.getmDatas().size(); i++) {
						citys.getChildAt(i).setSelected(false);
						citys.mCheckedTagArray.put(i, false);
					}
					tvMin.setText("0");
					tvMax.setText("1000");
					seekBar.setValue(0, 1000);
					// Clearing keys removes every filter, so the next opening falls back to the
					// defaults: no sport type, no district, prices 0–1000 and the discount off;
					// isspread is not in keys and is kept.
					activity.keys.clear();
					tvMax.setText("1000");
					tvMin.setText("0");
					ivSurprise.setImageResource(R.mipmap.venues_btn_unsel);

				}
			});
			contentView.findViewById(R.id.tv_affirm).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The listeners have already written every choice into keys, so confirming
					// only asks the activity to run initData and closes the dialog.
					activity.initData();
					listAlertDialog.dismiss();
				}
			});
			contentView.findViewById(R.id.tv_select_sport_type).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					tvSportType.setVisibility(View.GONE);
					for (int i = 0; i < sportTypeAdapter.getmDatas().size(); i++) {
						ftlSportType.getChildAt(i).setSelected(false);
						ftlSportType.mCheckedTagArray.put(i, false);
					}
					// Tapping the sport-type chip removes only that filter, leaving district,
					// price and discount untouched.
					activity.keys.put("sportType", "-1");
				}
			});
			contentView.findViewById(R.id.tv_select_district).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					tvDistrict.setVisibility(View.GONE);
					for (int i = 0; i < districtAdapter.getmDatas().size(); i++) {
						citys.getChildAt(i).setSelected(false);
						citys.mCheckedTagArray.put(i, false);
					}
					// Stores "-1" rather than removing the key, which the checks above treat the
					// same as no district.
					activity.keys.put("district", "-1");

				}
			});

			// The dialog is shown before its window is configured, so the window exists when the
			// custom content, transparent background, size, animation and bottom gravity are
			// applied.
			listAlertDialog = new AlertDialog.Builder(context).create();
			listAlertDialog.show();
			Window window = listAlertDialog.getWindow();
			window.setContentView(contentView);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setLayout(width, height);
			window.setWindowAnimations(R.style.listdialoganimation);
			window.setGravity(Gravity.BOTTOM);
			// Touches outside do not cancel the dialog, so the filter state is applied through the
			// confirm button.
			listAlertDialog.setCanceledOnTouchOutside(false);
			return listAlertDialog;
		}
		return null;
	}
}
