/*
 * Covers the match screens against a fake server: finding and filtering matches and opening a
 * season, creating or joining a team and signing up to an order, and personal-info checks. It also
 * covers one's own match and its members, a subitem's teams and players, scores, live rounds,
 * results and announcements. sent searches the whole joined request log, while lastRequest reads
 * only the newest entry, so it must be called right after the step under test. Tests that need a
 * user call login before launching; the team-leader test sets its own user, and several tests set
 * none.
 */
package com.quaranex.www.cyjs.main.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.quaranex.www.cyjs.AppDriver;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.home.entity.UserInfo;
import com.quaranex.www.cyjs.main.match.activity.MatchCreateTeamInfoActivity;
import com.quaranex.www.cyjs.main.match.activity.MatchJoinTeamActivity;
import com.quaranex.www.cyjs.main.match.activity.MatchListOneActivity;
import com.quaranex.www.cyjs.main.match.activity.MatchListTwoActivity;
import com.quaranex.www.cyjs.main.match.activity.MatchMainActivity;
import com.quaranex.www.cyjs.main.match.activity.MatchMessageListActivity;
import com.quaranex.www.cyjs.main.match.activity.MatchMessageListDetailActivity;
import com.quaranex.www.cyjs.main.match.activity.MatchOfMineDetailsActivity;
import com.quaranex.www.cyjs.main.match.activity.MatchOfMineListActivity;
import com.quaranex.www.cyjs.main.match.activity.MatchOfMyMemberListActivity;
import com.quaranex.www.cyjs.main.match.activity.MatchPersonalInfoActivity;
import com.quaranex.www.cyjs.main.match.activity.MatchResultActivity;
import com.quaranex.www.cyjs.main.match.activity.MatchScoreListActivity;
import com.quaranex.www.cyjs.main.match.activity.MatchTeamsListActivity2;
import com.quaranex.www.cyjs.main.match.activity.TeamListMatchActivity;
import com.quaranex.www.cyjs.main.match.activity.TeamListPlayerActivity;
import com.quaranex.www.cyjs.main.match.activity.TeamListTeamActivity;
import com.quaranex.www.cyjs.main.match.activity.TimeMatchCompleteActivity;
import com.quaranex.www.cyjs.main.match.activity.TimeMatchListActivity;
import com.quaranex.www.cyjs.main.match.activity.TimeMatchLiveActivity;
import com.quaranex.www.cyjs.main.order.activity.MatchOrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Matches: finding one, entering it up to the order, my matches, teams, results and announcements. */
@RunWith(RobolectricTestRunner.class)
public class MatchJobsTest {
    private AppDriver driver;

    @Before
    public void start() throws Exception {
        driver = new AppDriver(null, null, null);
    }

    @After
    public void stop() {
        driver.stop();
    }

    private void login() {
        // Replaces the application's user object; it is called before a launch so the screen sees
        // the user on its first load.
        MyApplication.getInstance().userInfo = new UserInfo(10086, "c81e728d9d4c2f63");
    }

    private boolean sent(String request) {
        // List.toString joins entries with ", ", so a pattern such as a method, a path and the
        // start of its parameters is searched across the whole log.
        return driver.server().requests().toString().contains(request);
    }

    private String lastRequest() {
        List<String> requests = driver.server().requests();
        // An empty log gives index -1 and an IndexOutOfBoundsException.
        return requests.get(requests.size() - 1);
    }

    @Test
    public void findAMatchByStatusAndSportThenOpenItsSeason() {
        driver.launch(MatchListOneActivity.class, new Intent());
        assertTrue(driver.texts().contains("matchTvName: 社区乒乓球邀请赛"));
        driver.run("click:ll_game_status; click:tv_game_status_ing");
        // The ongoing-status tap sends gameStatus=2 as the first parameter, and the earlier match
        // leaves the list.
        assertTrue(lastRequest().startsWith("GET /api.example/game {gameStatus=2"));
        assertFalse(driver.texts().contains("社区乒乓球邀请赛"));
        driver.run("click:ll_select; click:text=篮球; click:tv_select_comfire");
        // Basketball picked in the filter is sent as sportType=2.
        assertTrue(lastRequest().contains("sportType=2"));

        // a match of several seasons lists them; a season opens its match page by its own id
        driver.run("click:matchIvImg");
        assertEquals(MatchListTwoActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("matchTvName: 城市篮球联赛 · 秋季赛"));
        driver.run("click:matchIvImg");
        assertEquals(MatchMainActivity.class, driver.current().getClass());
        // The trailing {} shows the season page is fetched with no parameters.
        assertTrue(sent("GET /api.example/match/3002 {}"));
        assertTrue(driver.texts().contains("matchTvTitle: 城市篮球联赛 · 春季赛"));
        // This season's apply button is disabled, while the team-creation test finds the apply
        // button for match 2001 enabled.
        assertFalse(driver.current().findViewById(R.id.item_btn_apply).isEnabled());
    }

