/*
 * The main screen: it binds the toolbar and four tabs, and each tab tap puts a new fragment into
 * the container. It publishes itself in a static field so fragments can set the title and the cart
 * badge. From creation to destruction it observes four shared observables and handles their
 * updates on the UI thread. Account removal signs the user out, a leaderboard response opens a
 * screen or a pop-up, ready curbside orders show a pop-up, and errors hide the progress dialog.
 * Menu entries open screens or start requests according to their codes.
 */
package com.galnevel.warehouse_package.Home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.APIManager.APICallSingleton;
import com.galnevel.warehouse_package.APIManager.RetrofitConfig.APIClient;
import com.galnevel.warehouse_package.AbcDeals.AbcDealsListActivity;
import com.galnevel.warehouse_package.AbcDeals.AbcDealsTypeFragment;
import com.galnevel.warehouse_package.Favourites.FragmentFavourites;
import com.galnevel.warehouse_package.IntroScreen.IntroScreenActivity;
import com.galnevel.warehouse_package.Notifications.NotificationsActivity;
import com.galnevel.warehouse_package.Observers.CurbsideReadyOrdersObserver;
import com.galnevel.warehouse_package.Observers.ErrorObserver;
import com.galnevel.warehouse_package.Observers.RemoveUserObserver;
import com.galnevel.warehouse_package.Observers.Rewards.RewardsLeaderBoardObserver;
import com.galnevel.warehouse_package.Orders.CurbsideImherePopup;
import com.galnevel.warehouse_package.Orders.FragmentOrders;
import com.galnevel.warehouse_package.Pojo.Response.Orders.CurbsideReadyOrdersResponse;
import com.galnevel.warehouse_package.Pojo.Response.Rewards.RewardsLeaderBoard.RewardsLeaderBoardResponse;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.AppMenu;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.ListAppMenu;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.StoreGetHomeResponse;
import com.galnevel.warehouse_package.Product.WebARActivity;
import com.galnevel.warehouse_package.Profile.DialogueDeleteprofile;
import com.galnevel.warehouse_package.Receipe.ReceipeActivity;
import com.galnevel.warehouse_package.Rewards.RewardsLeaderboardActivity;
import com.galnevel.warehouse_package.Rewards.RewardsPopUpDialogue;
import com.galnevel.warehouse_package.Search.FragmentSearch;
import com.galnevel.warehouse_package.Search.ScannerActivity;
import com.galnevel.warehouse_package.Search.SearchResultActivity;
import com.galnevel.warehouse_package.ShoppingCart.ShoppingCartActivity;
import com.galnevel.warehouse_package.Utility.SharedPrefencesSingleton;
import com.galnevel.warehouse_package.Utility.Utility;
import com.galnevel.warehouse_package.WineClub.WineClubListActivity;
import com.galnevel.warehouse_package.realmDb.RealmUitlity;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * The hub: a toolbar (title, menu button, cart icon with its badge), the container of the tabs'
 * fragments and the bottom bar of four tabs. The menu lists the store home's app menu.
 */
