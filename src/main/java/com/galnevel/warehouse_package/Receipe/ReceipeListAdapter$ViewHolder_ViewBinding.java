/*
 * The constructor takes a recipe row's holder and the row view and assigns the three found views
 * to the holder's fields; unbind sets them back to null. Each lookup is required and typed, so the
 * row layout must contain all three ids with these classes.
 */
package com.galnevel.warehouse_package.Receipe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

/** Binds the picture, name and type of one recipe row. */
public class ReceipeListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ReceipeListAdapter.ViewHolder target;

    public ReceipeListAdapter$ViewHolder_ViewBinding(ReceipeListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imgRecipe = Utils.findRequiredViewAsType(source, R.id.img_recipe, "field 'imgRecipe'", ImageView.class);
        target.tvRecipeName = Utils.findRequiredViewAsType(source, R.id.tv_recipe_name, "field 'tvRecipeName'", TextView.class);
        target.tvRecipeType = Utils.findRequiredViewAsType(source, R.id.tv_recipe_type, "field 'tvRecipeType'", TextView.class);
    }

    @Override
    public void unbind() {
        ReceipeListAdapter.ViewHolder target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgRecipe = null;
        target.tvRecipeName = null;
        target.tvRecipeType = null;
    }
}
