/*
 * Shows three tappable rows: fitness knowledge, sports culture knowledge and fitness stories. Each
 * row opens ImformationListActivity for one information category. onCreateView inflates the
 * layout, binds the views with ButterKnife and draws the three labels in fake bold. The bound
 * onClick chooses the category by the row's view id and passes a category id plus a display name.
 */
package com.quaranex.www.cyjs.main.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.information.activity.ImformationListActivity;
import com.talvatia.fragment.BaseFragment;

public class HealthyImformationFragment extends BaseFragment {
    /**
     * These view fields are set by ButterKnife.bind in onCreateView and are null before that call.
     */
    @BindView(R.id.rl_healthy)
    RelativeLayout rlHealthy;
    @BindView(R.id.rl_sport)
    RelativeLayout rlSport;
    @BindView(R.id.tv_fake_fitness)
    TextView tvFakeFitness;
    @BindView(R.id.tv_fake_sport)
    TextView tvFakeSport;
    @BindView(R.id.tv_fake_story)
    TextView tvFakeStory;
    @BindView(R.id.rl_story)
    RelativeLayout rlStory;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_healthy_imfoamation, container, false);
        ButterKnife.bind(this, v);
        // setFakeBoldText thickens the glyphs through the paint, so the labels look bold without a
        // bold typeface.
        tvFakeFitness.getPaint().setFakeBoldText(true);
        tvFakeSport.getPaint().setFakeBoldText(true);
        tvFakeStory.getPaint().setFakeBoldText(true);

        return v;
    }

    /**
     * One handler serves all three rows; a view id matching none of the cases does nothing.
     */
    @OnClick({R.id.rl_healthy, R.id.rl_sport, R.id.rl_story})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_healthy:

                Intent inteHealthy = new Intent(getActivity(), ImformationListActivity.class);
                // The id is put as a long, so the receiver has to read it with getLongExtra; a
                // read as an int extra would not find it and would return its default.
                inteHealthy.putExtra("id", (long) 14);
                inteHealthy.putExtra("name", "健身知识");
                startActivity(inteHealthy);
                break;
            case R.id.rl_sport:
                Intent intentSport = new Intent(getActivity(), ImformationListActivity.class);
                intentSport.putExtra("id", (long) 15);
                intentSport.putExtra("name", "体育文化知识");
                startActivity(intentSport);

                break;
            case R.id.rl_story:
                Intent intentStory = new Intent(getActivity(), ImformationListActivity.class);
                intentStory.putExtra("id", (long) 19);
                intentStory.putExtra("name", "健身故事");
                startActivity(intentStory);

                break;
        }
    }
}
