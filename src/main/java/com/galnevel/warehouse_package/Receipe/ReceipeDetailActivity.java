/*
 * Requests one recipe's detail by the id in its intent and fills the screen when the shared detail
 * observable reports a recipe with that same id. The like button sends the opposite of the like
 * state last shown, and the like reply updates the count and state. The play button builds an
 * ExoPlayer on first use; the player is paused in onPause and released in onDestroy. The arrows
 * scroll the horizontal product strip one item at a time. Its observers, which update watches on
 * the UI thread, are removed in onDestroy.
 */
package com.galnevel.warehouse_package.Receipe;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.APIManager.APICallSingleton;
import com.galnevel.warehouse_package.Observers.ErrorObserver;
import com.galnevel.warehouse_package.Observers.ReceipeDetailObserver;
import com.galnevel.warehouse_package.Observers.RecipeLikeObserver;
import com.galnevel.warehouse_package.Pojo.Request.Receipe.ReceipeLikeRequest;
import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.Product;
import com.galnevel.warehouse_package.Pojo.Response.Receipe.ReceipeDetailResponse;
import com.galnevel.warehouse_package.Pojo.Response.Receipe.RecipesLikeResponse;
import com.galnevel.warehouse_package.Utility.SharedPrefencesSingleton;
import com.galnevel.warehouse_package.Utility.Utility;
import com.galnevel.warehouse_package.WineClub.WineListAdapter;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * A recipe (extra "ReceipeID"): title, type, picture, description (HTML), ingredients,
 * instructions, likes, its products and, when it has one, its video behind the play button.
 */
public class ReceipeDetailActivity extends AppCompatActivity implements Observer, View.OnClickListener {

