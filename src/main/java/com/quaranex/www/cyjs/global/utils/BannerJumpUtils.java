/*
 * Routes a banner tap to a screen chosen by jType. Types 0 (article), 1 (video), 2 (match) and 5
 * (tourism route) open detail activities with url parsed as a numeric id. Type 4 opens the web
 * view with a PassInfo. Any other jType, including 3, does nothing.
 */
package com.quaranex.www.cyjs.global.utils;

import android.content.Context;
import android.content.Intent;

import com.quaranex.www.cyjs.main.information.activity.ArticleDetailActivity;
import com.quaranex.www.cyjs.main.information.activity.VideoDetailActivity;
import com.quaranex.www.cyjs.main.match.activity.MatchMainActivity;
import com.quaranex.www.cyjs.main.sport_tourism.activity.TourismDetailActivity;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.quaranex.www.cyjs.main.venue.activity.WebViewGiftActivity;
import com.quaranex.www.cyjs.main.venue.entity.PassInfo;

public class BannerJumpUtils {
    /**
     * 广告点击
     * @param context
     * @param jType
     * @param title
     * @param isLogin
     * @param url
     */
    public static void bannerType(Context context, int jType, String title, Integer isLogin, String url) {
        // For every case except 4, url must hold a decimal long. Long.parseLong throws
        // NumberFormatException on null or on text such as "abc", before any activity starts.
        switch (jType) {
            //文章
            case 0:
                Intent intentArticle = new Intent(context, ArticleDetailActivity.class);
                intentArticle.putExtra("articleId", Long.parseLong(url));
                context.startActivity(intentArticle);
                break;
            //要闻
            case 1:
                Intent intentVidio = new Intent(context, VideoDetailActivity.class);
                intentVidio.putExtra("videoId", Long.parseLong(url));
                context.startActivity(intentVidio);
                break;
            //赛事
            case 2:
                Intent intentMatch = new Intent(context, MatchMainActivity.class);
                intentMatch.putExtra("gameID", Long.parseLong(url));
                context.startActivity(intentMatch);
                break;
            //外链
            case 4:
                Intent intent = new Intent(context, WebViewGiftActivity.class);
                // PassInfo carries the title, the url after StrUtil.dealUrlStr, and needLogin, and
                // travels under the "PassInfo" extra key.
                PassInfo passInfo = new PassInfo();
                passInfo.title = title;
                passInfo.value = StrUtil.dealUrlStr(url);
                // A null isLogin becomes 0, so the unboxing in the else branch only ever sees a
                // non-null value.
                if(isLogin == null){
                    passInfo.needLogin = 0;
                }else{
                    passInfo.needLogin = isLogin;
                }
                intent.putExtra("PassInfo", passInfo);
                context.startActivity(intent);
                break;
            //运动旅游详情
            case 5:
                Intent intentTourism = new Intent(context, TourismDetailActivity.class);
                intentTourism.putExtra("tourismRouteId", Long.parseLong(url));
                context.startActivity(intentTourism);
                break;

        }
    }


}
