/*
 * Feeds a grid of picture slots for choosing images. Each held ImageUri fills a square cell with a
 * delete control, and while fewer than the limit are held, one trailing cell shows the upload
 * placeholder. Tapping that placeholder asks the GridPicInterface to show its picker dialog, and
 * the caller adds the chosen images through addDa. Tapping a delete control removes that image
 * through removeDa. Every mutator calls notifyDataSetChanged so the grid redraws at once.
 */
package com.quaranex.www.cyjs.main.sport.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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
	/**
	 * Held by reference, so setDa and the list-taking constructors share the caller's list; null
	 * means no images yet.
	 */
	ArrayList<ImageUri> da;
	Context mContext;

	GridPicInterface picInterface;
	/**
	 * Maximum number of image cells; it is 9 unless a constructor sets another value.
	 */
	int defaultNum = 9;

	
	public GridPicAdapter(Context c) {
		mContext = c;
	}

	public GridPicAdapter(Context c, int num) {
		mContext = c;
		defaultNum = num;
	}
	public GridPicAdapter(Context c, ArrayList<ImageUri> da) {
		mContext = c;
		this.da = da;
	}
	public GridPicAdapter(Context c, ArrayList<ImageUri> da, int num) {
		mContext = c;
		this.da = da;
		this.defaultNum = num;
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

	public void setDa(ArrayList<ImageUri> da) {
		this.da = da;
		notifyDataSetChanged();
	}

	/**
	 * Creates the list on first use. The argument itself must not be null, because addAll would
	 * throw.
	 */
	public void addDa(ArrayList<ImageUri> da) {

		if(this.da==null){
			this.da=new ArrayList<ImageUri>();
			this.da.addAll(da);
		}else{
			this.da.addAll(da);
		}
		
		notifyDataSetChanged();
	}

	public void addDa(ImageUri da) {

		if(this.da==null){
			this.da=new ArrayList<ImageUri>();
			this.da.add(da);
		}else{
			this.da.add(da);
		}
		
		notifyDataSetChanged();
	}

	/**
	 * An out-of-range position is ignored, but the grid is still refreshed.
	 */
	public void removeDa(int position) {

		if(this.da!=null){
			if(position>=0&&position<this.da.size()){
				this.da.remove(position);
			}
		}

		notifyDataSetChanged();
	}

	/**
	 * Adds one extra cell for the placeholder until the limit is reached. With the limit 9, a null
	 * list gives 1 cell, and 3 images give 4 cells: positions 0–2 are images and position 3 is the
	 * placeholder. Nine or more images give 9 cells and no placeholder.
	 */
	public int getCount() {
		if (da == null) {
			return 1;
		} else if (da.size() < defaultNum) {
			return (da.size() + 1);
		} else if (da.size() >= defaultNum) {
			return defaultNum;
		}
		return 0;
	}

	/**
	 * Only positions backed by an image are valid; the placeholder position has no item behind it.
	 */
	public Object getItem(int position) {
		return da.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.liu_pinglun_img_item, parent, false);

		RelativeLayout picLayout = (RelativeLayout)view.findViewById(R.id.picLayout);
		ImageView picImg = (ImageView) view.findViewById(R.id.itemImg);
		LinearLayout deleteLayout =(LinearLayout)view.findViewById(R.id.itemImg2);

		int pwidth = parent.getWidth();

		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) picLayout.getLayoutParams();

		 // Each row holds three equal square cells after 20 px of spacing is taken off; a 320 px
		 // wide grid gives 100 × 100 cells. The cast needs picLayout's parent in the item layout
		 // to be a LinearLayout.
		 lp.width = (pwidth -10-10) / 3;
		 lp.height =(pwidth -10-10) / 3;


		picLayout.setLayoutParams(lp);


		// There are three cases. With no list or an empty list, only the placeholder shows. Below
		// the limit, the last position is the placeholder. At or above the limit, every position
		// is an image.
		if (da == null) {
			picImg.setImageResource(R.mipmap.bg_evaluation_upload_pictures);

			deleteLayout.setVisibility(View.GONE);

		} else if ((da.size() > 0) && (da.size() < defaultNum)) {
			if (position == da.size()) {
				picImg.setImageResource(R.mipmap.bg_evaluation_upload_pictures);
				deleteLayout.setVisibility(View.GONE);

			} else {
				ImageUri imageUri = da.get(position);
				if (imageUri.getUri() == null || imageUri.getUri().trim().equals("")) {
					Bitmap bitmap = imageUri.getBitmap();
					picImg.setImageBitmap(bitmap);
				} else {
					if(imageUri.isFromNet()){

						GlideUtils.loadPic(mContext,
								"http://cdn.example/app/"+imageUri.getUri(),
								picImg);

					}else{
						GlideUtils.loadPic(mContext,
								"file://"+imageUri.getUri(),
								picImg);
					}
				}

				deleteLayout.setVisibility(View.VISIBLE);

			}
		} else if (da.size() == 0) {

			picImg.setImageResource(R.mipmap.bg_evaluation_upload_pictures);

			deleteLayout.setVisibility(View.GONE);

		} else {
			ImageUri imageUri = da.get(position);
			if (imageUri.getUri() == null || imageUri.getUri().trim().equals("")) {
				Bitmap bitmap = imageUri.getBitmap();
				picImg.setImageBitmap(bitmap);
			} else {

				if(imageUri.isFromNet()){
					GlideUtils.loadPic(mContext,
							"http://cdn.example/app/"+imageUri.getUri(),
							picImg);
				}else{
					GlideUtils.loadPic(mContext,
							"file://"+imageUri.getUri(),
							picImg);
				}
			}

			deleteLayout.setVisibility(View.VISIBLE);

		}

		// Only the placeholder cell opens the picker; taps on image cells are ignored here.
		picImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (da == null) {
					if (picInterface != null) {
						picInterface.showListDialog(v);
					}
				} else {
					if (da.size() < defaultNum && position == da.size()) {
						if (picInterface != null) {
							picInterface.showListDialog(v);
						}
					}
				}

			}
		});
		deleteLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// position is the one captured when this view was built; removeDa ignores it if
				// the list has since shrunk below it.
				removeDa(position);


			}
		});


		return view;
	}

}
