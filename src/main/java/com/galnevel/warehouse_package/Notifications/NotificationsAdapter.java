/*
 * Adapts a list of notifications to a RecyclerView. onCreateViewHolder inflates a row whose holder
 * looks up its TextViews and applies the app font. onBindViewHolder fills those views for a
 * position and attaches a click listener that sends a tracking request with that item's id. Every
 * method reads the same list, so a caller that changes the list must notify the adapter.
 */
package com.galnevel.warehouse_package.Notifications;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.APIManager.APICallSingleton;
import com.galnevel.warehouse_package.Pojo.Response.Notifications.ListNotification;
import com.galnevel.warehouse_package.Utility.Utility;

import java.util.List;

/**
 * One row per notification: title, message and date; a tap records it as opened. The list is held
 * by reference.
 */
public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {

    /**
     * Must be non-null, because getItemCount and onBindViewHolder read it directly.
     */
    private final List<ListNotification> notifications;

    public NotificationsAdapter(List<ListNotification> notifications) {
        this.notifications = notifications;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still gives the row its layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the listener captures this position's item. Rebinding a recycled row replaces
        // the listener, so a tap tracks the item now shown.
        final ListNotification notification = notifications.get(position);
        holder.tv_title.setText(notification.getTitle());
        holder.tv_message.setText(notification.getMessage());
        holder.tv_date.setText(notification.getDate());
        // A tapped row is recorded as an opened notification.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                APICallSingleton.makeNotificationTrackRequest(v.getContext(), notification.getNotificationId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_message)
        TextView tv_message;
        @BindView(R.id.tv_date)
        TextView tv_date;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The cast requires the row layout's root to be a ViewGroup.
            Utility.setAppFont((ViewGroup) view);
        }
    }
}
