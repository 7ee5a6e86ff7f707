/*
 * Fills the order details screen's forty-one view fields from one source view at construction and
 * sets the same forty-one back to null in unbind. The one-argument constructor uses the activity's
 * window as that source, and the two-argument one does the lookups, each of which must find a view
 * of the stated class. Unbind may run once: the target reference is dropped first, so a second
 * call is refused.
 */
package com.galnevel.warehouse_package.Orders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

/**
 * Assigns the order details screen's bound view fields and clears them again on unbind.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Delegates with the decor view, so the activity's content view must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    // Kept so that unbind knows which activity's fields to clear. It is the only state held here.
    this.target = target;

    // root_layout and layout_toolbar must both be RelativeLayouts in this screen's layout. A view
    // of another class under either id throws IllegalStateException naming the quoted field.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'toolbarLayout'", RelativeLayout.class);
    target.imgCart = Utils.findRequiredViewAsType(source, R.id.img_cart, "field 'imgCart'", ImageView.class);
    target.imgNavBack = Utils.findRequiredViewAsType(source, R.id.img_nav_back, "field 'imgNavBack'", ImageView.class);
    // Field names need not follow the id: tv_toolbar_title lands in tvTootlbarTittle, so search by
    // id when tracing a view to its field.
    target.tvTootlbarTittle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTootlbarTittle'", TextView.class);
    target.addCouponLayout = Utils.findRequiredViewAsType(source, R.id.add_coupon_layout, "field 'addCouponLayout'", LinearLayout.class);
    // The three RecyclerViews are only looked up here; no adapters or layout managers are set in
    // this class.
    target.discountRecylerView = Utils.findRequiredViewAsType(source, R.id.discount_recyler_view, "field 'discountRecylerView'", RecyclerView.class);
    target.chargesRecylerView = Utils.findRequiredViewAsType(source, R.id.charges_recyler_view, "field 'chargesRecylerView'", RecyclerView.class);
    target.imgSavingsDown = Utils.findRequiredViewAsType(source, R.id.img_savings_down, "field 'imgSavingsDown'", ImageView.class);
    target.imgChargesDown = Utils.findRequiredViewAsType(source, R.id.img_charges_down, "field 'imgChargesDown'", ImageView.class);
    // cart_items_list is the one list id without the recyler_view suffix used by the two lists
    // above.
    target.cartItemsRecylerView = Utils.findRequiredViewAsType(source, R.id.cart_items_list, "field 'cartItemsRecylerView'", RecyclerView.class);
    target.tvSubTotalAmt = Utils.findRequiredViewAsType(source, R.id.tv_sub_total_amt, "field 'tvSubTotalAmt'", TextView.class);
    target.tvTotalChargesAmt = Utils.findRequiredViewAsType(source, R.id.tv_total_charges_amt, "field 'tvTotalChargesAmt'", TextView.class);
    target.tvTotalSavingsAmt = Utils.findRequiredViewAsType(source, R.id.tv_total_savings_amt, "field 'tvTotalSavingsAmt'", TextView.class);
    target.tvTotalBeforeDstAmt = Utils.findRequiredViewAsType(source, R.id.tv_total_before_dst_amt, "field 'tvTotalBeforeDstAmt'", TextView.class);
    target.tvTotalAmt = Utils.findRequiredViewAsType(source, R.id.tv_total_amt, "field 'tvTotalAmt'", TextView.class);
    target.tvTotalText = Utils.findRequiredViewAsType(source, R.id.tv_total_text, "field 'tvTotalText'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvSlot = Utils.findRequiredViewAsType(source, R.id.tv_slot, "field 'tvSlot'", TextView.class);
    // btn_cancle binds to btnCanle, another case where the field spelling differs from the id.
    target.btnReorder = Utils.findRequiredViewAsType(source, R.id.btn_reorder, "field 'btnReorder'", Button.class);
    target.btnCanle = Utils.findRequiredViewAsType(source, R.id.btn_cancle, "field 'btnCanle'", Button.class);
    // Containers and their inner TextViews, such as user_note_layout with tv_user_note and
    // store_note_layout with tv_store_note, are separate fields, each found independently in the
    // same source.
    target.specialInstructionsLayout = Utils.findRequiredViewAsType(source, R.id.special_instructions_layout, "field 'specialInstructionsLayout'", LinearLayout.class);
    target.userNoteLayout = Utils.findRequiredViewAsType(source, R.id.user_note_layout, "field 'userNoteLayout'", LinearLayout.class);
    target.storeNoteLayout = Utils.findRequiredViewAsType(source, R.id.store_note_layout, "field 'storeNoteLayout'", LinearLayout.class);
    // transaction_layout is expected as a RelativeLayout, while the note containers are
    // LinearLayouts. The class passed must match the view in the layout.
    target.transactionLayout = Utils.findRequiredViewAsType(source, R.id.transaction_layout, "field 'transactionLayout'", RelativeLayout.class);
    target.tvSlotTxt = Utils.findRequiredViewAsType(source, R.id.tv_slot_txt, "field 'tvSlotTxt'", TextView.class);
    target.slotLayout = Utils.findRequiredViewAsType(source, R.id.slot_layout, "field 'slotLayout'", LinearLayout.class);
    target.tvUserNote = Utils.findRequiredViewAsType(source, R.id.tv_user_note, "field 'tvUserNote'", TextView.class);
    target.tvStoreNote = Utils.findRequiredViewAsType(source, R.id.tv_store_note, "field 'tvStoreNote'", TextView.class);
    target.tvPaymentTransaction = Utils.findRequiredViewAsType(source, R.id.tv_payment_transaction, "field 'tvPaymentTransaction'", TextView.class);
    // Several following fields use snake_case names matching their ids, so both naming styles
    // coexist on the activity.
    target.gift_note_layout = Utils.findRequiredViewAsType(source, R.id.gift_note_layout, "field 'gift_note_layout'", LinearLayout.class);
    target.tv_gift_note = Utils.findRequiredViewAsType(source, R.id.tv_gift_note, "field 'tv_gift_note'", TextView.class);
    target.store_credit_amt_layout = Utils.findRequiredViewAsType(source, R.id.store_credit_amt_layout, "field 'store_credit_amt_layout'", RelativeLayout.class);
    target.tv_store_credit_amt = Utils.findRequiredViewAsType(source, R.id.tv_store_credit_amt, "field 'tv_store_credit_amt'", TextView.class);
    // order_status_recyclerview spells recycler differently from the other list ids, so copy ids
    // from the layout rather than by pattern.
    target.order_status_recyclerview = Utils.findRequiredViewAsType(source, R.id.order_status_recyclerview, "field 'order_status_recyclerview'", RecyclerView.class);
    target.imgCurrentStatus = Utils.findRequiredViewAsType(source, R.id.img_current_status, "field 'imgCurrentStatus'", ImageView.class);
    target.status_txt = Utils.findRequiredViewAsType(source, R.id.status_txt, "field 'status_txt'", TextView.class);
    target.typeTxt = Utils.findRequiredViewAsType(source, R.id.type_txt, "field 'typeTxt'", TextView.class);
    target.imgOrdertype = Utils.findRequiredViewAsType(source, R.id.img_ordertype, "field 'imgOrdertype'", ImageView.class);
    // tv_amount_value is bound to tvAmtValue. This is the last of the forty-one lookups, and
    // unbind clears the same set.
    target.tvAmtValue = Utils.findRequiredViewAsType(source, R.id.tv_amount_value, "field 'tvAmtValue'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second unbind throws here because the first one nulled the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields, so the check above refuses a repeat call.
    this.target = null;

    // Mirrors the constructor field for field. A field added there but not here keeps its view
    // reachable after unbind.
    target.rootLayout = null;
    target.toolbarLayout = null;
    target.imgCart = null;
    target.imgNavBack = null;
    target.tvTootlbarTittle = null;
    target.addCouponLayout = null;
    target.discountRecylerView = null;
    target.chargesRecylerView = null;
    target.imgSavingsDown = null;
    target.imgChargesDown = null;
    target.cartItemsRecylerView = null;
    target.tvSubTotalAmt = null;
    target.tvTotalChargesAmt = null;
    target.tvTotalSavingsAmt = null;
    target.tvTotalBeforeDstAmt = null;
    target.tvTotalAmt = null;
    target.tvTotalText = null;
    target.tvSummary = null;
    target.tvOrderDate = null;
    target.tvSlot = null;
    target.btnReorder = null;
    target.btnCanle = null;
    target.specialInstructionsLayout = null;
    target.userNoteLayout = null;
    target.storeNoteLayout = null;
    target.transactionLayout = null;
    target.tvSlotTxt = null;
    target.slotLayout = null;
    target.tvUserNote = null;
    target.tvStoreNote = null;
    target.tvPaymentTransaction = null;
    target.gift_note_layout = null;
    target.tv_gift_note = null;
    target.store_credit_amt_layout = null;
    target.tv_store_credit_amt = null;
    target.order_status_recyclerview = null;
    target.imgCurrentStatus = null;
    target.status_txt = null;
    target.typeTxt = null;
    target.imgOrdertype = null;
    target.tvAmtValue = null;
  }
}