public class HomeActivity extends AppCompatActivity implements Observer, View.OnClickListener, DialogueDeleteprofile.ProfileDeleteListner {

    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.img_nav_back)
    ImageView imgMenu;
    @BindView(R.id.img_cart)
    ImageView imgCart;
    @BindView(R.id.tv_cart_count)
    TextView tvCartCount;
    @BindView(R.id.tab_search)
    TextView tabSearch;
    @BindView(R.id.tab_favourites)
    TextView tabFavourites;
    @BindView(R.id.tab_orders)
    TextView tabOrders;
    @BindView(R.id.tab_deals)
    TextView tabDeals;

    /** The Home on screen, for the fragments' static calls (setToolBarText, setCartCount). */
    private static HomeActivity current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // Set before showTab below, because showTab sets the title through setToolBarText, which
        // needs this field.
        current = this;
        Utility.setAppFont(layoutParent);
        // The toolbar's left button is the menu here.
        imgMenu.setImageResource(R.drawable.menu_icon);
        imgMenu.setContentDescription("Menu");
        imgMenu.setOnClickListener(this);
        imgCart.setOnClickListener(this);
        tvCartCount.setOnClickListener(this);
        for (TextView tab : new TextView[]{tabSearch, tabFavourites, tabOrders, tabDeals}) {
            tab.setOnClickListener(this);
        }
        // Registered here and removed in onDestroy, so updates arrive even while another screen is
        // on top of Home.
        RemoveUserObserver.getSharedInstance().addObserver(this);
        CurbsideReadyOrdersObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);
        RewardsLeaderBoardObserver.getSharedInstance().addObserver(this);
        // Search is always the first tab, so a recreated activity also starts on Search.
        showTab(R.id.tab_search);
        // A tapped push notification that names a product list opens that list's results.
        String listId = getIntent().getStringExtra("ListId");
        // Only on a fresh start, so recreating the activity after rotation does not open the
        // results a second time.
        if (savedInstanceState == null && listId != null && !listId.isEmpty()) {
            SearchResultActivity.showListResults(this, listId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Claimed again on resume, in case another instance set the field in the meantime.
        current = this;
        StoreGetHomeResponse home = RealmUitlity.getSavedStoreHomeResponse();
        // The badge comes from the saved store home's customer info; a missing home or missing
        // info counts as 0.
        setCartCount(home == null || home.getCustomerInfo() == null ? 0 : home.getCustomerInfo().getCartItemCount());
    }

    @Override
    protected void onDestroy() {
        RemoveUserObserver.getSharedInstance().deleteObserver(this);
        CurbsideReadyOrdersObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);
        RewardsLeaderBoardObserver.getSharedInstance().deleteObserver(this);
        // Cleared only if the field still points here, so destroying an older Home does not clear
        // a newer one's link.
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search tab's scanner: the results for the scanned code.
        if (requestCode == ScannerActivity.SCANNER_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // Only a successful scan that returns data opens results; a cancelled scan, or one
            // with no data, does nothing.
            SearchResultActivity.showScanResults(this, data.getStringExtra(ScannerActivity.SCAN_RESULT));
        }
    }

    public static void setToolBarText(String text) {
        // Does nothing when no Home is set, so callers need not check first.
        if (current != null) {
            current.tvToolbarTitle.setText(text);
        }
    }

    /** The cart icon's badge; hidden at 0. */
    public static void setCartCount(int count) {
        if (current == null) {
            return;
        }
        current.tvCartCount.setText(String.valueOf(count));
        // For example, a count of 0 hides the badge, while the content description still reads
        // "Cart with 0 items".
        current.tvCartCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        current.imgCart.setContentDescription("Cart with " + count + " items");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The menu button is bound under the img_nav_back id, so that id is handled here.
            case R.id.img_nav_back:
                showMenu();
                break;
            case R.id.img_cart:
            case R.id.tv_cart_count:
                Utility.gotoActivity(this, ShoppingCartActivity.class, false, new Bundle());
                break;
            default:
                // Any other clicked view is taken as a tab; showTab ignores ids it does not know.
                showTab(view.getId());
                break;
        }
    }

    /** Marks the tab, shows its name in the toolbar and its fragment in the container. */
    private void showTab(int tabId) {
        Fragment fragment;
        switch (tabId) {
            case R.id.tab_search:
                fragment = FragmentSearch.newInstance();
                break;
            case R.id.tab_favourites:
                fragment = FragmentFavourites.newInstance();
                break;
            case R.id.tab_orders:
                fragment = FragmentOrders.newInstance();
                break;
            case R.id.tab_deals:
                fragment = AbcDealsTypeFragment.newInstance();
                break;
            default:
                // An unknown id leaves the current tab and fragment as they are.
                return;
        }
        for (TextView tab : new TextView[]{tabSearch, tabFavourites, tabOrders, tabDeals}) {
            tab.setSelected(tab.getId() == tabId);
            tab.setTextColor(ContextCompat.getColor(this, tab.getId() == tabId ? R.color.colorPrimary : R.color.tabInactive));
            if (tab.getId() == tabId) {
                // The toolbar title is the tab's own label.
                setToolBarText(tab.getText().toString());
            }
        }
        // Each tap, even on the tab already shown, builds a new fragment that replaces the one in
        // the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.home_container, fragment).commit();
    }

    /** The store home's app menu in a list; a tap opens the entry. */
    private void showMenu() {
        // Reads the store home held by APICallSingleton, not the Realm copy that onResume uses;
        // without an app menu the button does nothing.
        AppMenu appMenu = APICallSingleton.getStoreGetHomeResponse().getAppMenu();
        if (appMenu == null) {
            return;
        }
        final List<ListAppMenu> entries = appMenu.getListAppMenu();
        // Names are kept in the entries' order, so the tapped index maps back to the same entry.
        String[] names = new String[entries.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = entries.get(i).getName();
        }
        new AlertDialog.Builder(this).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openMenuEntry(entries.get(which));
            }
        }).show();
    }

    /** Opens a menu entry by its code. */
    private void openMenuEntry(ListAppMenu entry) {
        boolean signedIn = SharedPrefencesSingleton.getInstance(this).getUserLoggedIn();
        // String.valueOf turns a null code into "null", which falls to default instead of throwing
        // in the string switch.
        switch (String.valueOf(entry.getCode())) {
            case "WINECLUB":
                Utility.gotoActivity(this, WineClubListActivity.class, false, new Bundle());
                break;
            case "WEBAR":
                // The entry's URL may be relative: it is resolved against the backend's address.
                Bundle page = new Bundle();
                // For example, a base ending in "/api/" with the url "ar/view" gives that base
                // followed by "ar/view"; an absolute url replaces the base.
                page.putString(WebARActivity.URL, okhttp3.HttpUrl.get(APIClient.BASE_URL).resolve(entry.getUrl()).toString());
                Utility.gotoActivity(this, WebARActivity.class, false, page);
                break;
            case "DEALS":
                Utility.gotoActivity(this, AbcDealsListActivity.class, false, new Bundle());
                break;
            case "NOTIFICATIONS":
                Utility.gotoActivity(this, NotificationsActivity.class, false, new Bundle());
                break;
            case "LEADERBOARD":
                // The progress dialog shown here is hidden again when the leaderboard update or an
                // error update arrives.
                Utility.showORHideDialog(true, "");
                APICallSingleton.getInstance(this).makeRewardsLeaderBoardRequest(this);
                break;
            case "RECIPES":
                Utility.gotoActivity(this, ReceipeActivity.class, false, new Bundle());
                break;
            case "SIGNIN":
                // Opens the intro screen, passing true where the other entries pass false.
                Utility.gotoActivity(this, IntroScreenActivity.class, true, new Bundle());
                break;
            case "DELETEACCOUNT":
                // Deleting needs a signed-in user; otherwise the user is sent to the intro screen
                // instead.
                if (signedIn) {
                    showDeleteDialogue();
                } else {
                    Utility.gotoActivity(this, IntroScreenActivity.class, true, new Bundle());
                }
                break;
            default:
                break;
        }
    }

    /** The leaderboard screen, or a pop-up when nobody is ranked yet. */
    private void showLeaderboard(RewardsLeaderBoardResponse response) {
        Utility.showORHideDialog(false, "");
        // A null or empty list shows a pop-up instead of an empty leaderboard screen.
        if (response.getListLeaderBoard() == null || response.getListLeaderBoard().isEmpty()) {
            RewardsPopUpDialogue popUp = new RewardsPopUpDialogue();
            Bundle bundle = new Bundle();
            bundle.putString(RewardsPopUpDialogue.TITLE, getString(R.string.Leaderboard));
            bundle.putString(RewardsPopUpDialogue.MESSAGE, "Nobody has earned points yet. Be the first!");
            popUp.setArguments(bundle);
            popUp.show(getSupportFragmentManager(), "rewards_popup");
            return;
        }
        Bundle bundle = new Bundle();
        // The whole response goes to the leaderboard screen as a Serializable extra under
        // "LeaderboardList".
        bundle.putSerializable("LeaderboardList", response);
        Utility.gotoActivity(this, RewardsLeaderboardActivity.class, false, bundle);
    }

    private void showDeleteDialogue() {
        DialogueDeleteprofile dialogue = new DialogueDeleteprofile();
        Bundle bundle = new Bundle();
        bundle.putString(DialogueDeleteprofile.DELETE_CONTENT, "Delete your account? This cannot be undone.");
        dialogue.setArguments(bundle);
        dialogue.show(getSupportFragmentManager(), "delete_profile");
    }

    @Override
    public void onProfileDelete(boolean status, int position) {
        // Only a Yes from the dialog starts removal; the RemoveUserObserver update then signs the
        // user out.
        if (status) {
            Utility.showORHideDialog(true, "");
            APICallSingleton.getInstance(this).makeUserRemovalRequest(this);
        }
    }

    /** The curbside orders ready for pick-up (the Orders tab asks for them), each with "I'm here". */
    private void showCurbsidePopup(CurbsideReadyOrdersResponse ready) {
        // Skipped when nothing is ready, when state is already saved (showing then would throw),
        // or when the pop-up is already up, so repeated updates do not stack copies.
        if (ready == null || ready.getCSOrderList() == null || ready.getCSOrderList().isEmpty()
                || getSupportFragmentManager().isStateSaved() || getSupportFragmentManager().findFragmentByTag("curbside_ready") != null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("Curb_Orders", ready);
        CurbsideImherePopup popup = new CurbsideImherePopup();
        popup.setArguments(bundle);
        popup.show(getSupportFragmentManager(), "curbside_ready");
    }

    @Override
    public void update(final Observable observable, final Object data) {
        // All handling is posted to the main thread, since it touches views and shows dialogs.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // These are separate checks, not else-if; each observable type gets its own
                // handling.
                if (observable instanceof RemoveUserObserver) {
                    Utility.showORHideDialog(false, "");
                    Utility.logout(HomeActivity.this);
                    // After logout the cart badge is reset to 0, so no old count remains.
                    setCartCount(0);
                    Toast.makeText(HomeActivity.this, "Your account was deleted.", Toast.LENGTH_LONG).show();
                }
                if (observable instanceof RewardsLeaderBoardObserver) {
                    // data is cast to the response type this observer delivers.
                    showLeaderboard((RewardsLeaderBoardResponse) data);
                }
                if (observable instanceof CurbsideReadyOrdersObserver) {
                    showCurbsidePopup((CurbsideReadyOrdersResponse) data);
                }
                if (observable instanceof ErrorObserver) {
                    // The progress dialog is hidden for any error, even while Home is not in
                    // front.
                    Utility.showORHideDialog(false, "");
                    // Errors of the screens opened over Home are theirs to show.
                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        Toast.makeText(HomeActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }
}
