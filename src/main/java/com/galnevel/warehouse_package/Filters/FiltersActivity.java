/*
 * Builds the filter state from the search model passed in as JSON and from the store home saved in
 * Realm. Value adapters tick entries in lists this activity shares with them, and Apply writes the
 * ticks back into the model as comma-separated id strings. showModel fills those lists and ticks
 * from the model; it runs at start and again after Clear, which first resets the model. Sort and
 * rating live in the sortId and rating strings, typed prices override ticked price ranges, and
 * Apply resets the page number to 1.
 */
package com.galnevel.warehouse_package.Filters;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Filters.FilterAdapters.CountryCategoryAdapter;
import com.galnevel.warehouse_package.Filters.FilterAdapters.FilterCategoryModelAdapter;
import com.galnevel.warehouse_package.Filters.FilterAdapters.PriceCategoryAdapter;
import com.galnevel.warehouse_package.Filters.FilterAdapters.ProductFeatureCategoryAdapter;
import com.galnevel.warehouse_package.Filters.FilterAdapters.RegionCategoryAdapter;
import com.galnevel.warehouse_package.Filters.FilterAdapters.SizeCategoryAdapter;
import com.galnevel.warehouse_package.Filters.FilterAdapters.SortByAdapter;
import com.galnevel.warehouse_package.Models.ProductSearchModel;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.Country;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.Price;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.ProductFeature;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.Region;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.Size;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.StoreFilter;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.StoreGetHomeResponse;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.Type;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;
import com.galnevel.warehouse_package.realmDb.RealmUitlity;
import com.google.gson.Gson;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Filter and sort for a result list. It gets the search model as JSON ("FilterModel") and the
 * category the results are of ("SelectedCategory", -1 for a typed search). The groups on the left
 * (the category's types, or the categories; regions, countries, sizes, prices, features, rating)
 * show their values from the saved store home on the right; in-stock and club switches; min and
 * max price pick the price ranges they cover. Apply hands back the updated model as JSON, Clear
 * unselects everything, Close hands back nothing.
 */
public class FiltersActivity extends AppCompatActivity implements View.OnClickListener, CategoryAdapter.ListAdapterListener,
        FilterCategoryModelAdapter.ListAdapterListener, RegionCategoryAdapter.ListAdapterListener,
        CountryCategoryAdapter.ListAdapterListener, SizeCategoryAdapter.ListAdapterListener,
        PriceCategoryAdapter.ListAdapterListener, ProductFeatureCategoryAdapter.ListAdapterListener,
        SortByAdapter.ListAdapterListener {

    public static final int FILTER_ACTIVITY_REQUEST_CODE = 102;
    /** The rating rows 1..4: this many stars and up. */
    private static final String[] RATINGS = {"4", "3", "2", "1"};

    @BindView(R.id.img_close_filter)
    ImageView imgCloseFilter;
    @BindView(R.id.sw_in_stock)
    SwitchButton swInStock;
    @BindView(R.id.sw_club_price)
    SwitchButton swInClub;
    @BindView(R.id.typeRecyclerView)
    RecyclerView typeRecyclerView;
    @BindView(R.id.categoryRecyclerView)
    RecyclerView catRecyclerView;
    @BindView(R.id.rate_filter_ll)
    LinearLayout rate_filter_ll;
    @BindView(R.id.sortRecyclerView)
    RecyclerView sortRecyclerView;
    @BindView(R.id.btn_clear_filter)
    Button btnClearFilter;
    @BindView(R.id.price_layout)
    RelativeLayout priceLayout;
    @BindView(R.id.img_apply_filter)
    ImageView imgApplyFilter;
    @BindView(R.id.tv_filter_by)
    TextView tvFilterBy;
    @BindView(R.id.tv_sort_by)
    TextView tv_sort_by;
    @BindView(R.id.filter_layout)
    RelativeLayout filterLayout;
    @BindView(R.id.edt_min_price)
    EditText edtMinPrice;
    @BindView(R.id.edt_max_price)
    EditText edtMaxPrice;
    @BindView(R.id.stock_layout)
    LinearLayout stockLayout;
    @BindView(R.id.club_layout)
    LinearLayout clubLayout;
    @BindView(R.id.filter_btn_layout)
    LinearLayout filterBtnLayout;
    @BindView(R.id.view_filterBy)
    View view_filterBy;
    @BindView(R.id.view_sortBy)
    View view_sortBy;
    @BindView(R.id.toogle_layout)
    LinearLayout toogle_layout;
    @BindView(R.id.filter_recycler_layout)
    LinearLayout filter_recycler_layout;
    @BindView(R.id.fliter_belongings_ll)
    LinearLayout fliter_belongings_ll;
    @BindView(R.id.rating_ll1)
    LinearLayout rating_ll1;
    @BindView(R.id.rating_ll2)
    LinearLayout rating_ll2;
    @BindView(R.id.rating_ll3)
    LinearLayout rating_ll3;
    @BindView(R.id.rating_ll4)
    LinearLayout rating_ll4;
    @BindView(R.id.review1_select)
    ImageView review1_select;
    @BindView(R.id.review2_select)
    ImageView review2_select;
    @BindView(R.id.review3_select)
    ImageView review3_select;
    @BindView(R.id.review4_select)
    ImageView review4_select;

    /**
     * Parsed from the intent; Clear and Apply change this object in place, and Apply returns it as
     * JSON.
     */
    ProductSearchModel productSearchModel;
    /**
     * An index into the store home's store filters, not a category id; -1 means a search across
     * all categories.
     */
    int selectedCategory;
    StoreGetHomeResponse home;
    /** The first group: the category's types, or the store's categories for a search across them. */
    final List<FilterCateogoryModel> categoryModels = new ArrayList<>();
    final List<Region> regions = new ArrayList<>();
    final List<Country> countries = new ArrayList<>();
    final List<Size> sizes = new ArrayList<>();
    /**
     * Replaced by the store home's own lists when they are present, so ticks are then set on the
     * objects that the home response holds.
     */
    List<Price> prices = new ArrayList<>();
    List<ProductFeature> features = new ArrayList<>();
    /**
     * The chosen sort order's id as text, empty for none; the sort adapter's callback updates it.
     */
    String sortId;
    /**
     * One of the RATINGS values, or empty for no rating filter.
     */
    String rating;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filters);
        ButterKnife.bind(this);
        Utility.setAppFont((ViewGroup) filterLayout.getParent());
        // Gson returns null for a null string, so callers must always pass FilterModel; every
        // later step uses the model directly.
        productSearchModel = new Gson().fromJson(getIntent().getStringExtra("FilterModel"), ProductSearchModel.class);
        selectedCategory = getIntent().getIntExtra("SelectedCategory", -1);
        // A saved store home is required, because showModel and showSortBy use it directly.
        home = RealmUitlity.getSavedStoreHomeResponse();
        // Only prices and features come straight from the home; regions, countries and sizes are
        // gathered from the store filters in showModel.
        if (home.getListPrice() != null) prices = home.getListPrice();
        if (home.getListProductFeature() != null) features = home.getListProductFeature();
        // Must run before the first group's adapter and showSortBy: it fills the lists and ticks
        // they show and sets sortId, which showSortBy parses.
        showModel();

        // Positions 0 to 6 of this list are the cases in onClickAtCategoryButton, so reordering it
        // means changing those cases to match.
        List<String> groups = Arrays.asList(selectedCategory >= 0 ? "Type" : "Category", "Region", "Country", "Size",
                "Price", "Features", "Rating");
        catRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        catRecyclerView.setAdapter(new CategoryAdapter(this, groups, this));
        typeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        sortRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        showSortBy();
        // The first group (types or categories) and the Filter by tab are shown at start.
        onClickAtCategoryButton(0);
        showTab(true);

        for (View view : new View[]{imgCloseFilter, imgApplyFilter, btnClearFilter, tvFilterBy, tv_sort_by,
                rating_ll1, rating_ll2, rating_ll3, rating_ll4}) {
            view.setOnClickListener(this);
        }
    }

    /** Marks in the lists what the model has chosen. */
    private void showModel() {
        // With a category index, only that category's store filter is used; otherwise the filters
        // of all categories are merged. For example, selectedCategory 2 uses only the third store
        // filter.
        List<StoreFilter> filters = home.getStoreFilters() == null ? new ArrayList<StoreFilter>()
                : selectedCategory >= 0 ? Collections.singletonList(home.getStoreFilters().get(selectedCategory)) : home.getStoreFilters();
        // Cleared first because this also runs after Clear; the adapters hold these same list
        // objects, so refilling them and notifying is enough.
        categoryModels.clear();
        if (selectedCategory >= 0) {
            for (Type type : filters.get(0).getListType()) {
                // Inside a category the first group lists its types, ticked from the model's
                // typeId; across categories it lists the categories, ticked from categoryId.
                categoryModels.add(filterModel(type.getTypeName(), type.getTypeId(), productSearchModel.getTypeId()));
            }
        } else {
            for (StoreFilter filter : filters) {
                categoryModels.add(filterModel(filter.getCategoryName(), filter.getCategoryId(), productSearchModel.getCategoryId()));
            }
        }
        regions.clear();
        countries.clear();
        sizes.clear();
        // Ids are compared as integers here, while the model's chosen ids are strings, hence the
        // "" + id comparisons below.
        Set<Integer> seenRegions = new HashSet<>(), seenCountries = new HashSet<>(), seenSizes = new HashSet<>();
        List<String> regionIds = ids(productSearchModel.getRegionId()), countryIds = ids(productSearchModel.getCountryId()),
                sizeIds = ids(productSearchModel.getSizeId());
        for (StoreFilter filter : filters) {
            // A value several categories share (a country) is listed once.
            for (Region region : filter.getListRegion()) {
                // The tick is set on every occurrence, including copies that are not added, so the
                // listed object's tick depends only on the model. For example, regionId "3,7"
                // ticks regions 3 and 7.
                region.setSelected(regionIds.contains("" + region.getRegionId()));
                if (seenRegions.add(region.getRegionId())) regions.add(region);
            }
            for (Country country : filter.getListCountry()) {
                country.setSelected(countryIds.contains("" + country.getCountryId()));
                if (seenCountries.add(country.getCountryId())) countries.add(country);
            }
            for (Size size : filter.getListSize()) {
                size.setSelected(sizeIds.contains("" + size.getSizeId()));
                if (seenSizes.add(size.getSizeId())) sizes.add(size);
            }
        }
        List<String> priceIds = ids(productSearchModel.getPriceId()), featureIds = ids(productSearchModel.getFeatureProductId());
        // Prices and features are the home's flat lists, so no duplicate check is needed; each
        // entry is ticked or unticked to match the model.
        for (Price price : prices) price.setSelected(priceIds.contains("" + price.getPriceId()));
        for (ProductFeature feature : features) feature.setSelected(featureIds.contains("" + feature.getFeatureProductId()));
        // The two switches take the model's stock and club flags.
        swInStock.setChecked(productSearchModel.getIsStock());
        swInClub.setChecked(productSearchModel.getIsClub());
        // The model keeps only the price ranges that typed prices chose, not the numbers
        // themselves, so the fields start empty each time.
        edtMinPrice.setText("");
        edtMaxPrice.setText("");
        // Null becomes empty, meaning no sort and no rating; showSortBy parses a non-empty sortId
        // as an int.
        sortId = productSearchModel.getSortById() == null ? "" : productSearchModel.getSortById();
        rating = productSearchModel.getReviewFilter() == null ? "" : productSearchModel.getReviewFilter();
        showRating();
    }

    /**
     * Builds one row of the first group; chosen is the model's comma-separated id list, so id 5
     * with chosen "2,5" starts ticked.
     */
    private static FilterCateogoryModel filterModel(String name, Integer id, String chosen) {
        FilterCateogoryModel model = new FilterCateogoryModel();
        model.setCategotyName(name);
        model.setCategoryId(id);
        model.setSelected(ids(chosen).contains("" + id));
        return model;
    }

    /**
     * Splits a comma-separated id list, trims each part and drops blanks; null gives an empty
     * list, and " 4, ,9" gives ["4", "9"].
     */
    private static List<String> ids(String list) {
        List<String> out = new ArrayList<>();
        if (list != null) {
            for (String id : list.split(",")) if (!id.trim().isEmpty()) out.add(id.trim());
        }
        return out;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close_filter:
                // Cancelled with no data, so the caller keeps its own model unchanged.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.img_apply_filter:
                apply();
                break;
            case R.id.btn_clear_filter:
                // The category a category's results are of stays; its type and the rest go.
                if (selectedCategory >= 0) {
                    productSearchModel.setTypeId("");
                } else {
                    productSearchModel.setCategoryId("");
                }
                productSearchModel.setRegionId("");
                productSearchModel.setCountryId("");
                productSearchModel.setSizeId("");
                productSearchModel.setPriceId("");
                productSearchModel.setFeatureProductId("");
                productSearchModel.setSortById("");
                productSearchModel.setReviewFilter("");
                productSearchModel.setIsStock(false);
                productSearchModel.setIsClub(false);
                // The model decides what is shown: after it is reset, showModel rebuilds the
                // ticks, switches, sortId and rating, and the sort list is rebuilt from the new
                // sortId.
                showModel();
                showSortBy();
                // Only the adapter of the group now on screen is redrawn; the other groups get new
                // adapters over the same lists when they are opened.
                typeRecyclerView.getAdapter().notifyDataSetChanged();
                break;
            case R.id.tv_filter_by:
                showTab(true);
                break;
            case R.id.tv_sort_by:
                showTab(false);
                break;
            case R.id.rating_ll1:
            case R.id.rating_ll2:
            case R.id.rating_ll3:
            case R.id.rating_ll4:
                // The tapped row's index among the four rows picks the rating, so row 1 gives "4".
                // Tapping the rating already chosen clears it.
                String chosen = RATINGS[Arrays.asList(rating_ll1, rating_ll2, rating_ll3, rating_ll4).indexOf(view)];
                rating = chosen.equals(rating) ? "" : chosen;
                showRating();
                break;
        }
    }

    /** Writes the choices into the model and hands it back. */
    private void apply() {
        String chosen = "";
        // Ids are joined in list order; ticked ids 3 then 8 give "3,8", and nothing ticked gives
        // "", which clears that filter.
        for (FilterCateogoryModel model : categoryModels) if (model.isSelected()) chosen = join(chosen, model.getCategoryId());
        if (selectedCategory >= 0) {
            // The first group's ids go to typeId or to categoryId, matching how showModel read
            // them.
            productSearchModel.setTypeId(chosen);
        } else {
            productSearchModel.setCategoryId(chosen);
        }
        chosen = "";
        for (Region region : regions) if (region.isSelected()) chosen = join(chosen, region.getRegionId());
        productSearchModel.setRegionId(chosen);
        chosen = "";
        for (Country country : countries) if (country.isSelected()) chosen = join(chosen, country.getCountryId());
        productSearchModel.setCountryId(chosen);
        chosen = "";
        for (Size size : sizes) if (size.isSelected()) chosen = join(chosen, size.getSizeId());
        productSearchModel.setSizeId(chosen);
        chosen = "";
        for (ProductFeature feature : features) if (feature.isSelected()) chosen = join(chosen, feature.getFeatureProductId());
        productSearchModel.setFeatureProductId(chosen);
        // Typed prices choose the ranges they overlap; otherwise the ranges ticked.
        Double min = typedPrice(edtMinPrice), max = typedPrice(edtMaxPrice);
        chosen = "";
        for (Price price : prices) {
            // When either field holds a number, the ticks are ignored and a range is taken if it
            // overlaps: its min is at most max and its max is above min, a missing end counting as
            // open. For example, min 20 and max 40 take the ranges 10 to 25 and 40 to 60, but not
            // 0 to 20, because 20 is not above 20.
            boolean covered = (min != null || max != null)
                    ? price.getMin() <= (max == null ? Double.MAX_VALUE : max)
                    && price.getMax() > (min == null ? 0 : min)
                    : price.isSelected();
            if (covered) chosen = join(chosen, price.getPriceId());
        }
        productSearchModel.setPriceId(chosen);
        productSearchModel.setIsStock(swInStock.isChecked());
        productSearchModel.setIsClub(swInClub.isChecked());
        productSearchModel.setSortById(sortId);
        productSearchModel.setReviewFilter(rating);
        // Back to the first page, since the filtered results start over.
        productSearchModel.setPageNumber(1);
        // The caller gets the whole model back as JSON, under the same key it sent.
        setResult(RESULT_OK, new Intent().putExtra("FilterModel", new Gson().toJson(productSearchModel)));
        finish();
    }

    /** A typed price; null when the field holds no number (nothing, or just "."). */
    private static Double typedPrice(EditText field) {
        try {
            return Double.valueOf(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String join(String list, Integer id) {
        // For example, join("", 3) gives "3", and join("3", 8) gives "3,8".
        return list.isEmpty() ? "" + id : list + "," + id;
    }

    /** Filter by (groups and values) or Sort by (the store's sort orders). */
    private void showTab(boolean filterBy) {
        filterLayout.setVisibility(filterBy ? View.VISIBLE : View.GONE);
        sortRecyclerView.setVisibility(filterBy ? View.GONE : View.VISIBLE);
        // The active tab's underline takes the theme color, which must be a string that
        // Color.parseColor accepts.
        view_filterBy.setBackgroundColor(filterBy ? Color.parseColor(AppConstants.themeColor) : Color.TRANSPARENT);
        view_sortBy.setBackgroundColor(filterBy ? Color.TRANSPARENT : Color.parseColor(AppConstants.themeColor));
    }

    private void showSortBy() {
        // A new adapter is built each time so the highlighted row follows sortId; an empty sortId
        // is passed as 0.
        sortRecyclerView.setAdapter(new SortByAdapter(this, this, home.getStoreSortProducts() == null
                ? new ArrayList<>() : home.getStoreSortProducts(), sortId.isEmpty() ? 0 : Integer.parseInt(sortId)));
    }

    private void showRating() {
        ImageView[] ticks = {review1_select, review2_select, review3_select, review4_select};
        for (int i = 0; i < ticks.length; i++) {
            // Only the tick whose RATINGS entry equals rating is shown, so an empty rating hides
            // all four; INVISIBLE keeps the rows' size unchanged.
            ticks[i].setVisibility(RATINGS[i].equals(rating) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** A group of the left list: its values on the right. */
    @Override
    public void onClickAtCategoryButton(int position) {
        // Position 4 (Price) also shows the min and max fields; position 6 (Rating) hides the
        // value list and shows the four rating rows.
        priceLayout.setVisibility(position == 4 ? View.VISIBLE : View.GONE);
        rate_filter_ll.setVisibility(position == 6 ? View.VISIBLE : View.GONE);
        typeRecyclerView.setVisibility(position == 6 ? View.GONE : View.VISIBLE);
        // Each open builds a fresh adapter over the shared list, so ticks made earlier in any
        // group remain; for Rating no case matches and the list gets no adapter.
        RecyclerView.Adapter<?> values = null;
        switch (position) {
            case 0:
                values = new FilterCategoryModelAdapter(this, this, categoryModels);
                break;
            case 1:
                values = new RegionCategoryAdapter(this, this, regions);
                break;
            case 2:
                values = new CountryCategoryAdapter(this, this, countries);
                break;
            case 3:
                values = new SizeCategoryAdapter(this, this, sizes);
                break;
            case 4:
                values = new PriceCategoryAdapter(this, this, prices);
                break;
            case 5:
                values = new ProductFeatureCategoryAdapter(this, this, features);
                break;
        }
        typeRecyclerView.setAdapter(values);
    }

    // The value adapters tick the values themselves; Apply reads the ticks.
    @Override
    public void onCateoforyFilterClickListner(List<FilterCateogoryModel> cateogoryModels) {
    }

    @Override
    public void onRegionFilterClickListener(Region region) {
    }

    @Override
    public void onCountryFilterClickListener(List<Country> countries) {
    }

    @Override
    public void onSizeFilterClickListener(List<Size> sizeFilterList) {
    }

    @Override
    public void onPriceFilterClickListener(List<Price> priceFilterList) {
    }

    @Override
    public void onProductFeatureFilterClickListener(List<ProductFeature> productFeaturesList) {
    }

    @Override
    public void onSortByCLiscListtner(int sortId) {
        // Stored as text to match the model's sortById, which apply sets from it.
        this.sortId = "" + sortId;
    }
}
