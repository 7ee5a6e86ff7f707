/*
 * Adapts a list of recipes to rows built from receipe_list_row, one row per list entry. Each bind
 * fills the row's text, loads its picture through Glide, and sets a click listener that opens
 * ReceipeDetailActivity. The recipe id is passed as the string extra "ReceipeID", which the detail
 * screen reads.
 */
package com.galnevel.warehouse_package.Receipe;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Pojo.Response.Receipe.ListRecipe;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;

import java.util.List;

/** The recipes screen's list: picture, name and type; a tap opens the recipe. */
public class ReceipeListAdapter extends RecyclerView.Adapter<ReceipeListAdapter.ViewHolder> {
    private final Activity activity;
    /**
     * Kept as passed; the recipes screen builds a new adapter for each reply instead of changing
     * this list.
     */
    private final List<ListRecipe> recipes;

    public ReceipeListAdapter(Activity activity, List<ListRecipe> recipes) {
        this.activity = activity;
        this.recipes = recipes;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.receipe_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListRecipe recipe = recipes.get(position);
        holder.tvRecipeName.setText(recipe.getRecipeName());
        holder.tvRecipeType.setText(recipe.getRecipeType());
        Glide.with(activity).load(recipe.getRecipeImage()).into(holder.imgRecipe);
        // The listener is replaced on every bind and captures that row's recipe, so a reused row
        // opens the recipe it shows now.
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The id is turned into a string because ReceipeDetailActivity reads the extra with
            // getStringExtra.
            bundle.putString("ReceipeID", "" + recipe.getRecipeId());
            Utility.gotoActivity(activity, ReceipeDetailActivity.class, false, bundle);
        });
    }

    @Override
    public int getItemCount() {
        return recipes.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_recipe)
        ImageView imgRecipe;
        @BindView(R.id.tv_recipe_name)
        TextView tvRecipeName;
        @BindView(R.id.tv_recipe_type)
        TextView tvRecipeType;

        public ViewHolder(View view) {
            super(view);
            // The font is applied across the whole row before its views are bound to the fields.
            Utility.setAppFontWithType((ViewGroup) view, AppConstants.AppFont_Semi_Bold);
            ButterKnife.bind(this, view);
        }
    }
}
