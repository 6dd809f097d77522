/*
 * Shows one match's main page and the team-joining popup that goes with it. initView reads gameID
 * or matchID from the launching intent, and getData requests the match (flag 1). Success then
 * fills the banner, title and timeline, stores the server's match ID in finalMatchID and enables
 * or disables the apply button. Tapping apply checks whether the user already has a team (flag 2).
 * If so, the team list opens; if not, a popup appears where the user either creates a team or
 * types a six-box invite code that is sent with flag 3. The six code boxes share one listener set,
 * and cursorPosition keeps focus on the first empty box.
 */
package com.quaranex.www.cyjs.main.match.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.LApplication;
import com.android.base.lhr.base.utils.Util;
import com.android.base.lhr.base.widget.ChangeTopScrollView;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.base.receiver.BaseReceiver;
import com.quaranex.www.cyjs.global.helper.LoginHelper;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LColorUtil;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.widget.SupportPopupWindow;
import com.quaranex.www.cyjs.main.match.info.JoinLeaderMemberInfo;
import com.quaranex.www.cyjs.main.match.info.MatchMainInfo;
import com.quaranex.www.cyjs.main.match.info.ProcessInfo;
import com.quaranex.www.cyjs.main.match.utils.MatchHttpHelper;
import com.quaranex.www.cyjs.main.match.utils.MatchStatusDict;
import com.quaranex.www.cyjs.main.match.utils.ProcessStatus;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 赛事主页面
 */
public class MatchMainActivity extends NetWorkBaseActivity implements View.OnClickListener, TextWatcher, View.OnKeyListener, TextView.OnEditorActionListener {
    /**
     * Tag passed to LUtil.initReceiver when the page registers its broadcast receiver.
     */
    public final static String receiverTag = "MatchMainActReceiver";

    @BindView(R.id.v_toolbar)
    LToolBar vToolBar;

    @BindView(R.id.iv_back_)
    ImageView ivBack;
    @BindView(R.id.activity_match_main)
    RelativeLayout activityMatchMain;
    @BindView(R.id.ll_tool)
    LinearLayout llTool;
    @BindView(R.id.sv_container)
    ChangeTopScrollView svContainer;

