/*
 * Starts an APK update through AllenVersionChecker from a JSON info object. downFile picks forced
 * or optional mode from isForce. upVersion builds the download request from the resolved url, the
 * title and the content. createCustomDialogTwo supplies the prompt dialog, whose cancel button
 * depends on that mode. The library then drives both custom dialogs through the listeners
 * registered here: the prompt first, then the progress dialog.
 */
package com.quaranex.www.cyjs.global.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.android.base.lhr.okhttps.OkHttpAction;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.widget.BaseUpVisionDialog;

/**
 * 版本自动更新
 * 自动更新库 AllenVersionChecker
 */
public class ApkUpUtils4 {

    public void downFile(Activity context, JSONObject infoBean){
        // Only 0 and 1 are acted on. Any other value falls through both branches, and no update is
        // started.
        int isForce = infoBean.getIntValue("isForce");//是否强制更新(1：强制更新 0：不强制更新)
        if(isForce == 0) {
            upVersion(context,0,infoBean);
        }else if(isForce == 1){
            upVersion(context,1,infoBean);
        }
    }

    private void upVersion(Activity context, int foreType, JSONObject infoBean) {
        // The raw url goes through OkHttpAction.resolve before it goes into UIData. Because
        // downloadOnly is used below, the library works with this given url and does not request
        // version info itself.
        String url = OkHttpAction.resolve(infoBean.getString("url"));
        String title = infoBean.getString("title");
        String content = infoBean.getString("content");
        //下载地址，app名称，升级说明
        AllenVersionChecker
                .getInstance()
                .downloadOnly(UIData.create().setDownloadUrl(url).setTitle(title).setContent(content))
                .setCustomVersionDialogListener(createCustomDialogTwo(foreType))
                .setCustomDownloadingDialogListener(new CustomDownloadingDialogListener() {
                    @Override
                    public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                        // The dialog is built from custom_download_layout. updateUI below looks up
                        // tv_progress and pb in it, so both views must exist in that layout.
                        Dialog baseDialog = new BaseUpVisionDialog(context, R.style.BaseUpVisionDialog, R.layout.custom_download_layout);
                        return baseDialog;
                    }

                    @Override
                    public void updateUI(final Dialog dialog, int progress, UIData versionBundle) {
                        // The text is formatted with the outer Activity passed to upVersion, not
                        // with the Context given to getCustomDownloadingDialog, filling
                        // versionchecklib_progress with the progress value.
                        TextView tv = dialog.findViewById(R.id.tv_progress);
                        ProgressBar pb = dialog.findViewById(R.id.pb);
                        pb.setProgress(progress);
                        tv.setText(context.getString(R.string.versionchecklib_progress,progress));
                    }
                }).executeMission(context);
    }


    private CustomVersionDialogListener createCustomDialogTwo(final int isForce) {
        return (context, versionBundle) -> {
            // tv_msg shows the content carried in the UIData built in upVersion.
            BaseUpVisionDialog baseDialog = new BaseUpVisionDialog(context, R.style.BaseUpVisionDialog, R.layout.custom_dialog_two_layout);
            Button cancel = baseDialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
            TextView tv = baseDialog.findViewById(R.id.tv_msg);
            tv.setText(versionBundle.getContent());
            // Outside-touch dismissal is enabled in both modes. Only the cancel button differs: it
            // is shown for 0 and removed from the layout (GONE) for 1.
            baseDialog.setCanceledOnTouchOutside(true);
            if(isForce == 0){
                cancel.setVisibility(View.VISIBLE);
            }else if(isForce == 1){
                cancel.setVisibility(View.GONE);
            }
            return baseDialog;
        };
    }

}
