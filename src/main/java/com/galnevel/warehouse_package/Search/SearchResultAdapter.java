/*
 * Binds each Product of a RealmList to one tile and wires four taps on it. A tap on the tile opens
 * ProductDetailActivity with the product's image, id and the wine-club flag. The favourite, add
 * and remove taps each first check for a saved session, then show the progress dialog and call
 * APICallSingleton. The reply, the dialog's closing and any change to the list are left to whoever
 * observes that reply. The adapter reads the list on every bind and never changes it, so new
 * values appear only after the owning screen updates the products and notifies the adapter.
 */
package com.galnevel.warehouse_package.Search;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.APIManager.APICallSingleton;
import com.galnevel.warehouse_package.IntroScreen.IntroScreenActivity;
import com.galnevel.warehouse_package.Pojo.Request.Cart.CartDetailRequest;
import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.Product;
import com.galnevel.warehouse_package.Product.ProductDetailActivity;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.SharedPrefencesSingleton;
import com.galnevel.warehouse_package.Utility.Utility;

import io.realm.RealmList;

/**
 * Product tiles of a result grid (search results, favourites): image, name, price, a favourite
 * toggle and add / remove cart buttons. The buttons only send the request; the screen showing the
 * grid updates its products from the observers' replies. A tap on the tile opens the product.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {
    /**
     * Used to load images with Glide, to start screens, and as the context for the API and
     * preference singletons.
     */
    private final Activity activity;
    /**
     * Held by reference, not copied: binding, getItemId and getItemCount all read the caller's
     * list directly.
     */
    private final RealmList<Product> products;
    /**
     * Passed on to the product screen under "is_wine_club" and used for nothing else here.
     */
    private final boolean isWineClub;

    public SearchResultAdapter(Activity activity, RealmList<Product> products, boolean isHome, boolean isFavourites,
                               boolean showCart, String keyWord, int pageNumber, boolean isWineClub, String pageName) {
        this.activity = activity;
        this.products = products;
        this.isWineClub = isWineClub;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params resolve.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_result_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // final so the listeners below capture this bind's product; a recycled holder gets new
        // listeners on its next bind, replacing these.
        final Product product = products.get(position);
        holder.txtProdName.setText(product.getProductName());
        holder.txtPrice.setText(product.getPriceDisplay());
        // A null or empty path shows the placeholder; setting it explicitly keeps a recycled
        // ImageView from showing the previous product's image.
        if (product.getProductImg() != null && !product.getProductImg().isEmpty()) {
            Glide.with(activity).load(product.getProductImg()).into(holder.imgProduct);
        } else {
            holder.imgProduct.setImageResource(R.drawable.product_placeholder);
        }
        holder.imgFavourite.setImageResource(product.getIsFavorite() ? R.drawable.favourite_on : R.drawable.favourite_off);
        // The description follows the same flag as the icon, so it names the action the next tap
        // will take.
        holder.imgFavourite.setContentDescription(product.getIsFavorite() ? "Remove from favourites" : "Add to favourites");
        holder.txtInCart.setText("In cart: " + product.getInCart());
        // The count and the remove button show only for a positive count; for example, 0 hides
        // both, while 2 shows "In cart: 2" and the remove button.
        holder.txtInCart.setVisibility(product.getInCart() > 0 ? View.VISIBLE : View.GONE);
        holder.btnRemoveCart.setVisibility(product.getInCart() > 0 ? View.VISIBLE : View.GONE);

        holder.layoutProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("image", product.getProductImg());
                bundle.putInt("product_id", product.getPid());
                bundle.putBoolean("is_wine_club", isWineClub);
                Utility.gotoActivity(activity, ProductDetailActivity.class, false, bundle);
            }
        });
        holder.imgFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signedIn()) {
                    // Nothing here hides the dialog again; that is left to the code that handles
                    // the reply.
                    Utility.showORHideDialog(true, "");
                    // Sends the opposite of the current flag; the icon stays as it is until the
                    // product is updated from the reply and the row is rebound.
                    APICallSingleton.getInstance(activity).makeFavoriteUpdateRequest(activity, product.getPid(), !product.getIsFavorite());
                }
            }
        });
        holder.btnAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signedIn()) {
                    Utility.showORHideDialog(true, "");
                    // Add and remove send the same id-only request and differ only in which API
                    // call takes it.
                    APICallSingleton.getInstance(activity).makeAddProductToCart(activity, cartRequest(product), product.getProductName());
                }
            }
        });
        holder.btnRemoveCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signedIn()) {
                    Utility.showORHideDialog(true, "");
                    APICallSingleton.getInstance(activity).makeRemoveProductToCart(activity, cartRequest(product), product.getProductName());
                }
            }
        });
    }

    /** Favourites and the cart are the customer's: a guest is sent to sign in first. */
    private boolean signedIn() {
        // An empty session id, which is also what the preferences return when none was saved,
        // counts as a guest.
        if (!SharedPrefencesSingleton.getInstance(activity).getSessionId().isEmpty()) {
            return true;
        }
        // Opens the intro screen without closing this one; false tells the caller to send nothing
        // and show no dialog.
        Utility.gotoActivity(activity, IntroScreenActivity.class, false, new Bundle());
        return false;
    }

    private static CartDetailRequest cartRequest(Product product) {
        CartDetailRequest request = new CartDetailRequest();
        // Only the product id is set; every other field keeps CartDetailRequest's defaults.
        request.setPID(product.getPid());
        return request;
    }

    @Override
    public long getItemId(int position) {
        // The product id serves as the item id; RecyclerView uses it only when stable ids are
        // enabled on the adapter.
        return products.get(position).getPid();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_product)
        LinearLayout layoutProduct;
        @BindView(R.id.img_product)
        ImageView imgProduct;
        @BindView(R.id.txt_prod_name)
        TextView txtProdName;
        @BindView(R.id.txt_price)
        TextView txtPrice;
        @BindView(R.id.img_favourite)
        ImageView imgFavourite;
        @BindView(R.id.txt_in_cart)
        TextView txtInCart;
        @BindView(R.id.btn_add_cart)
        Button btnAddCart;
        @BindView(R.id.btn_remove_cart)
        Button btnRemoveCart;

        public ViewHolder(View v) {
            super(v);
            // The fonts are set before binding; the cast requires the row's root view to be a
            // ViewGroup.
            Utility.setAppFontWithType((ViewGroup) v, AppConstants.AppFont_Regular);
            // ButterKnife fills the @BindView fields from the row; a missing id throws here, when
            // the holder is created.
            ButterKnife.bind(this, v);
        }
    }
}
