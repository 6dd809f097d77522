/*
 * Adds a share board for WeChat, WeChat Moments, QQ and QZone to every screen built on it.
 * initShare builds the board in onCreate. Subclasses fill shareContent and call share(), and a tap
 * on a platform turns shareContent into a web link share for that platform. onActivityResult
 * passes results on to the Umeng SDK.
 */
package com.quaranex.www.cyjs.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.entity.ShareContentVo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public abstract class ShareBaseActivity extends NetWorkBaseActivity {
    private ShareAction mShareAction;
    /**
     * Read only when a platform is tapped, so it can be changed at any time before that.
     */
    public ShareContentVo shareContent = new ShareContentVo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initShare();
    }

    private void initShare() {
        mShareAction = new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        if (shareContent == null) {
                            return;
                        }
                        // Content, title and url must all be non-null, or the tap does nothing;
                        // content is only checked and is not sent.
                        if(shareContent.getContent()==null
                                ||shareContent.getTitle()==null
                                ||shareContent.getUrl()==null){
                            return;
                        }
                        UMWeb web = new UMWeb(shareContent.getUrl().startsWith("http://") || shareContent.getUrl().startsWith("https://")?shareContent.getUrl():"http://"+shareContent.getUrl());
                        web.setTitle(shareContent.getTitle());//标题
                        //微信
                        if (!snsPlatform.mPlatform.equals(SHARE_MEDIA.QQ) && !snsPlatform.mPlatform.equals(SHARE_MEDIA.QZONE)) {
                            web.setThumb(new UMImage(ShareBaseActivity.this, shareContent.getImg()));
                        } else {
                            //QQ
                            if (TextUtils.isEmpty(shareContent.getImg()))
                                web.setThumb(new UMImage(ShareBaseActivity.this, R.mipmap.share_icon));
                            else
                                web.setThumb(new UMImage(ShareBaseActivity.this, shareContent.getImg()));
                        }

                        // A new ShareAction is built for each tap, with the web link and the
                        // chosen platform.
                        new ShareAction(ShareBaseActivity.this).withMedia(web).setPlatform(share_media).setCallback(shareListener).share();

                    }
                });
    }

    /**
     * Valid only after onCreate, since mShareAction is created there.
     */
    public void share() {
        mShareAction.open();
    }

    /**
     * Every callback is empty, so share results are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }


        @Override
        public void onResult(SHARE_MEDIA share_media) {


        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results coming back from the platform apps on to the sharing SDK, so that it can
        // finish the share.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
