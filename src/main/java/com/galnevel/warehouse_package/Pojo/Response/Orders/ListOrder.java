/*
 * Describes one order as the server reports it: Gson fills each field from its SerializedName key,
 * and extending RealmObject lets the same object be stored in Realm. Order items, delivery status
 * entries, discounts, charges and the payment record are parsed from nested JSON and kept in
 * RealmLists or a linked object. Money appears twice, as a double and as a ready-made display
 * string, and the two are never reconciled here. Every field is read-only through getters except
 * the CSIamHereOrder flag, which has a setter.
 */
package com.galnevel.warehouse_package.Pojo.Response.Orders;

import com.galnevel.warehouse_package.Pojo.Response.Cart.Charge;
import com.galnevel.warehouse_package.Pojo.Response.Cart.ListDiscount;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ListOrder extends RealmObject {

    @SerializedName("OrderId")
    @Expose
    private String orderId;
    @SerializedName("OrderNo")
    @Expose
    private String orderNo;
    /**
     * Absent numeric or boolean keys leave Java defaults, so a reply without SortNumber gives 0
     * and one without IsCancellable gives false.
     */
    @SerializedName("SortNumber")
    @Expose
    private int sortNumber;
    @SerializedName("CSIamHereOrder")
    @Expose
    private boolean cSIamHereOrder;
    @SerializedName("ListOrderItem")
    @Expose
    private RealmList<ListOrderItem> listOrderItem;
    /**
     * TotalValue is the numeric total, while the Display strings below arrive already formatted,
     * so changing one does not update the other.
     */
    @SerializedName("TotalValue")
    @Expose
    private double totalValue;
    @SerializedName("SubTotalDisplay")
    @Expose
    private String subTotalDisplay;
    @SerializedName("TotalValueDisplay")
    @Expose
    private String totalValueDisplay;
    @SerializedName("TotalChargesDisplay")
    @Expose
    private String totalChargesDisplay;
    @SerializedName("TotalSavingsDisplay")
    @Expose
    private String totalSavingsDisplay;
    @SerializedName("IsCancellable")
    @Expose
    private boolean isCancellable;
    /**
     * DoPDate and DoPTimeSlot stay as the server's text; no date parsing happens here.
     */
    @SerializedName("DoPDate")
    @Expose
    private String doPDate;
    @SerializedName("DoPTimeSlot")
    @Expose
    private String doPTimeSlot;
    @SerializedName("OrderTypeId")
    @Expose
    private int orderTypeId;
    @SerializedName("StoreCredit")
    @Expose
    private double storeCredit;
    @SerializedName("StoreCreditDisplay")
    @Expose
    private String storeCreditDisplay;
    @SerializedName("OrderStatusId")
    @Expose
    private int orderStatusId;
    /**
     * Status history entries keep the order the JSON array gives them; nothing here sorts them by
     * date or id.
     */
    @SerializedName("ListOrderDeliveryStatus")
    @Expose
    private RealmList<ListOrderDeliverystatus> listOrderDeliveryStatus;
    @SerializedName("OrderStatusImage")
    @Expose
    private String orderStatusImage;
    @SerializedName("OrderStatus")
    @Expose
    private String orderStatus;
    @SerializedName("OrderedDate")
    @Expose
    private String orderedDate;
    @SerializedName("UserNote")
    @Expose
    private String userNote;
    @SerializedName("StoreNote")
    @Expose
    private String storeNote;
    /**
     * A reply without the PaymentInfo key leaves this null, so getPaymentInfo() can return null.
     */
    @SerializedName("PaymentInfo")
    @Expose
    private PaymentInfo paymentInfo;
    @SerializedName("ListDiscount")
    @Expose
    private RealmList<ListDiscount> listDiscount;
    @SerializedName("CustomerGiftNotes")
    @Expose
    private String customerGiftNotes;
    @SerializedName("ListCharge")
    @Expose
    private RealmList<Charge> listCharge;
    @SerializedName("DeliverySolutionTrackingUrl")
    @Expose
    private String deliverySolutionTrackingUrl;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getSortNumber() {
        return sortNumber;
    }

    public boolean isCSIamHereOrder() {
        return cSIamHereOrder;
    }

    /**
     * On a Realm-managed ListOrder this setter must run inside a Realm write transaction; on an
     * unmanaged copy it just changes the field.
     */
    public void setCSIamHereOrder(boolean cSIamHereOrder) {
        this.cSIamHereOrder = cSIamHereOrder;
    }

    public RealmList<ListOrderItem> getListOrderItem() {
        return listOrderItem;
    }

    public double getTotalValue() {
        return totalValue;
    }

    public String getSubTotalDisplay() {
        return subTotalDisplay;
    }

    public String getTotalValueDisplay() {
        return totalValueDisplay;
    }

    public String getTotalChargesDisplay() {
        return totalChargesDisplay;
    }

    public String getTotalSavingsDisplay() {
        return totalSavingsDisplay;
    }

    public boolean isCancellable() {
        return isCancellable;
    }

    public String getDoPDate() {
        return doPDate;
    }

    public String getDoPTimeSlot() {
        return doPTimeSlot;
    }

    public int getOrderTypeId() {
        return orderTypeId;
    }

    public double getStoreCredit() {
        return storeCredit;
    }

    public String getStoreCreditDisplay() {
        return storeCreditDisplay;
    }

    public int getOrderStatusId() {
        return orderStatusId;
    }

    public RealmList<ListOrderDeliverystatus> getListOrderDeliveryStatus() {
        return listOrderDeliveryStatus;
    }

    public String getOrderStatusImage() {
        return orderStatusImage;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderedDate() {
        return orderedDate;
    }

    public String getUserNote() {
        return userNote;
    }

    public String getStoreNote() {
        return storeNote;
    }

    public PaymentInfo getPaymentInfo() {
        return paymentInfo;
    }

    public RealmList<ListDiscount> getListDiscount() {
        return listDiscount;
    }

    public String getCustomerGiftNotes() {
        return customerGiftNotes;
    }

    public RealmList<Charge> getListCharge() {
        return listCharge;
    }

    public String getDeliverySolutionTrackingUrl() {
        return deliverySolutionTrackingUrl;
    }
}