    /**
     * Both IDs come from the intent with a default of 0, so 0 means "not supplied" and the Long is
     * never null after initView.
     */
    Long gameID;
    Long matchID;
    @BindView(R.id.matchIvBanner)
    ImageView matchIvBanner;
    @BindView(R.id.matchTvTitle)
    TextView matchTvTitle;
    @BindView(R.id.match_ll_process_time)
    LinearLayout matchLlProcessTime;
    @BindView(R.id.scoreList)
    RelativeLayout scoreList;
    @BindView(R.id.listPublicity)
    RelativeLayout listPublicity;
    @BindView(R.id.timeMatch)
    RelativeLayout timeMatch;
    @BindView(R.id.matchMessage)
    RelativeLayout matchMessage;
    @BindView(R.id.matchResult)
    RelativeLayout matchResult;
    @BindView(R.id.item_btn_status)
    TextView itemBtnStatus;
    @BindView(R.id.item_btn_apply)
    LinearLayout itemBtnApply;
    MatchHttpHelper matchHttpHelper;
    /**
     * Filled only by the flag 1 response, so it stays null until the match data has arrived; every
     * child screen and team request reads it.
     */
    Long finalMatchID;//请求的比赛ID
    BaseReceiver baseReceiver;
    PopupWindow mPop;
    View popup;
    TextView createTeamTv;
    TextView joinTeamTv;
    JoinLeaderMemberInfo joinLeaderMemberInfo;
    EditText etCode1;
    EditText etCode2;
    EditText etCode3;
    EditText etCode4;
    EditText etCode5;
    EditText etCode6;
    /**
     * Index into et_group of the box that currently owns focus. cursorPosition() recomputes it,
     * and it always lies in 0..5.
     */
    int cursorPosition = 0;
    List<EditText> et_group;
    int height;
    String inviteCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both are assigned before super.onCreate, so any use of them while the superclass sets up
        // already sees these values.
        needFitWindow = false;
        statusBarColor = LColorUtil._00000000;
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if (LUtil.isCanChenjin()) {
            vToolBar.setPadding(0, LUtil.getStatusBarHeight2(this), 0, 0);
            llTool.setPadding(0, LUtil.getStatusBarHeight2(this), 0, 0);
        }
        height = Util.DimenTrans.dip2px(MatchMainActivity.this, 200);
        vToolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoft(v);
                LApplication.getInstance().removeAct(MatchMainActivity.this);
            }
        });
        // initView starts the match request. initPopup builds the code boxes that cursorPosition()
        // and the key listeners rely on, so it must run before any of those callbacks.
        initView();
        initPopup();
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

        initView();
    }


    protected void initView() {
        Intent intent = getIntent();
        // Exactly one of the two extras is expected to be non-zero; getData picks the endpoint
        // from whichever one is set.
        gameID = intent.getLongExtra("gameID", 0);
        matchID = intent.getLongExtra("matchID", 0);

        matchHttpHelper = MatchHttpHelper.getInstance();
        getData();
        // The receiver returned here is the one unregistered in onDestroy.
        baseReceiver = LUtil.initReceiver(this, receiverTag);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(baseReceiver);
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_match_main;
    }

    /**
     * Sends the match-detail request with flag 1. With gameID=7 and matchID=0 it calls
     * "match/single/7"; with gameID=0 and matchID=12 it calls "match/12". If both are zero or both
     * non-zero, no request is sent, although the progress indicator has already been shown.
     */
    public void getData() {
        showProgress();
        List<String> paths = new ArrayList<>();
        HashMap maps = LUtil.getLoginRequestMap(true);
        if (gameID != 0 && matchID == 0) {//有游戏ID没有比赛ID
            paths.add(gameID + "");
            matchHttpHelper.get(1, "match/single", paths, maps, this);
        } else if (gameID == 0 && matchID != 0) {//没有游戏ID有赛事ID
            paths.add(matchID + "");
            matchHttpHelper.get(1, "match", paths, maps, this);
        }
    }

    /**
     * 初始化进组队弹窗
     */
    private void initPopup() {
        popup = getLayoutInflater().inflate(R.layout.match_join_popupwindow, null, true);

        createTeamTv = popup.findViewById(R.id.createTeamTv);
        joinTeamTv = popup.findViewById(R.id.joinTeamTv);

        etCode1 = popup.findViewById(R.id.code1);
        etCode2 = popup.findViewById(R.id.code2);
        etCode3 = popup.findViewById(R.id.code3);
        etCode4 = popup.findViewById(R.id.code4);
        etCode5 = popup.findViewById(R.id.code5);
        etCode6 = popup.findViewById(R.id.code6);
        // et_group fixes the box order 1 to 6. cursorPosition, onTextChanged and onKey all use its
        // indexes, so the order must match the layout.
        et_group = new ArrayList<>();
        et_group.add(etCode1);
        et_group.add(etCode2);
        et_group.add(etCode3);
        et_group.add(etCode4);
        et_group.add(etCode5);
        et_group.add(etCode6);

        // Puts focus on the first box and makes the others untouchable before any listener is
        // attached.
        cursorPosition();
        // Each box shares the activity as its TextWatcher, key listener and editor-action
        // listener. The callbacks therefore tell the boxes apart through cursorPosition, not
        // through their arguments.
        for (EditText editText : et_group) {
            editText.addTextChangedListener(this);
            editText.setOnKeyListener(this);
            editText.setOnClickListener(clickListener);
            editText.setOnEditorActionListener(this);
        }

        // Tapping the popup's root area, outside its inner controls, closes the popup.
        popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPop.dismiss();
            }
        });
        // A width and height of -1 (MATCH_PARENT) make the popup cover the whole window. Focusable
        // lets the code boxes receive keyboard input.
        mPop = new SupportPopupWindow(popup, -1, -1, false);
        mPop.setFocusable(true);
        mPop.setOutsideTouchable(true);
        // A non-null background is what lets PopupWindow react to outside touches and close
        // itself.
        mPop.setBackgroundDrawable(new BitmapDrawable());


        //创建队伍
        createTeamTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes finalMatchID, which is null if the match response has not arrived yet.
                // The boxes are cleared so a reopened popup starts empty.
                Intent intent = new Intent(MatchMainActivity.this, MatchCreateTeamInfoActivity.class);
                intent.putExtra("matchID", finalMatchID);
                startActivity(intent);
                mPop.dismiss();
                cleanCode();
            }
        });

        //加入队伍
        joinTeamTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the six boxes in order. Any partly filled code, such as "12" from the
                // first two boxes, passes the empty check and is sent as it is.
                inviteCode = etCode1.getText().toString() + etCode2.getText().toString() + etCode3.getText().toString() + etCode4.getText().toString() + etCode5.getText().toString() + etCode6.getText().toString();
                if (TextUtils.isEmpty(inviteCode)) {
                    ToastUtils.show("请输入队伍邀请码");
                } else {
                    Log.v("http", "code:" + inviteCode);
                    joinTeam();
                }
            }
        });

    }

    /**
     * 是否有队伍弹出弹窗
     */
    private void isCreateTeam() {
        // Flag 2: the server answers with a boolean infobean saying whether the user already
        // belongs to a team in this match; Success case 2 acts on it.
        showProgress();
        List<String> paths = new ArrayList<>();
        paths.add(finalMatchID + "");
        HashMap maps = LUtil.getLoginRequestMap(true);
        maps.put("this", "this");
        matchHttpHelper.get(2, "leader/join", paths, maps, this);
    }


    /**
     * 加入队伍
     */
    private void joinTeam() {
        // Flag 3: sends matchID and inviteCode as request parameters. The response is handled in
        // onActionSuccess, not in Success.
        showProgress();
        HashMap requestMap = LUtil.getLoginRequestMap(true);
        requestMap.put("matchID", finalMatchID + "");
        requestMap.put("inviteCode", inviteCode);
        matchHttpHelper.get(3, "leaderMember/join", requestMap, this);
    }


    /**
     * 进程部分添加时间节点
     */
    private void addProcessView(ArrayList<ProcessInfo> processInfos) {
        // Clearing first keeps the timeline from holding duplicate nodes when the match data is
        // loaded again.
        matchLlProcessTime.removeAllViews();
        for (int i = 0; i < processInfos.size(); i++) {
            ProcessInfo info = processInfos.get(i);
            View view = getLayoutInflater().inflate(R.layout.item_process, matchLlProcessTime, false);
            TextView tvProcess = view.findViewById(R.id.item_tv_process);
            TextView tvDate = view.findViewById(R.id.item_tv_date);
            tvProcess.setText(ProcessStatus.getProcess(i));
            tvDate.setText(LUtil.getTime(info.getMatchTime(), "MM.dd"));
            // Connector lines are hidden at the ends of the timeline. With 4 nodes, node 0 shows
            // only its right line, node 3 only its left, and nodes 1 and 2 show both. With a
            // single node, the i == 0 branch wins, so its right line stays visible.
            if (i == 0) {
                view.findViewById(R.id.leftLine).setVisibility(View.INVISIBLE);
                view.findViewById(R.id.rightLine).setVisibility(View.VISIBLE);
            } else if (i == processInfos.size() - 1) {
                view.findViewById(R.id.leftLine).setVisibility(View.VISIBLE);
                view.findViewById(R.id.rightLine).setVisibility(View.INVISIBLE);
            } else {
                view.findViewById(R.id.leftLine).setVisibility(View.VISIBLE);
                view.findViewById(R.id.rightLine).setVisibility(View.VISIBLE);
            }
            ImageView ivProcess = view.findViewById(R.id.item_iv_process);
            // Reached stages get the filled icon, 15sp text and the main colour; stages not yet
            // reached get the plain icon, 12sp text and a dark grey.
            if (info.getTimeStatus()) {
                ivProcess.setImageResource(R.mipmap.event_ic_pmgressbar);
                tvDate.setTextSize(15);
                tvDate.setTextColor(getResources().getColor(R.color.maincolor));
                tvProcess.setTextSize(15);
                tvProcess.setTextColor(getResources().getColor(R.color.maincolor));
            } else {
                ivProcess.setImageResource(R.mipmap.event_ic_pmgressbar_nor);
                tvDate.setTextSize(12);
                tvDate.setTextColor(getResources().getColor(R.color._1d1d26));
                tvProcess.setTextSize(12);
                tvProcess.setTextColor(getResources().getColor(R.color._1d1d26));
            }
            matchLlProcessTime.addView(view);
        }
    }

    @Override
    public void onActionSuccess(int flag, String result) {
        super.onActionSuccess(flag, result);
        // Reads status and message from every response before the flag is checked. Only flag 3 is
        // acted on here, and flags 1 and 2 are handled in Success.
        JSONObject jsonObject = JSONObject.parseObject(result);
        int status = jsonObject.getInteger("status");
        String message = jsonObject.getString("message");
        stopProgress();
        switch (flag) {
            case 3:
                // On 200 the joined team's details are parsed and passed on to
                // MatchJoinTeamActivity, then the popup is closed and the code boxes are emptied.
                if (status == 200) {
                    joinLeaderMemberInfo = JSON.parseObject(jsonObject.getJSONObject("infobean").toString(), JoinLeaderMemberInfo.class);
                    Intent intent = new Intent(MatchMainActivity.this, MatchJoinTeamActivity.class);
                    intent.putExtra("joinLeaderMember", joinLeaderMemberInfo);
                    startActivity(intent);
                    mPop.dismiss();
                    cleanCode();
                } else if (status == 1100) {
                    LoginHelper.setLogOut(MatchMainActivity.this);
                    if (message != null) {
                        ToastUtils.show(message);
                    }
                } else {
                    // Any other status shows the server message and empties the boxes so the user
                    // can type a new code.
                    if (message != null)
                        ToastUtils.show(message);
                    cleanCode();
                }
                break;
        }

    }

    private void cleanCode() {
        etCode1.setText("");
        etCode2.setText("");
        etCode3.setText("");
        etCode4.setText("");
        etCode5.setText("");
        etCode6.setText("");
    }

    @Override
    protected void Success(int flag, JSONObject jsonObject) {
        switch (flag) {
            case 1:
                // The payload sits under "infobean", as in the other responses.
                MatchMainInfo mainInfo = JSON.parseObject(jsonObject.getJSONObject("infobean").toString(), MatchMainInfo.class);
                GlideUtils.loadPic(this, mainInfo.getMatchPhoto(), matchIvBanner);
                matchTvTitle.setText(mainInfo.getMatchName());
                addProcessView(mainInfo.getMatchTimeStatusShows());
                // From here on, the server's match ID, not the intent extras, identifies the match
                // for all later requests and screens.
                finalMatchID = mainInfo.getMatchID();

                // If the sign status has no MatchStatusDict entry, the status text and the apply
                // button are left as they are in the layout.
                MatchStatusDict matchStatusDict = MatchStatusDict.get(mainInfo.getSignStatus());
                if (matchStatusDict != null) {
                    itemBtnStatus.setText(matchStatusDict.name);
                    if (matchStatusDict.isRegister) {//正在注册状态
                        // Uses timeline entries 1 and 2, so the list needs at least three entries.
                        // Apply is enabled only while stage 1 has been reached and stage 2 has
                        // not; every other case greys the button out and disables it.
                        if (mainInfo.getMatchTimeStatusShows().get(1).getTimeStatus() && !mainInfo.getMatchTimeStatusShows().get(2).getTimeStatus()) {//比赛日期到正式比赛
                            itemBtnApply.setEnabled(true);
                            itemBtnApply.setBackgroundColor(getResources().getColor(R.color.maincolor));
                        } else {
                            itemBtnApply.setEnabled(false);
                            itemBtnApply.setBackgroundColor(getResources().getColor(R.color._c4c3c2));
                        }
                    } else {
                        itemBtnApply.setEnabled(false);
                        itemBtnApply.setBackgroundColor(getResources().getColor(R.color._c4c3c2));
                    }
                }

                break;
            case 2:
                // true: the user already has a team, so the team list opens. false: the
                // join/create popup is shown.
                if (jsonObject.getBoolean("infobean")) {//有队伍
                    Intent intent = new Intent(MatchMainActivity.this, MatchTeamsListActivity2.class);
                    intent.putExtra("matchID", finalMatchID);
                    intent.putExtra("gameID", gameID);
                    startActivity(intent);
                } else {
                    try {
                        // Dismissing first keeps a second showAtLocation on an already-showing
                        // popup from running. Anchoring at the top of the decor view with a zero
                        // offset lines the full-screen popup up with the window.
                        if (mPop.isShowing()) {
                            mPop.dismiss();
                        }
                        View rootView = getWindow().getDecorView();
                        mPop.showAtLocation(rootView, Gravity.TOP, 0, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    @OnClick({R.id.item_btn_apply, R.id.iv_back_, R.id.scoreList, R.id.listPublicity, R.id.timeMatch, R.id.matchMessage, R.id.matchResult})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_:
                hideSoft(view);
                LApplication.getInstance().removeAct(this);
                break;
            // Apply does not open the popup directly; the flag 2 check decides first.
            case R.id.item_btn_apply:
                isCreateTeam();
                break;
            case R.id.scoreList:
                // Each child screen gets finalMatchID, which is null if the match response has not
                // arrived yet.
                startActivity(new Intent(this, MatchScoreListActivity.class).putExtra("matchID", finalMatchID));
                break;
            case R.id.listPublicity:
                startActivity(new Intent(this, TeamListMatchActivity.class).putExtra("matchID", finalMatchID));
                break;
            case R.id.timeMatch:

                startActivity(new Intent(this, TimeMatchListActivity.class).putExtra("matchID", finalMatchID));
                break;
            case R.id.matchMessage:
                startActivity(new Intent(this, MatchMessageListActivity.class).putExtra("matchID", finalMatchID));
                break;
            case R.id.matchResult:
                startActivity(new Intent(this, MatchResultActivity.class).putExtra("matchID", finalMatchID));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A single, non-repeated back press closes the popup if it is showing and otherwise
        // finishes the activity. The event is consumed in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (mPop.isShowing()) {
                mPop.dismiss();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void Failed(int flag, int status) {

    }

    @Override
    protected void Exception(int flag, String msg) {

    }

    @Override
    public void reloadData() {

    }

    @Override
    public LToolBar setToolBar() {
        return null;
    }

    // EditText键盘监听操作
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The box is taken from cursorPosition, which still points at the box being typed into
        // because the other boxes can't take focus.
        EditText editText = et_group.get(cursorPosition);
        // Pasted or fast input longer than one character is cut to its first character. The
        // setText call fires this callback again, this time with length 1.
        if (s.length() > 1) {
            CharSequence sequence = s.toString().subSequence(0, 1);
            editText.setText(sequence);
            editText.setSelection(sequence.length());
        }
        // Recounts the filled boxes so focus moves to the next empty one.
        cursorPosition();
    }


    @Override
    public void afterTextChanged(Editable s) {
        // The reference check confirms that the changed Editable belongs to the box at
        // cursorPosition. A box that now holds exactly one character passes focus to the next box,
        // and the sixth box simply gives up focus.
        if (s.toString().length() == 1 && et_group.get(cursorPosition).getText() == s) {
            if (etCode1.isFocused()) {
                etCode1.clearFocus();
                etCode2.requestFocus();
            } else if (etCode2.isFocused()) {
                etCode2.clearFocus();
                etCode3.requestFocus();
            } else if (etCode3.isFocused()) {
                etCode3.clearFocus();
                etCode4.requestFocus();
            } else if (etCode4.isFocused()) {
                etCode4.clearFocus();
                etCode5.requestFocus();
            } else if (etCode5.isFocused()) {
                etCode5.clearFocus();
                etCode6.requestFocus();
            } else if (etCode6.isFocused()) {
                etCode6.clearFocus();
            }
        }
    }

    /**
     * Tapping any box toggles the soft keyboard and then sends focus back to the first empty box,
     * whichever box was tapped.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            //切换软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }

            cursorPosition();
        }
    };

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Handles only the key-down of delete. Returning false lets the box's normal delete still
        // run afterwards.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            cursorPosition();
            // When the focused box is empty, the previous one is cleared. For example, with
            // "3","7" and the rest empty, cursorPosition is 2, box 2 is empty, and box 1's "7" is
            // erased. When all six are filled, cursorPosition is 5 and non-empty, so only the
            // normal delete acts on box 6.
            if (cursorPosition != (et_group.size()) && cursorPosition != 0 && TextUtils.isEmpty(et_group.get(cursorPosition).getText().toString())) {
                EditText editText = et_group.get(cursorPosition - 1);
                editText.setText("");
            }
        }
        return false;
    }


    public void cursorPosition() {
        // All boxes are made focusable first, so requestFocus below can reach whichever box is
        // chosen.
        cursorPosition = 0;
        for (EditText editText : et_group) {
            editText.setFocusableInTouchMode(true);
        }
        // Counts the filled boxes from the start and stops at the first empty one. With
        // "3","7","","9" the count is 2, and the later "9" is ignored.
        for (EditText editText : et_group) {
            if (!TextUtils.isEmpty(editText.getText().toString())) {
                cursorPosition++;
            } else {
                break;
            }
        }
        // Six filled boxes would be one past the end of et_group, so focus stays on the last box.
        if (cursorPosition == 6) {
            cursorPosition--;
        }
        // The caret goes to the end of the chosen box's text so that further typing or deletion
        // acts after its character.
        EditText editText = et_group.get(cursorPosition);
        editText.requestFocus();
        editText.setSelection(editText.getText().toString().length());
        // Every other box is made unfocusable by touch, so taps can't move focus away from the
        // chosen box.
        int i = 0;
        for (EditText editText1 : et_group) {
            if (i++ != cursorPosition) {
                editText1.setFocusableInTouchMode(false);
            }
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 6 is EditorInfo.IME_ACTION_DONE. The keyboard is hidden and the action is consumed;
        // other actions fall through to the default handling.
        if (6 == actionId) {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            return true;
        }
        return false;
    }
}
