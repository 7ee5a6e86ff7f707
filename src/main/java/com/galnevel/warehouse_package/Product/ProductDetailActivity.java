/*
 * Reads the product id, image and club flag from the intent, shows the image right away, then asks
 * the shared API singleton for the detail. The reply arrives through the shared
 * ProductDetailObserver or ErrorObserver, which call update; this screen fills its text views only
 * when the reply's product id matches its own. Observers are added before the request and removed
 * in onDestroy, so the shared observables never call a destroyed screen.
 */
package com.galnevel.warehouse_package.Product;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.APIManager.APICallSingleton;
import com.galnevel.warehouse_package.Observers.ErrorObserver;
import com.galnevel.warehouse_package.Observers.ProductDetailObserver;
import com.galnevel.warehouse_package.Pojo.Response.Product.ProductResponseModel;
import com.galnevel.warehouse_package.Pojo.Response.ProductSearch.Product;
import com.galnevel.warehouse_package.Utility.Utility;

import java.util.Observable;
import java.util.Observer;

/**
 * One product (extras "product_id", "image", "is_wine_club"): the image shows at once, then the
 * name, price and description the server gives for it.
 */
public class ProductDetailActivity extends AppCompatActivity implements Observer, View.OnClickListener {

    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.img_nav_back)
    ImageView imgNavBack;
    @BindView(R.id.img_cart)
    ImageView imgCart;
    @BindView(R.id.img_product)
    ImageView imgProduct;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R.id.tv_product_description)
    TextView tvProductDescription;

    int productId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        ButterKnife.bind(this);
        Utility.setAppFont(layoutParent);
        // Falls back to an empty Bundle when the intent has no extras, so a missing product_id
        // reads as 0 and is_wine_club as false, giving the title "Product".
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        productId = extras.getInt("product_id");
        tvToolbarTitle.setText(extras.getBoolean("is_wine_club") ? "Wine Club" : "Product");
        imgCart.setVisibility(View.GONE);
        imgNavBack.setOnClickListener(this);
        // Drawn before the request so the picture appears at once; update only replaces it when
        // the intent gave no image.
        showImage(extras.getString("image"));

        // Registered before the request goes out so a quick reply or error is not missed; the
        // loading dialog opened next is closed by the first notification.
        ProductDetailObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);
        Utility.showORHideDialog(true, "");
        APICallSingleton.getInstance(this).makeProductDetailRequest(this, productId);
    }

    @Override
    protected void onDestroy() {
        // Both observables are shared singletons, so skipping removal would keep this destroyed
        // activity reachable and let later replies touch its views.
        ProductDetailObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);
        Utility.destroyPlugins();
        super.onDestroy();
    }

    private void showImage(String image) {
        if (image != null && !image.isEmpty()) {
            Glide.with(this).load(image).into(imgProduct);
        } else {
            imgProduct.setImageResource(R.drawable.product_placeholder);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow has this listener set, so any click here closes the screen.
        finish();
    }

    @Override
    public void update(Observable observable, Object data) {
        // Hides the dialog on any notification, including errors from ErrorObserver, which then
        // leave the fields empty.
        Utility.showORHideDialog(false, "");
        if (observable instanceof ProductDetailObserver && data != null) {
            Product product = ((ProductResponseModel) data).getProduct();
            // The observer is shared, so a reply for another product, say pid 12 while this screen
            // shows 7, is ignored here.
            if (product == null || product.getPid() != productId) {
                return;
            }
            tvProductName.setText(product.getProductName());
            tvProductPrice.setText(product.getPriceDisplay());
            tvProductDescription.setText(product.getDescription());
            // Same check as the image extra read in onCreate: the server image is used only when
            // no non-empty image was passed in.
            if (getIntent().getStringExtra("image") == null || getIntent().getStringExtra("image").isEmpty()) {
                showImage(product.getProductImg());
            }
        }
    }
}
