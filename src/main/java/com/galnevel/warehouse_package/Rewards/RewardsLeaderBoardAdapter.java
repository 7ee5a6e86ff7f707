/*
 * Shows a leaderboard as a RecyclerView list, with one inflated row per entry of the given list.
 * Each row's holder has its views bound by id when it is created. onBindViewHolder then fills the
 * row from the entry at that position. The adapter keeps the caller's list reference rather than a
 * copy, so changes to that list appear only after the adapter is notified.
 */
package com.galnevel.warehouse_package.Rewards;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsLeaderBoard.LeaderBoardModel;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;

import java.util.List;

public class RewardsLeaderBoardAdapter extends RecyclerView.Adapter<RewardsLeaderBoardAdapter.MyViewHolder> {

    /**
     * Entries shown, one row per element. getItemCount reads its size, so it must not be null.
     */
    private List<LeaderBoardModel> lBList;
    /**
     * Context used for Glide image loads and font setup.
     */
    private Activity activity;

    public RewardsLeaderBoardAdapter(List<LeaderBoardModel> lBList, Activity activity) {
        this.lBList=lBList;
        this.activity=activity;
    }

    @Override
    public RewardsLeaderBoardAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rewards_leaderboard_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RewardsLeaderBoardAdapter.MyViewHolder holder, final int position) {
        Utility.setAppFont(holder.root_layout);

        // Glide ties the load to the activity's lifecycle and puts the user image into the profile
        // view.
        Glide.with(activity)
                .load(lBList.get(position).getUserImage())
                .into(holder.img_profile);

        holder.tv_name.setText(lBList.get(position).getName());
        // For example, a display value of 120 shows "120 Points", and rank 3 on the next line
        // shows "#3".
        holder.tv_points.setText(lBList.get(position).getPointsForDisplay()+" Points");
        holder.tv_rank.setText("#"+lBList.get(position).getRank());
        // Every row gets the same filled star, whatever its rank.
        holder.rank_iv.setImageResource(R.drawable.star_filled);

        // Runs after setAppFont on the row, so the name ends up semi-bold instead of in the
        // general app font.
        Utility.setFont(activity, holder.tv_name, null, AppConstants.AppFont_Semi_Bold);
    }

    @Override
    public int getItemCount() {
        return lBList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root_layout)
        LinearLayout root_layout;
        @BindView(R.id.img_profile)
        ImageView img_profile;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_points)
        TextView tv_points;
        @BindView(R.id.tv_rank)
        TextView tv_rank;
        @BindView(R.id.rank_iv)
        ImageView rank_iv;


        public MyViewHolder(View view) {
            super(view);

            // The font is applied to the whole row before the views are bound. The cast requires
            // the row's root view to be a ViewGroup.
            Utility.setAppFont((ViewGroup) view);
            ButterKnife.bind(this, view);
        }
    }
}
