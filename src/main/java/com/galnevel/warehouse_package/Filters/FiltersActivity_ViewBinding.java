/*
 * Connects FiltersActivity's fields to the views of its layout. Each constructor call looks up
 * every filter, sort, price, stock, club and rating control by resource id in the source view and
 * writes it to the matching activity field. unbind nulls all of them, so the fields can be used
 * only between binding and unbind.
 */
package com.galnevel.warehouse_package.Filters;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;
import com.kyleduo.switchbutton.SwitchButton;

public class FiltersActivity_ViewBinding implements Unbinder {
    private FiltersActivity target;

    /**
     * Searches the window's decor view, which contains the activity's content only after its
     * layout has been set, so this must run after that.
     */
    public FiltersActivity_ViewBinding(FiltersActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails at once, naming the quoted field, if the id is absent from the layout or
     * the view has another type, so every listed view must exist in that layout with a matching
     * class.
     */
    public FiltersActivity_ViewBinding(FiltersActivity target, View source) {
        this.target = target;

        target.imgCloseFilter = Utils.findRequiredViewAsType(source, R.id.img_close_filter, "field 'imgCloseFilter'", ImageView.class);
        // Both switches must be the SwitchButton widget in the layout; swInClub is bound to the
        // sw_club_price id, not to an id named after the field.
        target.swInStock = Utils.findRequiredViewAsType(source, R.id.sw_in_stock, "field 'swInStock'", SwitchButton.class);
        target.swInClub = Utils.findRequiredViewAsType(source, R.id.sw_club_price, "field 'swInClub'", SwitchButton.class);
        // The type and category lists are found under ids typeRecyclerView and
        // categoryRecyclerView, which need not match the field names.
        target.typeRecyclerView = Utils.findRequiredViewAsType(source, R.id.typeRecyclerView, "field 'typeRecyclerView'", RecyclerView.class);
        target.catRecyclerView = Utils.findRequiredViewAsType(source, R.id.categoryRecyclerView, "field 'catRecyclerView'", RecyclerView.class);
        target.rate_filter_ll = Utils.findRequiredViewAsType(source, R.id.rate_filter_ll, "field 'rate_filter_ll'", LinearLayout.class);
        target.sortRecyclerView = Utils.findRequiredViewAsType(source, R.id.sortRecyclerView, "field 'sortRecyclerView'", RecyclerView.class);
        target.btnClearFilter = Utils.findRequiredViewAsType(source, R.id.btn_clear_filter, "field 'btnClearFilter'", Button.class);
        target.priceLayout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'priceLayout'", RelativeLayout.class);
        target.imgApplyFilter = Utils.findRequiredViewAsType(source, R.id.img_apply_filter, "field 'imgApplyFilter'", ImageView.class);
        target.tvFilterBy = Utils.findRequiredViewAsType(source, R.id.tv_filter_by, "field 'tvFilterBy'", TextView.class);
        target.tv_sort_by = Utils.findRequiredViewAsType(source, R.id.tv_sort_by, "field 'tv_sort_by'", TextView.class);
        target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", RelativeLayout.class);
        target.edtMinPrice = Utils.findRequiredViewAsType(source, R.id.edt_min_price, "field 'edtMinPrice'", EditText.class);
        target.edtMaxPrice = Utils.findRequiredViewAsType(source, R.id.edt_max_price, "field 'edtMaxPrice'", EditText.class);
        target.stockLayout = Utils.findRequiredViewAsType(source, R.id.stock_layout, "field 'stockLayout'", LinearLayout.class);
        target.clubLayout = Utils.findRequiredViewAsType(source, R.id.club_layout, "field 'clubLayout'", LinearLayout.class);
        target.filterBtnLayout = Utils.findRequiredViewAsType(source, R.id.filter_btn_layout, "field 'filterBtnLayout'", LinearLayout.class);
        // view_filterBy and view_sortBy are looked up without a type check, so any View subclass
        // in the layout satisfies them.
        target.view_filterBy = Utils.findRequiredView(source, R.id.view_filterBy, "field 'view_filterBy'");
        target.view_sortBy = Utils.findRequiredView(source, R.id.view_sortBy, "field 'view_sortBy'");
        target.toogle_layout = Utils.findRequiredViewAsType(source, R.id.toogle_layout, "field 'toogle_layout'", LinearLayout.class);
        target.filter_recycler_layout = Utils.findRequiredViewAsType(source, R.id.filter_recycler_layout, "field 'filter_recycler_layout'", LinearLayout.class);
        target.fliter_belongings_ll = Utils.findRequiredViewAsType(source, R.id.fliter_belongings_ll, "field 'fliter_belongings_ll'", LinearLayout.class);
        // The four rating rows and the four review markers below are bound by numbered ids, and
        // each field takes the id with the same name and number.
        target.rating_ll1 = Utils.findRequiredViewAsType(source, R.id.rating_ll1, "field 'rating_ll1'", LinearLayout.class);
        target.rating_ll2 = Utils.findRequiredViewAsType(source, R.id.rating_ll2, "field 'rating_ll2'", LinearLayout.class);
        target.rating_ll3 = Utils.findRequiredViewAsType(source, R.id.rating_ll3, "field 'rating_ll3'", LinearLayout.class);
        target.rating_ll4 = Utils.findRequiredViewAsType(source, R.id.rating_ll4, "field 'rating_ll4'", LinearLayout.class);
        target.review1_select = Utils.findRequiredViewAsType(source, R.id.review1_select, "field 'review1_select'", ImageView.class);
        target.review2_select = Utils.findRequiredViewAsType(source, R.id.review2_select, "field 'review2_select'", ImageView.class);
        target.review3_select = Utils.findRequiredViewAsType(source, R.id.review3_select, "field 'review3_select'", ImageView.class);
        target.review4_select = Utils.findRequiredViewAsType(source, R.id.review4_select, "field 'review4_select'", ImageView.class);
    }

    @Override
    public void unbind() {
        FiltersActivity target = this.target;
        // target is read into a local and nulled before the fields are cleared, so a repeated
        // unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block every bound view field of the activity is null, so code that touches
        // them after unbind hits a NullPointerException.
        target.imgCloseFilter = null;
        target.swInStock = null;
        target.swInClub = null;
        target.typeRecyclerView = null;
        target.catRecyclerView = null;
        target.rate_filter_ll = null;
        target.sortRecyclerView = null;
        target.btnClearFilter = null;
        target.priceLayout = null;
        target.imgApplyFilter = null;
        target.tvFilterBy = null;
        target.tv_sort_by = null;
        target.filterLayout = null;
        target.edtMinPrice = null;
        target.edtMaxPrice = null;
        target.stockLayout = null;
        target.clubLayout = null;
        target.filterBtnLayout = null;
        target.view_filterBy = null;
        target.view_sortBy = null;
        target.toogle_layout = null;
        target.filter_recycler_layout = null;
        target.fliter_belongings_ll = null;
        target.rating_ll1 = null;
        target.rating_ll2 = null;
        target.rating_ll3 = null;
        target.rating_ll4 = null;
        target.review1_select = null;
        target.review2_select = null;
        target.review3_select = null;
        target.review4_select = null;
    }
}
