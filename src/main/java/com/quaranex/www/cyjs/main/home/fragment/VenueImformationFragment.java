/*
 * Two entries, indoor venues and outdoor venues, each opening ImformationListActivity with a fixed
 * group id and a title. onCreateView binds the views and fake-bolds both labels. Taps on the two
 * layouts reach onClick through the ButterKnife binding.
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

/**
 * @description: 场馆资讯
 */

public class VenueImformationFragment extends BaseFragment {

    @BindView(R.id.tv_fake_inside)
    TextView tvFakeInside;
    @BindView(R.id.rl_inside)
    RelativeLayout rlInside;
    @BindView(R.id.rl_outside)
    RelativeLayout rlOutside;
    @BindView(R.id.tv_fake_outside)
    TextView tvFakeOutside;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_venue_imfoamation, container, false);
        ButterKnife.bind(this, view);
        // Fake bold thickens the drawn text through the Paint without needing a bold typeface.
        tvFakeInside.getPaint().setFakeBoldText(true);
        tvFakeOutside.getPaint().setFakeBoldText(true);
        return view;
    }

    @OnClick({R.id.rl_inside, R.id.rl_outside})
    public void onClick(View view) {
        switch (view.getId()) {
            // Indoor venues: the id is put as a long (16L), so the receiver has to read it as a
            // long extra or it gets its default.
            case R.id.rl_inside:
                Intent intent = new Intent(getActivity(), ImformationListActivity.class);
                intent.putExtra("id", 16L);
                intent.putExtra("name","室内场馆");
                startActivity(intent);
                break;
            // Outdoor venues: same keys, with id 17L and the outdoor title.
            case R.id.rl_outside:
                Intent intent1 = new Intent(getActivity(), ImformationListActivity.class);
                intent1.putExtra("id", 17L);
                intent1.putExtra("name","室外场馆");
                startActivity(intent1);
                break;
        }
    }

}
