/*
 * Shows a grid of photos for a photo wall, filled first from a comma-separated "photos" extra of
 * remote URIs, with local pictures added from the camera (request code 0) or the picture picker
 * (request code 1). Tapping the toolbar's right button checks the network and that the grid is not
 * empty. It then either closes at once, when loadPic already has an entry for every grid item, or
 * shows loadDialog and passes every item to the inherited compress. setOriginData points an item
 * at a remote url, and closeActivity joins loadPic into a comma-separated "photos" result.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LSpreadGridView;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.match.iinterface.GridPicInterface;
import com.quaranex.www.cyjs.main.mime.adapter.GridPicAdapter;
import com.quaranex.www.cyjs.main.mime.entity.ImageItem;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class PhotoWallActivity extends UpLoadActivity implements GridPicInterface {
    /**
     * Adapter that owns the ImageItem list; its getDa() list is what the save button,
     * setOriginData and the activity results read and extend.
     */
    GridPicAdapter photosListAdapter;
    @BindView(R.id.gv_imgs)
    LSpreadGridView gvImgs;
    @BindView(R.id.activity_photo_wall)
    LinearLayout activityPhotoWall;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initiate runs, because initiate sets the adapter on gvImgs.
        ButterKnife.bind(this);
        initiate();
    }

    private void initiate() {
        photosListAdapter = new GridPicAdapter(this);
        gvImgs.setAdapter(photosListAdapter);
        // The activity registers itself as the adapter's GridPicInterface, which is how
        // showListDialog gets called from the grid.
        photosListAdapter.setPicInterface(this);
        Intent intent = getIntent();
        if (intent != null) {
            String photos = intent.getStringExtra("photos");
            if (!TextUtils.isEmpty(photos)) {
                // Example: "a.jpg,b.jpg" splits into two ImageItems, both built with fromNet(true)
                // because they arrive as already-remote URIs.
                String[] split = photos.split(",");
                ArrayList<ImageItem> item = new ArrayList<>();
                for (String s : split) {
                    item.add(ImageItem.builder().fromNet(true).uri(s).build());
                }
                photosListAdapter.setDa(item);
            }
        }
        // toolBar is inherited and built from setToolBar, so its right button is the "保存" button.
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (!LUtil.isNetworkConnected(PhotoWallActivity.this)) {
                    ToastUtils.show("网络请求异常，请检查网络连接");
                    return;
                }
                if (photosListAdapter.getDa() == null || photosListAdapter.getDa().size() <= 0) {
                    ToastUtils.show("请上传图片");
                    return;
                }
                /**设置按钮的点击时间间隔********************************/
                v.setEnabled(false);
                // A Handler created on this click's thread turns the view back on after 1000 ms,
                // so a second tap within that second does nothing and cannot start another
                // compress.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.setEnabled(true);
                    }
                }, 1000);
                // Example: with three grid items and three entries in loadPic the result is
                // returned at once; with two entries, loadDialog is shown and all three items go
                // to compress.
                if (loadPic.size() >= photosListAdapter.getDa().size()) {
                    closeActivity();
                } else {
                    loadDialog.showDialog();
                    compress(photosListAdapter.getDa());
                }
            }
        });
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_photo_wall;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "照片墙", "保存");
    }

    @Override
    public void reloadData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled camera or picker leaves the grid unchanged.
        switch (resultCode) {

            case RESULT_OK:
                // cameraPath is inherited state and must be non-null and non-empty; the captured
                // file joins the grid as a local item with fromNet(false).
                if (requestCode == 0 && cameraPath != null && !cameraPath.equals("")) {//相机返回
                    ArrayList<ImageItem> item = new ArrayList<>();
                    item.add(ImageItem.builder().uri(cameraPath).fromNet(false).build());
                    photosListAdapter.addDa(item);
                }
                if (requestCode == 1 && data != null) {//相册返回
                    // The picker's chosen paths arrive under "intent_selected_picture", and each
                    // becomes a local item appended through addDa.
                    ArrayList<String> path = data.getStringArrayListExtra("intent_selected_picture");
                    ArrayList<ImageItem> item = new ArrayList<>();
                    for (int i = 0; i < path.size(); i++)
                        item.add(ImageItem.builder().uri(path.get(i)).fromNet(false).build());
                    photosListAdapter.addDa(item);
                }
        }
    }

    @Override
    protected void setOriginData(String method, int index, String url) {
        // Nothing changes when the adapter is null or its list size is below index. Otherwise, for
        // example, index 1 with url u makes the second item fromNet with uri u.
        if (photosListAdapter == null || photosListAdapter.getDa().size() < index) return;
        ImageItem imageItem = photosListAdapter.getDa().get(index);
        imageItem.setFromNet(true);
        imageItem.setUri(url);
    }

    @Override
    public void showListDialog(View view) {
        // The count passed on is 10 minus the items already shown. Example: with 4 photos in the
        // grid, showList receives 6.
        showList(10 - photosListAdapter.getCount(), view);
    }

    @Override
    protected void Success(int what, JSONObject json) {

    }

    @Override
    protected void Failed(int what, int errCode) {
    }

    @Override
    protected void Exception(int what, String message) {
    }

    @Override
    public void closeActivity() {
        // Each loadPic entry is appended with a trailing comma and then the last character is
        // deleted. Entries u1 and u2 give "u1,u2," and then "u1,u2", matching the format read from
        // the "photos" extra.
        StringBuffer buffer = new StringBuffer();
        Iterator<String> iterator = loadPic.iterator();
        while (iterator.hasNext()) {
            String s = iterator.next();
            buffer.append(s + ",");
        }
        buffer.delete(buffer.length() - 1, buffer.length());
        Intent _Intent = new Intent();
        _Intent.putExtra("photos", buffer.toString());
        // setResult comes before the activity is removed, because Android only delivers the result
        // set before the activity finishes.
        setResult(RESULT_OK, _Intent);
        MyApplication.getInstance().removeAct(this);
    }
}
