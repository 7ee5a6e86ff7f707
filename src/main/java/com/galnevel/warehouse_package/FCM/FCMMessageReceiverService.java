/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications and stores refreshed
 * push tokens. onMessageReceived builds a tap intent to SplashActivity that carries the message's
 * promotion, target and list fields. It then fills one notification from the data payload when
 * that map has entries, and from the notification payload otherwise, fetching the image through
 * getBitmapFromURL or uriToBitmap. Both branches post under id 0 on the "Default" channel and set
 * a fixed launcher badge. setBadge and getLauncherClassName work as a pair: the launcher class
 * found by the second addresses the badge broadcast of the first.
 */
package com.galnevel.warehouse_package.FCM;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Home.HomeActivity;
import com.galnevel.warehouse_package.SplashScreen.SplashActivity;
import com.galnevel.warehouse_package.Utility.BadgeUtils;
import com.galnevel.warehouse_package.Utility.SharedPrefencesSingleton;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class FCMMessageReceiverService extends FirebaseMessagingService {

    String Message = "dummy";
    /**
     * Badge number sent with every posted notification; it is a fixed value, not a running count
     * of received messages.
     */
    private static final int BADGE_COUNT = 7;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Extras are case-sensitive, so "Notification" (a boolean) and "notification" (the message
        // id) are separate entries; a key absent from the data map is put as a null extra.
        Intent intent = new Intent(FCMMessageReceiverService.this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("Notification", true);
        intent.putExtra("promotionType", remoteMessage.getData().get("promotionType"));
        intent.putExtra("targetContent", remoteMessage.getData().get("targetContent"));

        intent.putExtra("notification", remoteMessage.getMessageId());
        intent.putExtra("ListId", remoteMessage.getData().get("ListId"));
        // setFlags replaces the CLEAR_TOP added above, leaving NEW_TASK | CLEAR_TOP; NEW_TASK is
        // required because a service, not an activity, starts this launch.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code is always 0 and the flags include FLAG_UPDATE_CURRENT, so each message
        // rewrites the extras of the same PendingIntent instead of creating a new one;
        // FLAG_IMMUTABLE stops the receiving side from altering them.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                0 /* Request code */,
                intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );
        // The builder targets channel id "Default", which each branch creates on Android O and
        // later before posting; on those versions a notification whose channel does not exist is
        // not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(FCMMessageReceiverService.this, "Default");
        builder.setSmallIcon(R.drawable.notification_logo);
        // Tints the small icon with the stored theme color; parseColor accepts strings such as
        // "#RRGGBB" and throws IllegalArgumentException for anything else.
        builder.setColor(Color.parseColor(SharedPrefencesSingleton.getInstance(this).getThemeColor()));

        // Data payload takes precedence; fall back to the notification payload otherwise
        if (remoteMessage.getData() != null && !remoteMessage.getData().isEmpty()) {
            Log.e("devlog", "getData");
            try {

                // Title and body come from the "title" and "body" keys of the data map; a tap
                // opens pendingIntent, and auto-cancel then removes the notification.
                builder.setContentTitle(remoteMessage.getData().get("title"));
                builder.setContentText(remoteMessage.getData().get("body")).setAutoCancel(true).setContentIntent(pendingIntent);
                // getBitmapFromURL runs three times here with the same "image_url", each time
                // opening a new connection; a missing key or failed download gives null to that
                // setter.
                builder.setLargeIcon(getBitmapFromURL((remoteMessage.getData().get("image_url"))));
                builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(getBitmapFromURL((remoteMessage.getData().get("image_url")))).bigLargeIcon(getBitmapFromURL((remoteMessage.getData().get("image_url")))));

                // PRIORITY_MAX only affects versions before O; from O on, the channel's
                // IMPORTANCE_DEFAULT decides how prominently it appears. VISIBILITY_PUBLIC shows
                // the full content on the lock screen.
                builder.setPriority(NotificationCompat.PRIORITY_MAX);
                builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // Creating a channel whose id already exists adds no second channel, so this can
                // run on every message.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel("Default", "Default channel", NotificationManager.IMPORTANCE_DEFAULT);
                    notificationManager.createNotificationChannel(channel);
                }
                Notification notification = builder.build();

                BadgeUtils.setBadge(FCMMessageReceiverService.this, BADGE_COUNT);
                // A fixed id of 0 makes each new notification replace the one already shown rather
                // than stacking.
                notificationManager.notify(0, notification);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (remoteMessage.getNotification() != null) {
            Log.e("devlog", "getNotification");
            try {

                builder.setContentTitle(remoteMessage.getNotification().getTitle());
                builder.setContentText(remoteMessage.getNotification().getBody()).setAutoCancel(true).setContentIntent(pendingIntent);
                // The image URI is read through uriToBitmap with the content resolver, not over
                // HTTP; this branch sets no large icon.
                builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(uriToBitmap(remoteMessage.getNotification().getImageUrl()))
                        .bigLargeIcon(uriToBitmap(remoteMessage.getNotification().getImageUrl())));
                builder.setPriority(NotificationCompat.PRIORITY_MAX);
                builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel("Default", "Default channel", NotificationManager.IMPORTANCE_DEFAULT);
                    notificationManager.createNotificationChannel(channel);
                }

                Notification notification = builder.build();

                BadgeUtils.setBadge(FCMMessageReceiverService.this, BADGE_COUNT);
                notificationManager.notify(0, notification);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Converts uri to bitmap.
     *
     * @param uri the uri
     * @return the bitmap
     */
    private Bitmap uriToBitmap(Uri uri) {
        Bitmap image = null;
        Log.e("devlog", "uri:" + uri);
        // Logging runs first, so a null uri is still logged before null is returned.
        if (uri == null) return null;
        // An IOException from opening or closing the descriptor is printed and the method returns
        // whatever image it holds, normally null.
        try {
            ParcelFileDescriptor parcelFileDescriptor =
                    getContentResolver().openFileDescriptor(uri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            // decodeFileDescriptor returns null when the data is not a decodable image.
            image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            parcelFileDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * Sets badge.
     *
     * @param context the context
     * @param count   the count
     */
    public static void setBadge(Context context, int count) {
        // Without a launcher activity in this package there is no class to address, so no
        // broadcast is sent.
        String launcherClassName = getLauncherClassName(context);
        if (launcherClassName == null) {
            return;
        }
        // The broadcast carries the count, the package and the launcher class; only launchers that
        // listen for this action act on it.
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcherClassName);
        context.sendBroadcast(intent);
    }

    /**
     * Gets launcher class name.
     *
     * @param context the context
     * @return the launcher class name
     */
    public static String getLauncherClassName(Context context) {

        PackageManager pm = context.getPackageManager();

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        // Lists every MAIN/LAUNCHER activity visible to the package manager and returns the first
        // whose package matches this app's, ignoring case, or null when none matches.
        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resolveInfos) {
            String pkgName = resolveInfo.activityInfo.applicationInfo.packageName;
            if (pkgName.equalsIgnoreCase(context.getPackageName())) {
                return resolveInfo.activityInfo.name;
            }
        }
        return null;
    }

    /**
     * Create notification.
     *
     * @param strTitle           the str title
     * @param message            the message
     * @param imageUri           the image uri
     * @param context            the context
     * @param AnotherActivitykey the another activitykey
     */
    public void createNotification(String strTitle, String message,
                                   String imageUri, Context context, String AnotherActivitykey) {
        // Casting the millisecond clock to int keeps its low 32 bits, so calls in different
        // milliseconds get different ids and stack. The same value is the PendingIntent request
        // code, so each notification keeps its own extras.
        int m_notificationId = (int) System.currentTimeMillis();
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(NOTIFICATION_SERVICE);
        // getBitmapFromURL is called twice with imageUri, and each call is a separate download.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(strTitle)
                .setLargeIcon(getBitmapFromURL(imageUri))
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(getBitmapFromURL(imageUri)))
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        // The ringtone starts playing at once, separately from the notification. The notification
        // also asks for the default sound through setSound and DEFAULT_SOUND.
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone ringtone = RingtoneManager.getRingtone(getApplicationContext(), defaultSoundUri);
        ringtone.play();
        // This second setStyle replaces the BigPictureStyle set on the builder, so the expanded
        // view uses BigTextStyle.
        mBuilder.setStyle(new NotificationCompat.BigTextStyle());
        Intent resultIntent = new Intent(this, HomeActivity.class);
        resultIntent.putExtra("Notification", true);
        resultIntent.putExtra("notification", AnotherActivitykey);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, m_notificationId, resultIntent, 0);
        Notification notificationNew = mBuilder.build();
        // The content intent, auto-cancel and defaults are set on the built Notification object
        // directly; DEFAULT_VIBRATE adds the system's default vibration.
        notificationNew.contentIntent = resultPendingIntent;
        notificationNew.flags |= Notification.FLAG_AUTO_CANCEL;
        notificationNew.defaults |= Notification.DEFAULT_SOUND;
        notificationNew.defaults |= Notification.DEFAULT_VIBRATE;
        notificationManager.notify(m_notificationId, notificationNew);
    }

    /**
     * Posts under id 0, the id onMessageReceived uses, so either replaces the other; FLAG_ONE_SHOT
     * lets the tap intent fire only once.
     */
    private void sendNotification(String strTitle, String subTitle, String strImg, String AnotherActivitykey) {

        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("AnotherActivity", AnotherActivitykey);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(strTitle)
                .setContentText(subTitle)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);


        // The picture style, with title and subtitle as summary, applies only to a non-empty image
        // URL; otherwise the notification stays plain text.
        if (strImg != null && !strImg.equalsIgnoreCase("")) {
            NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle().bigPicture(getBitmapFromURL(strImg)).setBigContentTitle(strTitle).setSummaryText(subTitle);
            notificationBuilder.setStyle(pictureStyle);
        }
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Get bitmap from url bitmap.
     *
     * @param src the src
     * @return the bitmap
     */
    public static Bitmap getBitmapFromURL(String src) {
        // Blocking HTTP fetch decoded straight from the response stream. Android rejects network
        // access on the main thread, so callers must run it elsewhere; FirebaseMessagingService
        // calls onMessageReceived off that thread.
        try {
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        Log.e("devlog", "new token:" + token);

        // Each refreshed token overwrites the stored one in the shared preferences singleton,
        // where other code can read it.
        SharedPrefencesSingleton.getInstance(getApplicationContext()).saveDeviceToken(token);

    }
}
