/*
 * Resolves nine view ids against a root view and assigns the results to ReceipeActivity's fields.
 * It can write those fields directly because they have no access modifier and this class is in the
 * same package. The one-argument constructor uses the window's decor view as the root, so it must
 * run after setContentView.
 */
package com.galnevel.warehouse_package.Receipe;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Utility.CustomAutoCompleteTextView;

/** Fills the recipes screen's view fields, and clears them again in unbind. */
public class ReceipeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings were already cleared.
     */
    private ReceipeActivity target;

    public ReceipeActivity_ViewBinding(ReceipeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReceipeActivity_ViewBinding(ReceipeActivity target, View source) {
        this.target = target;

        // Each lookup is required and typed, so the layout must contain every id with a view of
        // the stated class. For example, actv_recipe_search must be a CustomAutoCompleteTextView,
        // or binding fails instead of leaving the field null.
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
        target.imgNavBack = Utils.findRequiredViewAsType(source, R.id.img_nav_back, "field 'imgNavBack'", ImageView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.imgCart = Utils.findRequiredViewAsType(source, R.id.img_cart, "field 'imgCart'", ImageView.class);
        target.actvRecipeSearch = Utils.findRequiredViewAsType(source, R.id.actv_recipe_search, "field 'actvRecipeSearch'", CustomAutoCompleteTextView.class);
        target.rvBaseLiquor = Utils.findRequiredViewAsType(source, R.id.rv_base_liquor, "field 'rvBaseLiquor'", RecyclerView.class);
        target.rvBrands = Utils.findRequiredViewAsType(source, R.id.rv_brands, "field 'rvBrands'", RecyclerView.class);
        target.rvRecipes = Utils.findRequiredViewAsType(source, R.id.rv_recipes, "field 'rvRecipes'", RecyclerView.class);
        target.tvNoRecipes = Utils.findRequiredViewAsType(source, R.id.tv_no_recipes, "field 'tvNoRecipes'", TextView.class);
    }

    @Override
    public void unbind() {
        ReceipeActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.parentLayout = null;
        target.imgNavBack = null;
        target.tvToolbarTitle = null;
        target.imgCart = null;
        target.actvRecipeSearch = null;
        target.rvBaseLiquor = null;
        target.rvBrands = null;
        target.rvRecipes = null;
        target.tvNoRecipes = null;
    }
}
