package com.quaranex.www.cyjs;

import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.android.base.lhr.base.LApplication;
import com.quaranex.www.cyjs.base.entity.LocationInfo;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.global.helper.LoginHelper;
import com.quaranex.www.cyjs.main.home.entity.CityLevel;
import com.quaranex.www.cyjs.main.home.entity.UserInfo;
import com.quaranex.www.cyjs.main.home.util.OssConfig;

/**
 * 应用：登录用户、定位与所在城市、屏幕尺寸、健康服务的 token、图片上传客户端
 */
public class MyApplication extends LApplication {
    private static MyApplication instance;

    public static OSS oss;

    public UserInfo userInfo = new UserInfo();
    public LocationInfo locInfo = new LocationInfo();
    /**
     * 当前城市，定位到城市前为默认城市(编号 1495，杭州，见 assets/cityInitial.json)
     */
    public CityLevel myCityInfo;
    public AMapLocation aMapLocation = new AMapLocation("");
    public AMapLocationClient mLocationClient;
    public boolean isChangeLoc;
    public int widthPX;
    public int heightPX;
    private String token = "";

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        widthPX = metrics.widthPixels;
        heightPX = metrics.heightPixels;
        myCityInfo = new CityLevel();
        myCityInfo.setCityID(1495);
        myCityInfo.setCityName("杭州");
        LoginHelper.setUserInfo(userInfo);
        HelpUtils.getAllCitys();
        initLocation();
    }

    /**
     * 定位：每次定位成功记下坐标，并按城市编码找到所在城市
     */
    private void initLocation() {
        try {
            AMapLocationClient.updatePrivacyShow(this, true, true);
            AMapLocationClient.updatePrivacyAgree(this, true);
            mLocationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location == null || location.getErrorCode() != 0) {
                    return;
                }
                aMapLocation = location;
                locInfo.setLat(location.getLatitude());
                locInfo.setLon(location.getLongitude());
                locInfo.setAddress(location.getAddress());
                locInfo.setCityCode(location.getCityCode());
                locInfo.setCityName(location.getCity());
                locInfo.setAdCode(location.getAdCode());
                if (!isChangeLoc && !TextUtils.isEmpty(location.getCityCode())) {
                    HelpUtils.findCityByCityCode(location.getCityCode());
                }
            }
        });
    }

    public boolean isLogin() {
        return userInfo != null && !TextUtils.isEmpty(userInfo.token);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * 设备标识，登录和注册时上报
     */
    public String getDeviceToken() {
        String id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public String getRelease() {
        return Build.VERSION.RELEASE;
    }

    public void initOSS() {
        oss = new OSSClient(this, OssConfig.getOssEndpoint(), OssConfig.getCredentialProvider());
    }
}
