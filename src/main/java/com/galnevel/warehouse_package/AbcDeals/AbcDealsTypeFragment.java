/*
 * Deals tab that shows a loading dialog when its view is created, asks the server for the deal
 * groups and waits for the shared AbcDealsListObserver to deliver them to update. update sorts the
 * groups by priority, shows them as a two-column grid of buttons through a new AbcTypeDealsAdapter
 * and makes the All Deals button visible. The fragment registers with the observer when its view
 * is created and unregisters in onDestroy. AbcDealsListActivity also uses sortByPriority.
 */
package com.galnevel.warehouse_package.AbcDeals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.APIManager.APICallSingleton;
import com.galnevel.warehouse_package.Observers.AbcDealsListObserver;
import com.galnevel.warehouse_package.Pojo.Response.AbcDeals.ABcTypeDealsResponse;
import com.galnevel.warehouse_package.Pojo.Response.AbcDeals.AbcTypeDealsList;
import com.galnevel.warehouse_package.Search.SearchResultActivity;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.Utility;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class AbcDealsTypeFragment extends Fragment implements Observer {

    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.rv_deals)
    RecyclerView rv_deals;
    @BindView(R.id.btn_all_deals)
    Button btn_all_deals;
    AbcTypeDealsAdapter abcTypeDealsAdapter;

    public static AbcDealsTypeFragment newInstance() {
        return new AbcDealsTypeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_abcdeals_type, container, false);
        ButterKnife.bind(this, view);
        AppConstants.isReceipe = false;
        // Registering before the request lets the reply find this fragment listening. Observable
        // ignores an observer that is already added, so a recreated view does not register twice.
        addObservers();
        Utility.setAppFont(rl_parent);
        Utility.customDialogConfig(getActivity());
        // update hides it again once the list arrives.
        Utility.showORHideDialog(true, "");
        APICallSingleton.getInstance(getActivity());
        APICallSingleton.makeGetAbcDealsList(getActivity());
        btn_all_deals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Uses the same keys as openGroup, with group id 0 and the name All Deals in place
                // of a row's values.
                bundle.putInt("group_id", 0);
                bundle.putString("group_name", "All Deals");
                AppConstants.SCAN_RESULTS = "";
                Utility.gotoActivity(getActivity(), SearchResultActivity.class, false, bundle);
            }
        });
        return view;
    }

    private void addObservers() {
        AbcDealsListObserver.getSharedInstance().addObserver(this);
    }

    private void deleteObservers() {
        AbcDealsListObserver.getSharedInstance().deleteObserver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        deleteObservers();
        Utility.destroyPlugins();
    }

    /** Ascending priority, in place (the Deals screen orders its list the same way). */
    static void sortByPriority(List<AbcTypeDealsList> deals) {
        Collections.sort(deals, new Comparator<AbcTypeDealsList>() {
            @Override
            public int compare(AbcTypeDealsList o1, AbcTypeDealsList o2) {
                // The result is negative when o1 has the lower priority: priorities 2 and 5 give
                // -3, so 2 comes first. Collections.sort is stable, so groups with equal priority
                // keep the server's order.
                return o1.getPriority() - o2.getPriority();
            }
        });
    }

    @Override
    public void update(Observable observable, Object data) {
        //-- to show deals list data when receive it from server--//
        try {
            if (observable instanceof AbcDealsListObserver) {
                // The dialog is hidden before the cast, so it closes even if the cast or a later
                // step throws.
                Utility.showORHideDialog(false, "");
                ABcTypeDealsResponse response = (ABcTypeDealsResponse) data;
                // Sorts the response's own list, which the new adapter then shows.
                sortByPriority(response.getListDeals());
                abcTypeDealsAdapter = new AbcTypeDealsAdapter(getActivity(), response.getListDeals(), false);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
                rv_deals.setLayoutManager(gridLayoutManager);
                rv_deals.setAdapter(abcTypeDealsAdapter);
                btn_all_deals.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any exception is only printed, and every step after the one that threw is skipped.
            e.printStackTrace();
        }
    }
}
