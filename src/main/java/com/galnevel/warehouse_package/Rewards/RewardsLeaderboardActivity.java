/*
 * Hosts the leaderboard screen. onCreate sets up the toolbar and reads the leaderboard response
 * passed in the starting intent under "LeaderboardList". It then hands that same object to a
 * FragmentRewardsLeaderBoard under the same key, and that fragment fills the frame layout. The
 * toolbar back arrow closes the activity, and the cart icon is hidden.
 */
package com.galnevel.warehouse_package.Rewards;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsLeaderBoard.RewardsLeaderBoardResponse;
import com.galnevel.warehouse_package.Utility.Utility;

public class RewardsLeaderboardActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.img_cart)
    ImageView imgCart;

    @BindView(R.id.img_nav_back)
    ImageView img_nav_back;

    @BindView(R.id.layout_toolbar)
    RelativeLayout toolbarLayout;
    /**
     * Read from the intent extras. The starting intent must carry extras, otherwise getExtras() is
     * null and onCreate fails. If only the key is missing, this stays null and null is passed on
     * to the fragment.
     */
    RewardsLeaderBoardResponse rewardsLeaderBoardResponse;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_rewards_activity);
        // Must follow setContentView, because the fields are looked up in the view set there.
        ButterKnife.bind(this);
        Utility.setDefaultStausBar(this);
        title.setText(R.string.Leaderboard);
        img_nav_back.setOnClickListener(this);
        imgCart.setVisibility(View.GONE);

       rewardsLeaderBoardResponse=(RewardsLeaderBoardResponse) getIntent().getExtras().getSerializable("LeaderboardList");

        final FragmentRewardsLeaderBoard fragmentRewardsLeaderBoard = new FragmentRewardsLeaderBoard();
        Bundle bundle = new Bundle();
        bundle.putSerializable("LeaderboardList",rewardsLeaderBoardResponse);
        fragmentRewardsLeaderBoard.setArguments(bundle);
        // The fragment replaces whatever is in the frame layout. No back-stack entry is added, so
        // Back leaves the activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.rewards_activity_frame_layout, fragmentRewardsLeaderBoard).commit();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Utility.destroyPlugins();
    }

    @Override
    public void onClick(View view) {

        // Only the back arrow is handled; any other view falls through to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.img_nav_back:
                finish();
                break;

            default:
                break;
        }

    }

}
