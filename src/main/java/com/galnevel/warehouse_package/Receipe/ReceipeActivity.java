/*
 * Fetches recipes and recipe filters through APICallSingleton, which replies through three shared
 * observables (recipe list, predictive search, errors) that update watches. onCreate registers
 * with the observables, shows the filters if they are already loaded or requests them, and then
 * asks for page 1 of the recipes. Each filter tap repeats that page-1 request, with the ids read
 * from the selected flags of the kept filters response. Typing in the search field asks for
 * predictive hits, which become the dropdown's adapter. The observers are removed in onDestroy.
 */
package com.galnevel.warehouse_package.Receipe;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.APIManager.APICallSingleton;
import com.galnevel.warehouse_package.Observers.ErrorObserver;
import com.galnevel.warehouse_package.Observers.ReceipeObserver;
import com.galnevel.warehouse_package.Observers.ReceipePredictiveSearchObserver;
import com.galnevel.warehouse_package.Pojo.Request.Receipe.ReceipeRequest;
import com.galnevel.warehouse_package.Pojo.Response.ElasticProductSearch.Hit;
import com.galnevel.warehouse_package.Pojo.Response.ElasticProductSearch.ProductSearchResponse;
import com.galnevel.warehouse_package.Pojo.Response.Receipe.ListRecipe;
import com.galnevel.warehouse_package.Pojo.Response.Receipe.ReceipeFilter.BaseLiquor;
import com.galnevel.warehouse_package.Pojo.Response.Receipe.ReceipeFilter.Brand;
import com.galnevel.warehouse_package.Pojo.Response.Receipe.ReceipeFilter.ReciepeFiltersResponse;
import com.galnevel.warehouse_package.Pojo.Response.Receipe.ReceipeResponse;
import com.galnevel.warehouse_package.Receipe.Filters.FilterBaseLiquorAdapter;
import com.galnevel.warehouse_package.Receipe.Filters.FilterBrandsAdapter;
import com.galnevel.warehouse_package.Utility.CustomAutoCompleteTextView;
import com.galnevel.warehouse_package.Utility.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * The recipes screen (Home's RECIPES entry): a search field whose suggestions open a recipe, the
 * base-liquor and brand filters, and the recipe list they narrow; a recipe opens its detail.
 */
public class ReceipeActivity extends AppCompatActivity implements Observer, View.OnClickListener,
        FilterBaseLiquorAdapter.ListAdapterListener, FilterBrandsAdapter.ListAdapterListener {

    /**
     * Set once on the shared request in onCreate; getRecipes always asks for page 1, so the list
     * shows the first page of this size.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.parent_layout)
    LinearLayout parentLayout;
    @BindView(R.id.img_nav_back)
    ImageView imgNavBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.img_cart)
    ImageView imgCart;
    @BindView(R.id.actv_recipe_search)
    CustomAutoCompleteTextView actvRecipeSearch;
    @BindView(R.id.rv_base_liquor)
    RecyclerView rvBaseLiquor;
    @BindView(R.id.rv_brands)
    RecyclerView rvBrands;
    @BindView(R.id.rv_recipes)
    RecyclerView rvRecipes;
    @BindView(R.id.tv_no_recipes)
    TextView tvNoRecipes;

    /**
     * A single request object is reused: the page size is set once, and both id strings are
     * overwritten on every getRecipes call.
     */
    private final ReceipeRequest receipeRequest = new ReceipeRequest();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipe);
        ButterKnife.bind(this);
        Utility.setAppFont(parentLayout);
        tvToolbarTitle.setText("Recipes");
        imgCart.setVisibility(View.GONE);
        imgNavBack.setOnClickListener(this);
        // Two-column grids for both filter lists; the recipe list is a plain vertical list.
        rvBaseLiquor.setLayoutManager(new GridLayoutManager(this, 2));
        rvBrands.setLayoutManager(new GridLayoutManager(this, 2));
        rvRecipes.setLayoutManager(new LinearLayoutManager(this));
        // Only afterTextChanged does work; the other two callbacks are required by TextWatcher and
        // left empty.
        actvRecipeSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Three letters or more ask the server for matching recipes (update shows them).
            @Override
            public void afterTextChanged(Editable s) {
                // Counts characters after trimming, e.g. "  gi " trims to "gi" (2), so no request
                // is made, while "gin" (3) is sent as "gin".
                if (s.toString().trim().length() >= 3) {
                    APICallSingleton.getInstance(ReceipeActivity.this).makeRecipePredictiveSearch(ReceipeActivity.this, s.toString().trim());
                }
            }
        });
        // These registrations come before the requests below, so the replies to those requests
        // reach update.
        ReceipeObserver.getSharedInstance().addObserver(this);
        ReceipePredictiveSearchObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);

        APICallSingleton.getInstance(this);
        // The filters come with the store home; if they have not yet, they are asked for here
        // and shown with the first list that arrives after them.
        if (!showFilters()) {
            APICallSingleton.makeReciepFiltersRequest(this);
        }
        // The page size must be on the request before getRecipes sends it.
        receipeRequest.setPageSize(PAGE_SIZE);
        getRecipes();
    }

    @Override
    protected void onDestroy() {
        // A java.util.Observable holds its observers until they are deleted; without these calls
        // the shared observables would keep this finished activity and keep calling its update.
        ReceipeObserver.getSharedInstance().deleteObserver(this);
        ReceipePredictiveSearchObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);
        Utility.destroyPlugins();
        super.onDestroy();
    }

    /**
     * Returns false, and changes nothing, while the filters have not been fetched. Otherwise it
     * builds new adapters over the kept filter lists, and this activity is their click listener.
     */
    private boolean showFilters() {
        ReciepeFiltersResponse filters = APICallSingleton.getRecipeFiltersResponse();
        if (filters == null) {
            return false;
        }
        rvBaseLiquor.setAdapter(new FilterBaseLiquorAdapter(this, this, filters.getListBaseLiquor()));
        rvBrands.setAdapter(new FilterBrandsAdapter(this, this, filters.getListBrand()));
        return true;
    }

    /**
     * The first page of the recipes matching the chosen filters (comma lists of ids, empty =
     * all). The choices live in the kept filters, so a choice made on an earlier visit holds.
     */
    private void getRecipes() {
        // Ids are collected as strings because the request takes them joined into one
        // comma-separated string.
        List<String> baseLiquorIds = new ArrayList<>();
        List<String> brandIds = new ArrayList<>();
        ReciepeFiltersResponse filters = APICallSingleton.getRecipeFiltersResponse();
        if (filters != null) {
            for (BaseLiquor baseLiquor : filters.getListBaseLiquor()) {
                if (baseLiquor.isSelected()) baseLiquorIds.add("" + baseLiquor.getBaseLiquorId());
            }
            for (Brand brand : filters.getListBrand()) {
                if (brand.isSelected()) brandIds.add("" + brand.getBrandId());
            }
        }
        // E.g. base liquors 3 and 7 selected and no brand selected give baseLiquorId "3,7" and
        // brandId "".
        receipeRequest.setBaseLiquorId(String.join(",", baseLiquorIds));
        receipeRequest.setBrandId(String.join(",", brandIds));
        // The loading dialog is hidden again in update, when the list reply or an error arrives.
        Utility.showORHideDialog(true, "");
        APICallSingleton.getInstance(this).makeGetReceipeList(this, 1, receipeRequest);
    }

    /**
     * The list passed in is not read; getRecipes takes the selection from the selected flags in
     * the kept filters response.
     */
    @Override
    public void onBaseLiquorClickListner(List<BaseLiquor> baseLiquorList) {
        getRecipes();
    }

    @Override
    public void onBrandClickListner(List<Brand> brandList) {
        getRecipes();
    }

    @Override
    public void onClick(View view) {
        // Back is the only view given this listener.
        if (view.getId() == R.id.img_nav_back) {
            finish();
        }
    }

    /**
     * Observable may notify on any thread, so all view work is posted to the UI thread. Each
     * branch tests which observable sent the data before casting it.
     */
    @Override
    public void update(final Observable observable, final Object data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (observable instanceof ReceipeObserver) {
                    Utility.showORHideDialog(false, "");
                    // A null reply or a null list becomes an empty list, which hides the recipe
                    // list and shows the no-recipes text.
                    List<ListRecipe> recipes = data == null || ((ReceipeResponse) data).getListRecipe() == null
                            ? new ArrayList<ListRecipe>() : ((ReceipeResponse) data).getListRecipe();
                    // When onCreate had to request the filters, they are shown with the first list
                    // reply that finds them loaded. If they are still missing, showFilters returns
                    // false, the adapter stays null, and the next list reply tries again.
                    if (rvBaseLiquor.getAdapter() == null) {
                        showFilters();
                    }
                    // Each reply gets a new adapter, which replaces the previous list completely.
                    rvRecipes.setAdapter(new ReceipeListAdapter(ReceipeActivity.this, recipes));
                    rvRecipes.setVisibility(recipes.isEmpty() ? View.GONE : View.VISIBLE);
                    tvNoRecipes.setVisibility(recipes.isEmpty() ? View.VISIBLE : View.GONE);
                }
                // A null reply is ignored; missing hits become an empty list.
                if (observable instanceof ReceipePredictiveSearchObserver && data != null) {
                    ProductSearchResponse found = (ProductSearchResponse) data;
                    List<Hit> hits = found.getHits() == null || found.getHits().getHits() == null
                            ? new ArrayList<Hit>() : found.getHits().getHits();
                    RecipePredictiveSearchAdapter adapter = new RecipePredictiveSearchAdapter(ReceipeActivity.this, hits);
                    actvRecipeSearch.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
                if (observable instanceof ErrorObserver) {
                    Utility.showORHideDialog(false, "");
                    // The error observable is shared by many screens, so paused or stopped
                    // instances also receive errors. Each one hides its dialog, but only a resumed
                    // instance shows the toast.
                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        Toast.makeText(ReceipeActivity.this, "Could not load recipes. Please try again.", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }
}