    @BindView(R.id.img_receipe)
    ImageView imgReceipe;
    @BindView(R.id.ll_shoplist)
    LinearLayout ll_shoplist;
    @BindView(R.id.tv_shopon_title)
    TextView tv_shopon_title;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_rec_desc)
    WebView tv_rec_desc;
    @BindView(R.id.tv_featured_txt)
    TextView tv_featured_txt;
    @BindView(R.id.tv_receipe_title)
    TextView tvReceipeTitle;
    @BindView(R.id.tv_cart_count)
    TextView tvCartCount;
    @BindView(R.id.tv_receipe_ing)
    TextView tvReceipeIng;
    @BindView(R.id.tv_receipe_desc)
    TextView tvReceipeDesc;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.img_cart)
    ImageView imgCart;
    @BindView(R.id.img_nav_back)
    ImageView imgNavBack;
    @BindView(R.id.layout_toolbar)
    RelativeLayout toolbarLayout;
    @BindView(R.id.tv_ingredients)
    TextView tv_ingredients;
    @BindView(R.id.tv_instructions)
    TextView tv_instructions;
    @BindView(R.id.parent_layout)
    LinearLayout parentLayout;
    @BindView(R.id.rv_shopOnlist)
    RecyclerView rv_shopOnlist;
    @BindView(R.id.img_right_arrow)
    ImageView img_right_arrow;
    @BindView(R.id.img_left_arrow)
    ImageView img_left_arrow;
    @BindView(R.id.exoplayer)
    PlayerView playerView;
    @BindView(R.id.recipe_image_layout)
    RelativeLayout recipe_image_layout;
    @BindView(R.id.play_img)
    RelativeLayout play_img;
    @BindView(R.id.ll_like)
    LinearLayout ll_like;
    @BindView(R.id.like_count)
    TextView like_count;
    @BindView(R.id.img_like)
    ImageView img_like;

    /**
     * Compared in update with String.valueOf of the reply's recipe id. If the extra is absent this
     * is null, and no detail reply can pass that check.
     */
    private String recipeId;
    /**
     * Null until the detail arrives; toggleLike and playVideo do nothing while it is null.
     */
    private ReceipeDetailResponse recipe;
    /**
     * The like state last shown; toggleLike sends its negation.
     */
    private boolean isLiked;
    /**
     * Kept so the arrow clicks can ask which product items are visible.
     */
    private LinearLayoutManager shopLayoutManager;
    /**
     * Created on the first play tap; released and set to null in onDestroy.
     */
    private SimpleExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipe_detail);
        ButterKnife.bind(this);
        Utility.setAppFont(parentLayout);
        tvToolbarTitle.setText("Recipe");
        imgCart.setVisibility(View.GONE);
        tvCartCount.setVisibility(View.GONE);
        shopLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_shopOnlist.setLayoutManager(shopLayoutManager);
        // All five views share onClick, which tells them apart by id.
        for (View view : new View[]{imgNavBack, ll_like, play_img, img_left_arrow, img_right_arrow}) {
            view.setOnClickListener(this);
        }
        recipeId = getIntent().getStringExtra("ReceipeID");
        ReceipeDetailObserver.getSharedInstance().addObserver(this);
        RecipeLikeObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);
        // Hidden in update, when the matching detail or an error arrives.
        Utility.showORHideDialog(true, "");
        APICallSingleton.getInstance(this).makeGetReceipeDetail(this, recipeId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing rather than releasing keeps the player and its position for when the screen
        // comes back.
        if (player != null) {
            player.pause();
        }
    }

    @Override
    protected void onDestroy() {
        ReceipeDetailObserver.getSharedInstance().deleteObserver(this);
        RecipeLikeObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);
        if (player != null) {
            // Releasing frees the player's resources; it is only done here, at the end of the
            // screen.
            player.release();
            player = null;
        }
        Utility.destroyPlugins();
        super.onDestroy();
    }

    private void showRecipe(ReceipeDetailResponse recipe) {
        // Kept for toggleLike and playVideo, which need it loaded.
        this.recipe = recipe;
        tvReceipeTitle.setText(recipe.getRecipeName());
        tv_type.setText(recipe.getRecipeType());
        Glide.with(this).load(recipe.getRecipeImage()).into(imgReceipe);
        // The description is rendered as HTML with no base URL, so relative links in it have
        // nothing to resolve against.
        tv_rec_desc.loadDataWithBaseURL(null, recipe.getRecipeDescription(), "text/html", "utf-8", null);
        tvReceipeIng.setText(recipe.getIngredients());
        tvReceipeDesc.setText(recipe.getInstructions());
        showLikes(recipe.getLikeCount(), recipe.isLiked());
        // A null product list becomes empty, which hides the whole shop section.
        List<Product> products = recipe.getListProduct() == null ? new ArrayList<Product>() : recipe.getListProduct();
        rv_shopOnlist.setAdapter(new WineListAdapter(this, products, true, false));
        ll_shoplist.setVisibility(products.isEmpty() ? View.GONE : View.VISIBLE);
        // The play button only appears when the recipe has a non-empty video URL.
        play_img.setVisibility(TextUtils.isEmpty(recipe.getVideoUrl()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Used for both the detail reply and the like reply, so isLiked always matches what is shown.
     * The content description lets screen readers announce the state.
     */
    private void showLikes(int count, boolean liked) {
        isLiked = liked;
        like_count.setText(String.valueOf(count));
        img_like.setSelected(liked);
        img_like.setContentDescription(liked ? "Liked" : "Like");
    }

    /** Likes the recipe, or takes the like back (signed-in customers only). */
    private void toggleLike() {
        if (recipe == null) {
            return;
        }
        // Without a session id there is no request, only the toast.
        if (TextUtils.isEmpty(SharedPrefencesSingleton.getInstance(this).getSessionId())) {
            Toast.makeText(this, "Sign in to like recipes.", Toast.LENGTH_LONG).show();
            return;
        }
        ReceipeLikeRequest request = new ReceipeLikeRequest();
        request.setRecipeId(recipeId);
        // E.g. isLiked true sends a like value of false, which is an unlike. isLiked changes only
        // when the like reply arrives, so taps made before then send the same value again.
        request.setIsLike(!isLiked);
        APICallSingleton.getInstance(this).makeRecipeLike(this, request);
    }

    /** Plays the recipe's video in place of its picture. */
    private void playVideo() {
        if (recipe == null || TextUtils.isEmpty(recipe.getVideoUrl())) {
            return;
        }
        // Built only once; later taps skip this block and resume the existing player.
        if (player == null) {
            player = new SimpleExoPlayer.Builder(this).build();
            playerView.setPlayer(player);
            player.setMediaItem(MediaItem.fromUri(recipe.getVideoUrl()));
            player.prepare();
        }
        // Starting playback swaps the picture and play button for the player view.
        player.play();
        play_img.setVisibility(View.GONE);
        imgReceipe.setVisibility(View.GONE);
        playerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_nav_back:
                finish();
                break;
            case R.id.ll_like:
                toggleLike();
                break;
            case R.id.play_img:
                playVideo();
                break;
            case R.id.img_left_arrow:
                // E.g. first visible item 3 scrolls to 2. At item 0, or with no items (position
                // -1), max keeps the target at 0.
                rv_shopOnlist.smoothScrollToPosition(Math.max(0, shopLayoutManager.findFirstVisibleItemPosition() - 1));
                break;
            case R.id.img_right_arrow:
                // E.g. with the last visible item at 4 of 6 items, it scrolls to 5; at 5, 6 < 6
                // fails and nothing moves. With no items, -1 + 1 < 0 also fails.
                if (shopLayoutManager.findLastVisibleItemPosition() + 1 < shopLayoutManager.getItemCount()) {
                    rv_shopOnlist.smoothScrollToPosition(shopLayoutManager.findLastVisibleItemPosition() + 1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void update(final Observable observable, final Object data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The detail observable is shared, so replies for other recipes also arrive here.
                // E.g. recipeId "12" only accepts a reply whose recipe id prints as "12".
                if (observable instanceof ReceipeDetailObserver && data != null
                        && String.valueOf(((ReceipeDetailResponse) data).getRecipeId()).equals(recipeId)) {
                    Utility.showORHideDialog(false, "");
                    showRecipe((ReceipeDetailResponse) data);
                }
                // This branch compares no recipe ids; every non-null like reply updates the count
                // and state shown.
                if (observable instanceof RecipeLikeObserver && data != null) {
                    RecipesLikeResponse likes = (RecipesLikeResponse) data;
                    showLikes(likes.getLikeCount(), likes.isLiked());
                }
                if (observable instanceof ErrorObserver) {
                    Utility.showORHideDialog(false, "");
                    // Every instance hides its dialog, but only a resumed one shows the toast.
                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        Toast.makeText(ReceipeDetailActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }
}
