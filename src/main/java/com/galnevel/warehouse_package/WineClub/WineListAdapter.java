/*
 * Displays products in a RecyclerView, each row showing an image loaded with Glide, the name and
 * the display price, and opens the product detail screen with the wine-club flag when a row is
 * tapped. The isHome flag chooses between two row layouts, and the favourites flag makes favourite
 * updates remove rows. Products can be updated by pid or appended, each followed by a full
 * refresh, and item ids come from the pid. As an observer it only hides the progress dialog.
 */
package com.galnevel.warehouse_package.WineClub;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.APIManager.RetrofitConfig.APIClient;
import com.galnevel.warehouse_package.APIManager.RetrofitConfig.APIInterface;
import com.galnevel.warehouse_package.Pojo.Request.Cart.CartDetailRequest;
import com.galnevel.warehouse_package.Pojo.Request.Product.ProductCartFavourStatusRequest;
import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.Product;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.CustomerInfo;
import com.galnevel.warehouse_package.Product.ProductDetailActivity;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.SharedPrefencesSingleton;
import com.galnevel.warehouse_package.Utility.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class WineListAdapter extends RecyclerView.Adapter<WineListAdapter.ViewHolder> implements Observer {
    Activity context;
    /**
     * Holds the list passed to the constructor itself, so addMore and removals also change the
     * caller's list.
     */
    List<Product> productList = new ArrayList<>();
    boolean isHomeScreen = false;
    boolean isFavorite = false;
    CartDetailRequest cartDetailRequest = new CartDetailRequest();
    CustomerInfo customerInfo = new CustomerInfo();
    int inCart = 0;
    private ListAdapterListener productListner;
    private ListAdapterListener cartListener;
    private ListAdapterListener favListener;

    public WineListAdapter(Activity activity, List<Product> productsList, boolean isHome, boolean isFavoritedScreen) {
        context = activity;
        this.productList = productsList;
        this.favListener = favListener;
        this.cartListener = cartListener;
        this.productListner = productListner;
        Utility.customDialogConfig(activity);
        isHomeScreen = isHome;
        isFavorite = isFavoritedScreen;
    }

    @Override
    public void update(Observable o, final Object arg) {
        ((AppCompatActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Utility.showORHideDialog(false, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The home strip uses the offers row layout and other screens use the list row layout;
        // both must hold the views the ViewHolder binds.
        int rowLayout = isHomeScreen ? R.layout.wine_club_offers_row : R.layout.wine_club_list_row;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(rowLayout, parent, false);


        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WineListAdapter.ViewHolder holder, int position) {
        // product is captured by the click listener below, so each bind gives a recycled row a new
        // listener for the product it now shows.
        Product product = productList.get(position);
        String image_path = product.getProductImg();
        Glide.with(holder.img_product.getContext()).load(image_path).into(holder.img_product);
        holder.txt_prod_name.setText(product.getProductName());
        holder.txt_regular_price.setText(product.getPriceDisplay());
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        ProductCartFavourStatusRequest productCartFavourStatusRequest = new ProductCartFavourStatusRequest();
        productCartFavourStatusRequest.setAppId(10707);
        productCartFavourStatusRequest.setSessionId(SharedPrefencesSingleton.getInstance(context).getSessionId());
        productCartFavourStatusRequest.setStoreId(SharedPrefencesSingleton.getInstance(context).getStoreId());
        productCartFavourStatusRequest.setUserId(SharedPrefencesSingleton.getInstance(context).getUserId());
        productCartFavourStatusRequest.setDeviceType("A");
        productCartFavourStatusRequest.setDeviceId(SharedPrefencesSingleton.getInstance(context).getDeviceToken());
        productCartFavourStatusRequest.setPID(productList.get(position).getPid());
        holder.layoutFeatured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The detail screen receives the image path, the pid and is_wine_club set to true.
                bundle.putString("image", product.getProductImg());
                bundle.putInt("product_id", product.getPid());
                bundle.putBoolean("is_wine_club", true);
                Utility.gotoActivity(context, ProductDetailActivity.class, false, bundle);
            }
        });
        // Price is made visible on every bind so a reused row never keeps an earlier visibility.
        holder.txt_regular_price.setVisibility(View.VISIBLE);
        Utility.setFont(context, holder.txt_prod_name, null, AppConstants.AppFont_Semi_Bold);
        Utility.setFont(context, holder.txt_regular_price, null, AppConstants.AppFont_Semi_Bold);
    }

    public void updateProductFavoriteSatus(int pid, boolean isFavouriteSet) {
        // Linear search by pid; for pids 7, 9, 12 and pid 9 the match is at position 1. An unknown
        // pid changes nothing, but the list is still refreshed.
        int currentPosition = 0;
        for (Product product : productList) {
            if (pid == product.getPid()) {
                productList.get(currentPosition).setIsFavorite(isFavouriteSet);
                // On a favourites screen the matched product is dropped whatever the new status;
                // the break right after keeps the for-each loop from stepping on over a list it
                // just changed, which would throw ConcurrentModificationException.
                if (isFavorite) {
                    productList.remove(currentPosition);
                }
                break;
            }
            currentPosition += 1;
        }
        notifyDataSetChanged();
    }

    /**
     * Same pid search as above; only the first product with that pid gets the new in-cart value.
     */
    public void updateProductCartSatus(int pid, int isCartSet) {
        int currentPosition = 0;
        for (Product product : productList) {
            if (pid == product.getPid()) {
                productList.get(currentPosition).setInCart(isCartSet);
                break;
            }
            currentPosition += 1;
        }
        notifyDataSetChanged();
    }


    /**
     * Overrides the adapter's item id with the pid, which the activity relies on after
     * setHasStableIds(true); pids must be unique within the list for ids to stay stable.
     */
    public long getItemId(int position) {

        return productList.get(position).getPid();
    }


    @Override
    public int getItemCount() {
        return productList.size();
    }

    /**
     * Appends to the shared product list and redraws every row.
     */
    protected void addMore(List<Product> categoryItemList) {
        productList.addAll(categoryItemList);
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Row callbacks, each given the adapter position of the row concerned.
     */
    public interface ListAdapterListener {
        void onProductClick(int position);


        void onClickAtCartButton(int position);

        void onClickAtFavouriteButton(int position, int packingQuantity);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_product)
        ImageView img_product;
        @BindView(R.id.txt_prod_name)
        TextView txt_prod_name;
        @BindView(R.id.txt_regular_price)
        TextView txt_regular_price;
        @BindView(R.id.layout_featured)
        RelativeLayout layoutFeatured;

        public ViewHolder(View view) {
            super(view);
            // The row's root view must be a ViewGroup for this cast; fonts are applied to all its
            // children before the fields are bound.
            Utility.setAppFontWithType((ViewGroup) view, AppConstants.AppFont_Semi_Bold);
            ButterKnife.bind(this, view);
        }
    }

}
