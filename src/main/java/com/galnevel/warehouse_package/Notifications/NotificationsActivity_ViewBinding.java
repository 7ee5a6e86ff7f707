/*
 * Binds the notifications screen's views to fields of NotificationsActivity and clears them again.
 * The constructor finds each required view by resource id under a root view and writes it straight
 * into the activity's fields. unbind() undoes this by dropping the held activity and nulling the
 * same fields, and it may run only once per binding.
 */
package com.galnevel.warehouse_package.Notifications;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;
import com.kyleduo.switchbutton.SwitchButton;

public class NotificationsActivity_ViewBinding implements Unbinder {
  private NotificationsActivity target;

  /**
   * This form searches the whole window, so it must run after the activity's content view is set,
   * or the lookups below fail.
   */
  public NotificationsActivity_ViewBinding(NotificationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationsActivity_ViewBinding(NotificationsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class;
    // the quoted string names the field in that error.
    target.notification_enable_layout = Utils.findRequiredViewAsType(source, R.id.notification_enable_layout, "field 'notification_enable_layout'", LinearLayout.class);
    target.switchNotification = Utils.findRequiredViewAsType(source, R.id.sw_enable_notifications, "field 'switchNotification'", SwitchButton.class);
    target.notificationRecyclerView = Utils.findRequiredViewAsType(source, R.id.notificationRecyclerView, "field 'notificationRecyclerView'", RecyclerView.class);
    target.askSignInLayout = Utils.findRequiredViewAsType(source, R.id.ask_signin_layout, "field 'askSignInLayout'", RelativeLayout.class);
    // This one is bound as a plain View with no type check, so any kind of view may carry this id.
    target.noNotificationsView = Utils.findRequiredView(source, R.id.no_notification_layout, "field 'noNotificationsView'");
    target.imgNavBack = Utils.findRequiredViewAsType(source, R.id.img_nav_back, "field 'imgNavBack'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.layout_notify_notsignedin = Utils.findRequiredViewAsType(source, R.id.layout_notify_notsignedin, "field 'layout_notify_notsignedin'", RelativeLayout.class);
    target.layout_notify_turnoff = Utils.findRequiredViewAsType(source, R.id.layout_notify_turnoff, "field 'layout_notify_turnoff'", RelativeLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'toolbarLayout'", RelativeLayout.class);
    target.imgCart = Utils.findRequiredViewAsType(source, R.id.img_cart, "field 'imgCart'", ImageView.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NotificationsActivity target = this.target;
    // A second unbind on the same binding is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped first, so the binding no longer keeps the activity alive.
    this.target = null;

    // Nulling every bound field lets the views be collected even while the activity object is
    // still referenced.
    target.notification_enable_layout = null;
    target.switchNotification = null;
    target.notificationRecyclerView = null;
    target.askSignInLayout = null;
    target.noNotificationsView = null;
    target.imgNavBack = null;
    target.tvToolbarTitle = null;
    target.layout_notify_notsignedin = null;
    target.layout_notify_turnoff = null;
    target.toolbarLayout = null;
    target.imgCart = null;
    target.root_layout = null;
  }
}
