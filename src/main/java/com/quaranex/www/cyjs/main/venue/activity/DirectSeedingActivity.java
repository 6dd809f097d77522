/*
 * Sets the bar title and hands the url to a JCVideoPlayerStandard. The player's videos are
 * released on pause, and the back key goes to the player first.
 */
package com.quaranex.www.cyjs.main.venue.activity;

import android.os.Bundle;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Plays one live or recorded stream, started with the extras "title" (shown on the bar) and "url".
 */
public class DirectSeedingActivity extends BaseActivity {

    JCVideoPlayerStandard vVideo;

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_direct_seeding;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "直播", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        if (title != null) {
            toolBar.setTitle(title);
        }
        vVideo = (JCVideoPlayerStandard) findViewById(R.id.v_video);
        if (url != null) {
            // Without a url the player is never set up, so nothing can play. A missing title is
            // passed on as empty.
            vVideo.setUp(url, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, title == null ? "" : title);
        }
    }

    @Override
    protected void onPause() {
        // Leaving the screen releases the player, so playback does not carry on in the background.
        JCVideoPlayer.releaseAllVideos();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // The player takes the back key first, for example to leave full screen; the screen closes
        // only when the player declines it.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
