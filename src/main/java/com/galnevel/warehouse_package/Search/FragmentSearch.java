/*
 * Runs a product search screen with two paths. Typing more than two characters into the search box
 * asks the API singleton for a predictive search. The shared predictive-search observer later
 * calls update(), which narrows each result to the current store and fills the box's dropdown.
 * Pressing search or Enter with at least three characters opens the results screen with a
 * serialized filter model. Picking a category swaps the search list for a subcategory list, and
 * picking a subcategory marks it selected and opens the results screen. The observer is registered
 * in onCreateView and removed in onDestroyView.
 */
package com.galnevel.warehouse_package.Search;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.APIManager.APICallSingleton;
import com.galnevel.warehouse_package.Home.HomeActivity;
import com.galnevel.warehouse_package.Models.ProductSearchModel;
import com.galnevel.warehouse_package.Observers.ProductPredictiveSearchObserver;
import com.galnevel.warehouse_package.Pojo.Response.ElasticProductSearch.Fields_;
import com.galnevel.warehouse_package.Pojo.Response.ElasticProductSearch.ProductSearchResponse;
import com.galnevel.warehouse_package.Pojo.Response.ElasticProductSearch.Sproduct;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.Type;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.CustomAutoCompleteTextView;
import com.galnevel.warehouse_package.Utility.SharedPrefencesSingleton;
import com.galnevel.warehouse_package.Utility.SpanningLinearLayoutManager;
import com.galnevel.warehouse_package.Utility.Utility;
import com.galnevel.warehouse_package.realmDb.RealmUitlity;
import com.google.gson.Gson;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class FragmentSearch extends Fragment implements Observer, SearchAdapter.ListAdapterListener, View.OnClickListener,
        SubCategorySelectAdapter.ListAdapterListener {
    /**
     * Reused for every keyboard-submitted search; each submit overwrites its keyword, category id
     * and stock flag before it is serialized to JSON.
     */
    ProductSearchModel productSearchModel = new ProductSearchModel();
    @BindView(R.id.searchRecyclerView)
    RecyclerView searchRecyclerView;
    @BindView(R.id.edt_search)
    CustomAutoCompleteTextView edtSearch;
    @BindView(R.id.img_scan_camera)
    ImageView imgScanCamera;

    @BindView(R.id.subCatRecyclerView)
    RecyclerView subCatRecyclerView;

    RecyclerView.Adapter searchAdapter;
    Handler handler;
    String searchQuery;
    /**
     * Set by onClickAtCategoryButton and read by onSubCatSelectedListner. It stays at 0 if a
     * subcategory is chosen before any category tap.
     */
    int catSelectedPos = 0;
    LinearLayoutManager layoutManager;
    private static final long AUTO_COMPLETE_DELAY = 100;
    private static final int TRIGGER_AUTO_COMPLETE = 100;

    public static FragmentSearch newInstance() {
        return new FragmentSearch();
    }

    @Override
    public void onResume() {
        super.onResume();

        Utility.clearAllSavedFilters(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_search, container, false);
        ButterKnife.bind(this, rootView);
        // The registration made here is undone in onDestroyView, so update() only receives results
        // while this view exists.
        addObservers();
        /*设置字体*/
        edtSearch.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/" + AppConstants.AppFont_Semi_Bold));

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence,
                                          int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence chars,
                                      int start, int before, int count) {

            }
            // Requests fire on every edit once the text reaches three characters. For example,
            // "ab" sends nothing, while "abc" and "abcd" each send a request whose response
            // arrives through update().
            @Override
            public void afterTextChanged(Editable editable) {


                if (edtSearch.getText().toString().length() > 0) {

                    System.out.println("Data is entered and printed --------");
                } else {
                    System.out.println("Default data is empty and printed----------");
                }
                if (edtSearch.getText().toString().length() > 2) {

                    APICallSingleton.getInstance(getActivity())
                            .makeProductSearch(getActivity(),edtSearch.getText().toString());
                }
            }
        });


        searchAdapter = new SearchAdapter(getContext(), this);
        layoutManager = new LinearLayoutManager(getContext());
        imgScanCamera.setOnClickListener(this);
        // A SpanningLinearLayoutManager is installed on the search list. The plain
        // LinearLayoutManager stored in layoutManager is not attached to any view here.
        searchRecyclerView.setLayoutManager(new SpanningLinearLayoutManager(getActivity()));
        searchRecyclerView.setAdapter(searchAdapter);

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Because && binds tighter than ||, the hardware-key case applies only when an
                // event exists, is a key-down, and is Enter. The search and done IME actions match
                // even when the event is null.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || event != null
                        && event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // Same three-character minimum as the predictive search. For "abc", the filter
                    // holds keyword "abc", an empty category id and in-stock only, and
                    // SelectedCategory -1 signals that no category was chosen.
                    if (edtSearch.getText().toString() != null && edtSearch.getText().toString().length() >= 3) {
                        searchQuery = edtSearch.getText().toString();
                        productSearchModel.setKeyWord(searchQuery);
                        productSearchModel.setCategoryId("");
                        productSearchModel.setIsStock(true);
                        Bundle bundle = new Bundle();
                        bundle.putInt("SelectedCategory", -1);
                        bundle.putString("FilterModel", "" + new Gson().toJson(productSearchModel));
                        // The raw query is also published through a shared static field, beside
                        // the bundle.
                        AppConstants.SCAN_RESULTS = searchQuery;
                        Utility.gotoActivity(getActivity(), SearchResultActivity.class, false, bundle);
                        Utility.HideKeyboard(getActivity());
                        edtSearch.clearFocus();

                    }else {
                        edtSearch.setEnabled(true);
                        edtSearch.setFocusable(true);
                        edtSearch.requestFocus();
                        // Shorter input keeps focus in the box and shows an inline error instead
                        // of navigating.
                        edtSearch.setError(""+getString(R.string.plzenter3characters));
                    }

                    // The action is consumed whether or not navigation happened, so the keyboard's
                    // default handling never runs for these keys.
                    return true;
                }
                return false;
            }
        });

        // setOnDismissListener exists on AutoCompleteTextView only from API 17, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

            edtSearch.setOnDismissListener(new AutoCompleteTextView.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Closing the suggestion dropdown restores the search list and hides the
                    // subcategory list, reversing what onClickAtCategoryButton shows.
                    searchRecyclerView.setVisibility(View.VISIBLE);
                    subCatRecyclerView.setVisibility(View.GONE);
                }
            });
        }

        // The dropdown spans the full screen width in pixels rather than the width of the text
        // box.
        edtSearch.setDropDownWidth(getResources().getDisplayMetrics().widthPixels);

        return rootView;
    }


    @Override
    public void onClickAtCategoryButton(int position,int categoryId) {
        Bundle bundle = new Bundle();
        bundle.putInt("SelectedCategory", position);


        // Remembered so that a later subcategory pick can find the same filter entry.
        catSelectedPos = position;
        ((HomeActivity) getActivity()).setToolBarText(RealmUitlity.getSavedStoreHomeResponse().getStoreFilters().get(position).getCategoryName());

        ArrayList<SearchBrowseCategoryItem> searchBrowseCategoryItems = new ArrayList<>();


        RealmList<Type> listType = RealmUitlity.getSavedStoreHomeResponse().getStoreFilters().get(position).getListType();
        SubCategorySelectAdapter subCategorySelectAdapter = new SubCategorySelectAdapter(getActivity(), this, listType);
        subCatRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        subCatRecyclerView.setAdapter(subCategorySelectAdapter);
        subCatRecyclerView.setVisibility(View.VISIBLE);
        searchRecyclerView.setVisibility(View.GONE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the global search flag when the fragment is destroyed.
        AppConstants.isSearch = false;
    }

    @Override
    public void update(Observable o, Object message) {
        if (o instanceof ProductPredictiveSearchObserver) {
            Utility.showORHideDialog(false, "");
            if (message != null) {
                try {
                    ProductSearchResponse productSearchResponse = (ProductSearchResponse) message;

                    // Normal hits take priority. The fuzzy suggestions are used only when the hit
                    // list is null or empty.
                    if (productSearchResponse.getHits().getHits() != null && productSearchResponse.getHits().getHits().size() > 0) {

                        for (int j = 0; productSearchResponse.getHits().getHits().get(0).getFields().getSproduct() != null && j < productSearchResponse.getHits().getHits().get(0).getFields().getSproduct().size(); j++) {
                            if (productSearchResponse.getHits().getHits().get(0).getFields().getSproduct() != null && productSearchResponse.getHits().getHits().get(0).getFields().getSproduct().size() > 0) {

                                // Only the first hit is narrowed. Its first store product whose
                                // store id equals the saved store id replaces the whole list as a
                                // single-element list, and if none match the list is left
                                // unchanged.
                                for (int miniSproductIndex = 0; miniSproductIndex < productSearchResponse.getHits().getHits().get(0).getFields().getSproduct().size(); miniSproductIndex++) {
                                    if (productSearchResponse.getHits().getHits().get(0).getFields().getSproduct().get(miniSproductIndex).getStoreid().equals(SharedPrefencesSingleton.getInstance(getActivity()).getStoreId())) {
                                        Sproduct sproduct = productSearchResponse.getHits().getHits().get(0).getFields().getSproduct().get(miniSproductIndex);
                                        List<Sproduct> lsSproducts = new ArrayList<>();
                                        lsSproducts.add(sproduct);
                                        productSearchResponse.getHits().getHits().get(0).getFields().setSproduct(lsSproducts);
                                        break;
                                    }
                                }

                            }
                        }

                        ProductSearchAdapter adapter = new ProductSearchAdapter(getActivity(), productSearchResponse.getHits().getHits());
                        edtSearch.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        // Every suggestion option is narrowed the same way, one option at a time.
                        // The matched product is also flagged as store-price-matched before the
                        // option's list is replaced.
                        if (productSearchResponse.getSuggest().getProductsuggestfuzzy().get(0).getOptions() != null && productSearchResponse.getSuggest().getProductsuggestfuzzy().get(0).getOptions().size() > 0) {
                            for (int i = 0; i < productSearchResponse.getSuggest().getProductsuggestfuzzy().get(0).getOptions().size(); i++) {
                                if (productSearchResponse.getSuggest().getProductsuggestfuzzy().get(0).getOptions().get(i).getFields().getSproduct() != null) {

                                    for (int miniSproductIndex = 0; miniSproductIndex < productSearchResponse.getSuggest().getProductsuggestfuzzy().get(0).getOptions().get(i).getFields().getSproduct().size(); miniSproductIndex++) {
                                        if (productSearchResponse.getSuggest().getProductsuggestfuzzy().get(0).getOptions().get(i).getFields().getSproduct().get(miniSproductIndex).getStoreid().equals(SharedPrefencesSingleton.getInstance(getActivity()).getStoreId())) {
                                            Sproduct sproduct = productSearchResponse.getSuggest().getProductsuggestfuzzy().get(0).getOptions().get(i).getFields().getSproduct().get(miniSproductIndex);
                                            sproduct.setStorePriceMatched(true);
                                            List<Sproduct> lsSproducts = new ArrayList<>();
                                            lsSproducts.add(sproduct);
                                            productSearchResponse.getSuggest().getProductsuggestfuzzy().get(0).getOptions().get(i).getFields().setSproduct(lsSproducts);
                                            break;
                                        }
                                    }


                                }
                            }
                        }

                        // If the suggestion list was null or empty, the adapter receives it as is.
                        ProductSearchSugessionAdapter adapter = new ProductSearchSugessionAdapter(getActivity(), productSearchResponse.getSuggest().getProductsuggestfuzzy().get(0).getOptions());
                        edtSearch.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds a Fields_ holding one store product whose ids, price and store id are zero and whose
     * text fields are empty.
     */
    private Fields_ parsedFields() {
        Sproduct sproduct = new Sproduct();
        sproduct.setProductid(0);
        sproduct.setSpdesc("");
        sproduct.setSpid(0);
        sproduct.setSpimage("");
        sproduct.setSpname("");
        sproduct.setSpprice(0.0);
        sproduct.setStoreid(0);

        Fields_ fields_ = new Fields_();
        List<Sproduct> lsSproduct = new ArrayList<>();
        lsSproduct.add(sproduct);
        fields_.setSproduct(lsSproduct);
        return fields_;
    }

    private void addObservers() {
        ProductPredictiveSearchObserver.getSharedInstance().addObserver(this);
    }

    private void deleteObservers() {
        ProductPredictiveSearchObserver.getSharedInstance().deleteObserver(this);
    }

    @Override
    public void onClick(View view) {
        // Only the scan-camera icon is wired to this listener. It starts the scanner for a result
        // under the scanner's own request code.
        switch (view.getId()) {
            case R.id.img_scan_camera:
                Utility.startActivityForResult(getActivity(), ScannerActivity.class, new Bundle(), ScannerActivity.SCANNER_ACTIVITY_REQUEST_CODE);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        deleteObservers();
    }

    @Override
    public void onSubCatSelectedListner(int subcatId,String subCatname) {

        Bundle bundle = new Bundle();
        bundle.putInt("SelectedCategory", catSelectedPos);
        // The subcategory id is sent as a string, while the category position stays an int.
        bundle.putString("selected_sub_cat",""+subcatId);
        bundle.putString("selected_sub_cat_name",subCatname);


            for (int k = 0; k< APICallSingleton.getInstance(getActivity()).getStoreGetHomeResponse().getStoreFilters().get(catSelectedPos).getListType().size(); k++){

                if (APICallSingleton.getInstance(getActivity()).getStoreGetHomeResponse().getStoreFilters().get(catSelectedPos).getListType().get(k).getTypeId().equals(subcatId)){

                    APICallSingleton.getInstance(getActivity()).getStoreGetHomeResponse().getStoreFilters().get(catSelectedPos).getListType().get(k).setSelected(true);

                }else {
                    APICallSingleton.getInstance(getActivity()).getStoreGetHomeResponse().getStoreFilters().get(catSelectedPos).getListType().get(k).setSelected(false);

                }
            }
        Utility.gotoActivity(getActivity(), SearchResultActivity.class, false, bundle);
    }
}
