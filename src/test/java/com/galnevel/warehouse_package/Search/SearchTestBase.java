package com.galnevel.warehouse_package.Search;

import static com.galnevel.warehouse_package.TestBackend.rows;
import static com.galnevel.warehouse_package.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Filters.FiltersActivity;
import com.galnevel.warehouse_package.Home.HomeActivity;
import com.galnevel.warehouse_package.TestBackend;
import com.galnevel.warehouse_package.Utility.CustomAutoCompleteTextView;
import com.galnevel.warehouse_package.backend.StoreServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** What the Search tests share: the stand-in, the screens they open (closed after each test) and ways to read them. */
abstract class SearchTestBase {

    StoreServer server;
    final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        Collections.reverse(opened);
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
    }

    /** Opens the screen the activity started last, as the system would. */
    <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The product names the results screen shows, once its search has come back. */
    static List<String> shown(SearchResultActivity results) {
        TestBackend.idleMainUntil(() -> !results.isLoading, 10_000);
        List<String> names = new ArrayList<>();
        for (View row : rows(results.searchResultRecyclerView)) names.add(text(row, R.id.txt_prod_name));
        return names;
    }

    /** Types a word into the search field and submits it, as the keyboard's search key does. */
    static CustomAutoCompleteTextView submit(HomeActivity home, String word) {
        CustomAutoCompleteTextView field = home.findViewById(R.id.edt_search);
        field.setText(word);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return field;
    }

    /** Opens the filters from the results, acts on them and hands their result back. */
    void filter(SearchResultActivity results, Consumer<FiltersActivity> act) {
        results.imgFilter.performClick();
        Intent request = shadowOf(results).peekNextStartedActivityForResult().intent;
        FiltersActivity filters = next(results, FiltersActivity.class);
        act.accept(filters);
        assertTrue(filters.isFinishing());
        shadowOf(results).receiveResult(request, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
    }
}