    @Test
    public void createATeamAndSignItUpUpToTheOrder() {
        login();
        Intent intent = new Intent().putExtra("gameID", 2001L);
        driver.launch(MatchMainActivity.class, intent);
        assertTrue(driver.current().findViewById(R.id.item_btn_apply).isEnabled());
        // Tapping join with no code typed stops at the code toast.
        driver.run("click:item_btn_apply; click:joinTeamTv");
        assertEquals("请输入队伍邀请码", ShadowToast.getTextOfLatestToast());
        driver.run("click:createTeamTv");
        assertEquals(MatchCreateTeamInfoActivity.class, driver.current().getClass());
        // The code shown for the new team, A1B2C3, is the one the leader request must carry.
        assertTrue(driver.texts().contains("tv_team_code: A1B2C3"));
        // A three-digit number is refused; the eleven-digit one that follows is accepted, and the
        // leader request is sent.
        driver.run("type:et_tel=123; click:tv_select_team");
        assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast());
        driver.run("type:et_tel=13912345678; click:tv_select_team");
        assertTrue(sent("POST /api.example/leader {inviteCode=A1B2C3"));
        assertEquals(MatchTeamsListActivity2.class, driver.current().getClass());

        // The first subitem gets one team with two members ticked and confirmed; the members go
        // out as summaryVoList entries 6002 and 6003.
        driver.run("pick:rv_subitems=0; click:tv_add_team; click:text=李晓梅; click:text=张伟; click:sureTv");
        assertTrue(sent("summaryVoList[0]=6002, summaryVoList[1]=6003"));
        assertTrue(driver.texts().contains("nameTv: 张伟"));
        driver.run("click:tv_submit");
        assertTrue(sent("POST /api.example/leader/apply {gameID=2001"));
        // The sign-up lists the team as teamVoList[0], with its member ids joined by a comma and
        // the default name 队伍1.
        assertTrue(sent("teamVoList[0].memberIDs=6002,6003, teamVoList[0].teamName=队伍1"));
        assertEquals(MatchOrderDetailActivity.class, driver.current().getClass());
        assertTrue(sent("orderNo=M202403250003"));
    }

    @Test
    public void joinATeamByItsInviteCode() {
        login();
        driver.launch(MatchMainActivity.class, new Intent().putExtra("gameID", 2001L));
        // Only two of the six boxes are filled, and the code ZZ is reported as unknown.
        driver.run("click:item_btn_apply; type:code1=Z; type:code2=Z; click:joinTeamTv");
        assertEquals("邀请码不存在，请确认后重试", ShadowToast.getTextOfLatestToast());
        // Each box takes one character of A1B2C3, the same code the create flow shows, and a match
        // opens the join screen.
        driver.run("type:code1=A; type:code2=1; type:code3=B; type:code4=2; type:code5=C; type:code6=3; click:joinTeamTv");
        assertEquals(MatchJoinTeamActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("leaderNameTv: 王建国"));
        driver.run("click:confirmTv");
        assertTrue(lastRequest().startsWith("POST /api.example/leaderMember {"));
        // Confirming sends leader 7001 and returns to the match page.
        assertTrue(lastRequest().contains("leaderID=7001"));
        assertEquals(MatchMainActivity.class, driver.current().getClass());
    }

    @Test
    public void personalInfoChecksTheIdNumberBeforeSaving() {
        login();
        driver.launch(MatchOfMineListActivity.class, new Intent());
        // The right-hand menu's first entry opens the personal-info screen.
        driver.run("click:llRightArea; pick:lv_spinner=0");
        assertEquals(MatchPersonalInfoActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("et_name: 跑步的小林"));
        // the saved city stays when its province's cities load
        assertTrue(driver.texts().contains("tv_city: 深圳市"));
        // This number differs from the one accepted further on only in its last digit, 5 against
        // 4, so the check reaches the final character.
        driver.run("type:et_id_card=110101199003074515; click:tv_comfirm");
        assertEquals("请输入合法身份证", ShadowToast.getTextOfLatestToast());
        // other papers ask for the birthday by hand, and not one of this year
        driver.run("click:ll_show_card_id; pick:lv_spinner=1; click:tv_comfirm");
        // With the second paper type, the nationality is asked for before the birthday.
        assertEquals("请输入国籍", ShadowToast.getTextOfLatestToast());
        driver.run("click:et_birthday; click:tv_picker_ok");
        assertEquals("您输入的生日有误", ShadowToast.getTextOfLatestToast());
        driver.run("click:ll_show_card_id; pick:lv_spinner=0; type:et_id_card=110101199003074514; click:tv_comfirm");
        assertTrue(lastRequest().startsWith("PUT /api.example/person {"));
        assertTrue(lastRequest().contains("identityCard=110101199003074514"));
        // The trailing comma pins city to exactly 4403 rather than a longer code starting with it.
        assertTrue(lastRequest().contains("city=4403,"));
    }

    @Test
    public void myMatchShowsTeamAndOrdersAndTakesHistoryMembers() {
        login();
        driver.launch(MatchOfMineListActivity.class, new Intent());
        // Tapping the season by its title opens a page with no sign-up orders.
        driver.run("click:text=城市篮球联赛 · 春季赛");
        assertTrue(driver.texts().contains("tv_no_order: 暂无报名订单"));
        driver.run("back; click:matchNameTv");
        assertEquals(MatchOfMineDetailsActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("tv_invite_code: A1B2C3"));
        // The detail page shows the team's invite code and its order number.
        assertTrue(driver.texts().contains("orderNumTv: M202403210002"));
        driver.run("click:tv_members");
        assertEquals(MatchOfMyMemberListActivity.class, driver.current().getClass());
        // Saving with no member chosen is refused.
        driver.run("click:llRightArea; click:tvRightBtn");
        assertEquals("请选择队员", ShadowToast.getTextOfLatestToast());
        // One member is tapped in the list and another is found by search; their ids go out as
        // memberIDList 6102 then 6101, and the member list stays open.
        driver.run("click:text=孙浩; type:searchEt=赵敏; click:nameTv; click:tvRightBtn");
        assertTrue(sent("memberIDList[0]=6102, memberIDList[1]=6101"));
        assertEquals(MatchOfMyMemberListActivity.class, driver.current().getClass());
    }

    @Test
    public void teamsOfASubitemAndTheirPlayers() {
        driver.launch(TeamListMatchActivity.class, new Intent().putExtra("matchID", 3001L));
        driver.run("click:text=女子单打");
        assertEquals(TeamListTeamActivity.class, driver.current().getClass());
        // 女子单打 is subitem 4002, and its teams load from page 1 with 10 per page.
        assertTrue(sent("GET /api.example/team {pageNum=1, pageSize=10, subitemMatchID=4002}"));
        driver.run("click:text=海淀区飞羽俱乐部");
        assertEquals(TeamListPlayerActivity.class, driver.current().getClass());
        String texts = driver.texts();
        assertTrue(texts.contains("itemPlayerName: 王建国"));
        assertTrue(texts.contains("itemPlayerStatus: 业余"));
        // The player list also shows the leader's role label.
        assertTrue(texts.contains("tv_role: 领队"));
    }

    @Test
    public void scoresLiveRoundsAndResults() {
        driver.launch(MatchScoreListActivity.class, new Intent().putExtra("matchID", 3001L));
        assertTrue(driver.texts().contains("nameTv: 东城区少年队"));
        driver.run("click:text=决赛");
        // The 决赛 tab sends division 2, while the live screen later in this test asks for division
        // 1.
        assertTrue(lastRequest().contains("subitemMatchDivision=2"));

        // Later launches share the driver and its log, so sent can also match a request made by an
        // earlier screen in this test.
        driver.launch(TimeMatchListActivity.class, new Intent().putExtra("matchID", 3001L));
        driver.run("click:text=男子单打");
        assertEquals(TimeMatchCompleteActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("matchCompleteRightName: 东城区少年队"));
        driver.run("click:matchCompleteLeftName");
        // Tapping the left team asks for its detail in subitem 4001, team 5001.
        assertTrue(sent("GET /api.example/scoreCurrent/complete/detail {subitemMatchID=4001, teamLeftID=5001"));
        assertTrue(driver.texts().contains("孙浩"));

        driver.launch(TimeMatchLiveActivity.class, new Intent().putExtra("subitemMatchID", 4001L));
        assertTrue(sent("GET /api.example/scoreCurrent/ranking {pageNum=1, pageSize=10, subitemMatchDivision=1, subitemMatchID=4001}"));

        driver.launch(MatchResultActivity.class, new Intent().putExtra("matchID", 3001L));
        WebView page = (WebView) driver.current().findViewById(R.id.matchResultIv);
        // The result HTML is read from the shadow WebView's last loadDataWithBaseURL call; match
        // 3002 has no result and shows the empty text instead.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("王建国"));
        driver.launch(MatchResultActivity.class, new Intent().putExtra("matchID", 3002L));
        assertTrue(driver.texts().contains("暂无赛果"));
    }

    @Test
    public void announcementsOpenTheirText() {
        driver.launch(MatchMessageListActivity.class, new Intent().putExtra("matchID", 3001L));
        assertTrue(driver.texts().contains("item_message_stick: 置顶"));
        driver.run("click:text=小组赛第一轮成绩公布");
        assertEquals(MatchMessageListDetailActivity.class, driver.current().getClass());
        // The announcement is fetched by its id 8003 with no parameters.
        assertTrue(sent("GET /api.example/announcement/8003 {}"));
        WebView page = (WebView) driver.current().findViewById(R.id.messageListDetailWv);
        // Its text is loaded into the WebView as non-empty HTML.
        assertFalse(shadowOf(page).getLastLoadDataWithBaseURL().data.isEmpty());
    }

    @Test
    public void aTeamLeaderGoesStraightToSignUp() {
        // User 10087 has its own token, and for this user the apply tap goes straight to the
        // sign-up list without the join or create choice.
        MyApplication.getInstance().userInfo = new UserInfo(10087, "eccbc87e4b5ce2fe");
        driver.launch(MatchMainActivity.class, new Intent().putExtra("gameID", 2001L));
        driver.run("click:item_btn_apply");
        assertEquals(MatchTeamsListActivity2.class, driver.current().getClass());
    }

    @Test
    public void signUpRefusesAClosedSubitemAnEmptyTeamListAndAPlayerInTwoTeams() {
        login();
        driver.launch(MatchTeamsListActivity2.class, new Intent().putExtra("matchID", 3001L));
        // The subitem at index 2 is closed and cannot be picked.
        driver.run("pick:rv_subitems=2");
        assertEquals("该项目暂不可报名", ShadowToast.getTextOfLatestToast());
        // Submitting before any subitem is chosen is refused.
        driver.run("click:tv_submit");
        assertEquals("请选择参赛项目", ShadowToast.getTextOfLatestToast());
        // A chosen subitem with no team is refused as well.
        driver.run("pick:rv_subitems=0; click:tv_submit");
        assertEquals("请添加参赛队伍", ShadowToast.getTextOfLatestToast());
        // Confirming a team with no member ticked is refused.
        driver.run("click:tv_add_team; click:sureTv");
        assertEquals("请选择成员", ShadowToast.getTextOfLatestToast());
        // Putting the same member in a second team is refused.
        driver.run("click:text=李晓梅; click:sureTv; click:tv_add_team; click:text=李晓梅; click:sureTv");
        assertEquals("已有队员被添加到其它小队", ShadowToast.getTextOfLatestToast());
        // split yields one more piece than there are matches, so a log naming the verify path once
        // gives 2 pieces and a count of 1. That means one verify request across both confirmations
        // that had a member.
        assertEquals(1, driver.server().requests().toString().split("leaderMember/verify").length - 1);
    }
}
