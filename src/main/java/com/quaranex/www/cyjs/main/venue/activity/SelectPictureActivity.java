/*
 * Image paths are read into pictures once the storage permission is granted, and the grid's
 * adapter draws straight from that list. A tap toggles a path in selected, which keeps the chosen
 * paths in tap order and is capped at maxNum. Each change redraws the count on the bar button and
 * the check marks. The bar button sends a copy of selected back as the result.
 */
package com.quaranex.www.cyjs.main.venue.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.PermissionUtils;
import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * 相册选图：列出设备相册(MediaStore)里的图片，最新的在前，可多选，最多 extra "intent_max_num" 张；
 * 点“完成”以 "intent_selected_picture" 返回所选图片的文件路径
 */
public class SelectPictureActivity extends BaseActivity {
    public static final String INTENT_MAX_NUM = "intent_max_num";
    public static final String INTENT_SELECTED_PICTURE = "intent_selected_picture";
    /**
     * PermissionUtils' index of READ_EXTERNAL_STORAGE.
     */
    private static final int PERMISSION_READ_STORAGE = 2;

    GridView gvPictures;
    TextView tvEmpty;
    int maxNum;
    /**
     * PictureAdapter reads both lists directly, so every change to them is followed by
     * notifyDataSetChanged.
     */
    final ArrayList<String> pictures = new ArrayList<>();
    final ArrayList<String> selected = new ArrayList<>();
    PictureAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The limit is 9 when the caller gives none.
        maxNum = getIntent().getIntExtra(INTENT_MAX_NUM, 9);
        gvPictures = (GridView) findViewById(R.id.gv_pictures);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        adapter = new PictureAdapter();
        gvPictures.setAdapter(adapter);
        gvPictures.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(pictures.get(position));
            }
        });
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty choice is refused, so a result always holds at least one path.
                if (selected.isEmpty()) {
                    ToastUtils.show("请选择图片");
                    return;
                }
                // A copy goes out, with the paths in the order they were tapped.
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(INTENT_SELECTED_PICTURE, new ArrayList<>(selected)));
                MyApplication.getInstance().removeAct(SelectPictureActivity.this);
            }
        });
        // Shows "完成(0/9)" at the default limit before anything is loaded.
        showCount();
        // Loading waits for the grant, and doPermission then runs it with this same index.
        PermissionUtils.requestPermission(this, PERMISSION_READ_STORAGE, mPermissionGrant);
    }

    @Override
    public void doPermission(int requestCode) {
        if (requestCode == PERMISSION_READ_STORAGE) {
            loadPictures();
        }
    }

    /**
     * Newest first; rows whose file is gone are left out.
     */
    void loadPictures() {
        // The list is cleared first, so a second load replaces the pictures instead of adding to
        // them.
        pictures.clear();
        // DATA holds each image's file path, and the rows come sorted by DATE_ADDED, newest first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            try {
                // The finally block closes the cursor even if this lookup throws.
                int column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(column);
                    if (path != null && new File(path).isFile()) {
                        pictures.add(path);
                    }
                }
            } finally {
                cursor.close();
            }
        }
        // The empty message shows when no listed image exists as a file.
        tvEmpty.setVisibility(pictures.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    void toggle(String path) {
        // Removing a choice is always allowed, even at the limit. With maxNum 3 and three chosen,
        // tapping a new picture only shows a toast, while tapping a chosen one drops the count to
        // 2.
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= maxNum) {
            ToastUtils.show("最多选择" + maxNum + "张图片");
            return;
        } else {
            selected.add(path);
        }
        // The count and all check marks are redrawn after every accepted change.
        showCount();
        adapter.notifyDataSetChanged();
    }

    private void showCount() {
        // For example, 2 of 9 chosen reads "完成(2/9)".
        toolBar.setRightBtn("完成(" + selected.size() + "/" + maxNum + ")");
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_select_picture;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "选择图片", "完成");
    }

    /**
     * Draws from the activity's pictures and selected lists and keeps no copy of its own.
     */
    class PictureAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return pictures.size();
        }

        @Override
        public String getItem(int position) {
            return pictures.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused when the grid offers one. The view lookups and the image
            // load still run on every bind.
            View view = convertView;
            if (view == null) {
                view = LayoutInflater.from(SelectPictureActivity.this).inflate(R.layout.item_select_picture, parent, false);
            }
            ImageView ivPicture = (ImageView) view.findViewById(R.id.iv_picture);
            ImageView ivCheck = (ImageView) view.findViewById(R.id.iv_check);
            String path = getItem(position);
            Glide.with(SelectPictureActivity.this).load(new File(path)).into(ivPicture);
            // The check follows membership in selected, so a recycled cell never keeps the
            // previous picture's mark.
            ivCheck.setImageResource(selected.contains(path) ? R.mipmap.chk_refund_down : R.mipmap.chk_refund_up);
            return view;
        }
    }
}
