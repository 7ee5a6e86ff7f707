/*
 * Binds every view field that ReceipeDetailActivity uses to the matching view in its layout. Each
 * field is filled by a required lookup, and unbind clears them all and releases the activity. Any
 * view missing from the layout, or of the wrong class, makes construction throw, so the layout and
 * these fields must change together. The binding holds the activity only until unbind, and any
 * later unbind call throws.
 */
package com.galnevel.warehouse_package.Receipe;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class ReceipeDetailActivity_ViewBinding implements Unbinder {
    private ReceipeDetailActivity target;

    public ReceipeDetailActivity_ViewBinding(ReceipeDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set, or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root so the same lookups can run against any view tree that holds these
     * IDs.
     */
    public ReceipeDetailActivity_ViewBinding(ReceipeDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws with the quoted field name if the ID is missing or the view
        // has a different class.
        target.imgReceipe = Utils.findRequiredViewAsType(source, R.id.img_receipe, "field 'imgReceipe'", ImageView.class);
        target.ll_shoplist = Utils.findRequiredViewAsType(source, R.id.ll_shoplist, "field 'll_shoplist'", LinearLayout.class);
        target.tv_shopon_title = Utils.findRequiredViewAsType(source, R.id.tv_shopon_title, "field 'tv_shopon_title'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        // The recipe description field holds a WebView, not a TextView.
        target.tv_rec_desc = Utils.findRequiredViewAsType(source, R.id.tv_rec_desc, "field 'tv_rec_desc'", WebView.class);
        target.tv_featured_txt = Utils.findRequiredViewAsType(source, R.id.tv_featured_txt, "field 'tv_featured_txt'", TextView.class);
        target.tvReceipeTitle = Utils.findRequiredViewAsType(source, R.id.tv_receipe_title, "field 'tvReceipeTitle'", TextView.class);
        target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'tvCartCount'", TextView.class);
        target.tvReceipeIng = Utils.findRequiredViewAsType(source, R.id.tv_receipe_ing, "field 'tvReceipeIng'", TextView.class);
        target.tvReceipeDesc = Utils.findRequiredViewAsType(source, R.id.tv_receipe_desc, "field 'tvReceipeDesc'", TextView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.imgCart = Utils.findRequiredViewAsType(source, R.id.img_cart, "field 'imgCart'", ImageView.class);
        target.imgNavBack = Utils.findRequiredViewAsType(source, R.id.img_nav_back, "field 'imgNavBack'", ImageView.class);
        // The field name differs from its ID here: toolbarLayout is found under layout_toolbar.
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'toolbarLayout'", RelativeLayout.class);
        target.tv_ingredients = Utils.findRequiredViewAsType(source, R.id.tv_ingredients, "field 'tv_ingredients'", TextView.class);
        target.tv_instructions = Utils.findRequiredViewAsType(source, R.id.tv_instructions, "field 'tv_instructions'", TextView.class);
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
        target.rv_shopOnlist = Utils.findRequiredViewAsType(source, R.id.rv_shopOnlist, "field 'rv_shopOnlist'", RecyclerView.class);
        target.img_right_arrow = Utils.findRequiredViewAsType(source, R.id.img_right_arrow, "field 'img_right_arrow'", ImageView.class);
        target.img_left_arrow = Utils.findRequiredViewAsType(source, R.id.img_left_arrow, "field 'img_left_arrow'", ImageView.class);
        // Binds the ExoPlayer PlayerView placed under the exoplayer ID.
        target.playerView       = Utils.findRequiredViewAsType(source, R.id.exoplayer, "field 'playerView'", PlayerView.class);
        target.recipe_image_layout = Utils.findRequiredViewAsType(source, R.id.recipe_image_layout, "field 'recipe_image_layout'", RelativeLayout.class);
        // play_img is bound as a RelativeLayout, so the layout must declare that ID as a
        // RelativeLayout.
        target.play_img    = Utils.findRequiredViewAsType(source, R.id.play_img, "field 'play_img'", RelativeLayout.class);
        target.ll_like = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'll_like'", LinearLayout.class);
        target.like_count = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'like_count'", TextView.class);
        target.img_like = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'img_like'", ImageView.class);

    }

    @Override
    public void unbind() {
        ReceipeDetailActivity target = this.target;
        // The null check stops a second unbind; the target is cleared first so later calls hit it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, so the activity keeps no references
        // to views. Any field added above needs a matching line here.
        target.imgReceipe = null;
        target.ll_shoplist = null;
        target.tv_shopon_title = null;
        target.tv_type = null;
        target.tv_rec_desc = null;
        target.tv_featured_txt = null;
        target.tvReceipeTitle = null;
        target.tvCartCount = null;
        target.tvReceipeIng = null;
        target.tvReceipeDesc = null;
        target.tvToolbarTitle = null;
        target.imgCart = null;
        target.imgNavBack = null;
        target.toolbarLayout = null;
        target.tv_ingredients = null;
        target.tv_instructions = null;
        target.parentLayout = null;
        target.rv_shopOnlist = null;
        target.img_right_arrow = null;
        target.img_left_arrow = null;
        target.playerView       = null;
        target.recipe_image_layout = null;
        target.play_img    =null;
        target.ll_like = null;
        target.like_count = null;
        target.img_like = null;
    }
}
