/*
 * Reads a user's profile out of a server reply and can write it back as JSON of the same shape.
 * init lets RetData parse the reply first, then copies the infobean object's nested "user" object
 * into the public fields, which callers read directly. getJSONStr nests those fields as
 * infobean.user under the same key names init reads, so its string can be fed back through init.
 */
package com.quaranex.www.cyjs.main.home.entity;

import com.quaranex.www.cyjs.main.utils.StrUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo extends RetData {
    public int logintype;// 1登陆  2未登陆
    public int userid; // int 用户ID
    public int sex = 0; // 1：男 2：女
    public int gender = 0;//空或0未填,1男,2女
    public int citycode;//city code 城市编码
    public String tel = ""; // String 手机号
    public String token = "";// String 唯一标识
    public String username = ""; // String 用户名
    public String img = ""; // String 头像
    public String content = ""; // String 简介

    public long birth; // Long 出生日期
    public String certNo = ""; // String 身份证号

    public String signature = ""; // 简介
    public String cpv = ""; //球员能力值
    public String ev = "";//教练或家长能力值
    public String integral = "";//总积分
    public String cityname = "";//城市名字
    public int ismeet;//是否可见：社会属性,1：可见
    public String nickname = "";//球员昵称
    public String useraddress = "";//用户地址
    public String sportTypes = "";//运动类别
    public String imuserid = "";//imuserid
    public String impwd = "";//impwd
    public int telstatus;//telstatus


    public UserInfo() {
    }

    /**
     * Builds an instance that carries only a login state, for example 2 for not logged in per the
     * logintype comment; every other field keeps its default.
     */
    public UserInfo(int logintype) {
        this.logintype = logintype;
    }

    /**
     * Builds a minimal identity of user id and token, leaving every profile field at its default
     * of 0 or "".
     */
    public UserInfo(int userid, String token) {
        this.userid = userid;
        this.token = token;
    }

    @Override
    public void init(String param) throws JSONException {
        // RetData.init must run first because it is what leaves infobean available for the reads
        // below.
        super.init(param);
        // A reply without infobean leaves every field as it was, telstatus included.
        if (infobean != null) {
            JSONObject jb = infobean.optJSONObject("user");
            if (jb != null) {
                // optInt returns 0 for a missing or non-numeric key, so an absent value resets
                // these ints to 0 rather than keeping an earlier value.
                logintype = jb.optInt("logintype");
                userid = jb.optInt("userid");
                sex = jb.optInt("sex");
                // The server key is "city", and getJSONStr writes citycode back under that same
                // key.
                citycode = jb.optInt("city");
                gender = jb.optInt("gender");
                tel = StrUtil.optJSONString(jb, "tel");
                token = StrUtil.optJSONString(jb, "token");
                username = StrUtil.optJSONString(jb, "username");
                img = StrUtil.optJSONString(jb, "img");
                content = StrUtil.optJSONString(jb, "content");
                cpv = StrUtil.optJSONString(jb, "cpv");
                ev = StrUtil.optJSONString(jb, "ev");
                integral = StrUtil.optJSONString(jb, "integral");

                // Birth is read from the "birthday" key as a long; optLong gives 0 when the key is
                // missing.
                birth = jb.optLong("birthday");
                certNo = jb.optString("certNo");
                StrUtil.optJSONString(jb, "certNo");


                signature = StrUtil.optJSONString(jb, "signature");

                cityname = StrUtil.optJSONString(jb, "cityname");
                ismeet = jb.optInt("ismeet");
                nickname = StrUtil.optJSONString(jb, "nickname");
                useraddress = StrUtil.optJSONString(jb, "useraddress");
                imuserid = StrUtil.optJSONString(jb, "imuserid");
                impwd = StrUtil.optJSONString(jb, "impwd");
                sportTypes = StrUtil.optJSONString(jb, "sportTypes");
            }
            // telstatus is read straight from infobean, outside the user object, so it is updated
            // even when "user" is absent; getJSONStr does not write it out.
            telstatus = infobean.optInt("telstatus");

        }

    }


    /**
     * 获取用户信息字符串
     */
    public String getJSONStr() {
        // Builds the inner user object first; a failing put is only printed, and the remaining
        // puts still run.
        JSONObject jb0 = new JSONObject();
        try {
            jb0.put("logintype", logintype);
            jb0.put("cityname", cityname);
            jb0.put("userid", userid);
            jb0.put("sex", sex);
            jb0.put("city", citycode);
            jb0.put("gender", gender);
            jb0.put("tel", tel);
            jb0.put("token", token);
            jb0.put("username", username);
            jb0.put("img", img);
            jb0.put("content", content);
            jb0.put("birthday", birth);
            jb0.put("certNo", certNo);
            jb0.put("signature", signature);
            jb0.put("cpv", cpv);
            jb0.put("ev", ev);
            jb0.put("integral", integral);

            jb0.put("ismeet", ismeet);
            jb0.put("nickname", nickname);
            jb0.put("useraddress", useraddress);
            jb0.put("imuserid", imuserid);
            jb0.put("impwd", impwd);
            jb0.put("sportTypes", sportTypes);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Wraps the user object as {"infobean":{"user":{...}}}, for example userid 7 ends up at
        // infobean.user.userid = 7.
        JSONObject jb = new JSONObject();
        try {
            jb.put("user", jb0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject jb1 = new JSONObject();
        try {

            jb1.put("infobean", jb);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Whatever was built is returned even if an earlier put failed.
        return jb1.toString();
    }


    @Override
    public String toString() {
        return "UserInfo{" +
                "logintype=" + logintype +
                ", userid=" + userid +
                ", sex=" + sex +
                ", gender=" + gender +
                ", citycode=" + citycode +
                ", tel='" + tel + '\'' +
                ", token='" + token + '\'' +
                ", username='" + username + '\'' +
                ", img='" + img + '\'' +
                ", content='" + content + '\'' +
                ", birth=" + birth +
                ", idCard=" + certNo +
                ", signature='" + signature + '\'' +
                ", cpv='" + cpv + '\'' +
                ", ev='" + ev + '\'' +
                ", integral='" + integral + '\'' +
                ", cityname='" + cityname + '\'' +
                ", ismeet=" + ismeet +
                ", nickname='" + nickname + '\'' +
                ", useraddress='" + useraddress + '\'' +
                ", sportTypes='" + sportTypes + '\'' +
                ", imuserid='" + imuserid + '\'' +
                ", impwd='" + impwd + '\'' +
                ", telstatus=" + telstatus +
                '}';
    }
}
