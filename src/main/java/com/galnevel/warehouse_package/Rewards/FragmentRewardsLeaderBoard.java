/*
 * Builds the leaderboard list when the fragment's view is created. The data comes only from the
 * serialized response in its arguments, and the list is fixed once the view is built.
 */
package com.galnevel.warehouse_package.Rewards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsLeaderBoard.RewardsLeaderBoardResponse;

/**
 * The leaderboard: one RewardsLeaderBoardAdapter row per ranked customer of the
 * "LeaderboardList" argument (a RewardsLeaderBoardResponse).
 */
public class FragmentRewardsLeaderBoard extends Fragment {

    @BindView(R.id.rv_leaderboard)
    RecyclerView rvLeaderboard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rewards_leaderboard, container, false);
        ButterKnife.bind(this, view);
        // The arguments must contain a RewardsLeaderBoardResponse under "LeaderboardList". Absent
        // arguments, or a missing entry, fail here or on the next line.
        RewardsLeaderBoardResponse response = (RewardsLeaderBoardResponse) getArguments().getSerializable("LeaderboardList");
        rvLeaderboard.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives the response's leaderboard list and the hosting activity.
        rvLeaderboard.setAdapter(new RewardsLeaderBoardAdapter(response.getListLeaderBoard(), getActivity()));
        return view;
    }
}
