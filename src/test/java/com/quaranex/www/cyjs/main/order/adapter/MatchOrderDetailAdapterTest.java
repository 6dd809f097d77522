/*
 * Builds a match order's teams from JSON, gives them to the adapter inside a bare activity and
 * lays the lists out by hand so that rows exist to inspect. Each team row holds a nested player
 * list, and the test checks the team name, a player's name and phone, and a divider that shows
 * only between players.
 */
package com.quaranex.www.cyjs.main.order.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.order.entity.MatchOrderDetailInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatchOrderDetailAdapterTest {

    @Test
    public void eachTeamListsItsPlayersWithLinesOnlyBetweenThem() {
        // Two teams, one with two players and one with one, enough to see the divider rule on the
        // first team.
        MatchOrderDetailInfo info = JSON.parseObject("{\"groupVo\":["
                + "{\"teamCommonVo\":{\"teamName\":\"飞翔队\"},\"teamSummaryMessageVoList\":["
                + "{\"name\":\"张伟\",\"tel\":\"13800000001\"},{\"name\":\"李娜\",\"tel\":\"13800000002\"}]},"
                + "{\"teamCommonVo\":{\"teamName\":\"闪电队\"},\"teamSummaryMessageVoList\":["
                + "{\"name\":\"王强\",\"tel\":\"13800000003\"}]}]}", MatchOrderDetailInfo.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView teams = new RecyclerView(activity);
        teams.setLayoutManager(new LinearLayoutManager(activity));
        MatchOrderDetailAdapter adapter = new MatchOrderDetailAdapter(activity);
        teams.setAdapter(adapter);
        // setNewData gives the adapter the group list, but no rows are created until the
        // RecyclerView is measured and laid out.
        adapter.setNewData(info.getGroupVo());
        activity.setContentView(teams);
        // Exact measure specs and a layout pass are needed before getChildCount returns bound
        // rows; 720 by 2000 leaves room for both teams.
        teams.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        teams.layout(0, 0, 720, 2000);

        assertEquals(2, teams.getChildCount());
        View first = teams.getChildAt(0);
        assertEquals("飞翔队", ((TextView) first.findViewById(R.id.teamTvName)).getText().toString());
        RecyclerView players = first.findViewById(R.id.teamRvPlayer);
        // The nested player list gets its own measure and layout, since its rows are only bound
        // once it is laid out.
        players.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        players.layout(0, 0, 720, 1000);
        assertEquals(2, players.getChildCount());
        assertEquals("李娜", ((TextView) players.getChildAt(1).findViewById(R.id.playerTvName)).getText().toString());
        assertEquals("13800000002", ((TextView) players.getChildAt(1).findViewById(R.id.playerTvCall)).getText().toString());
        // The first player's line is gone and the second's is visible, so a line separates players
        // without one above the first.
        assertEquals(View.GONE, players.getChildAt(0).findViewById(R.id.line).getVisibility());
        assertEquals(View.VISIBLE, players.getChildAt(1).findViewById(R.id.line).getVisibility());
    }
}
