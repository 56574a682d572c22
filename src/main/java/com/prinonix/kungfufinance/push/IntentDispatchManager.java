/*
 * Turns a push message into a system notification that opens PushActivity for the message's action
 * when tapped. sendMessage takes an id from a static counter shared by every call and wraps the
 * activity intent in a PendingIntent. It builds the notification and, on Android O and later,
 * registers a low-importance channel first. The notification is posted under the message action as
 * tag together with that id.
 */
package com.prinonix.kungfufinance.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.concurrent.atomic.AtomicInteger;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.PushMessage;
import com.welnetro.core.utils.Util;

@Deprecated
public class IntentDispatchManager {

    /**
     * Being atomic, concurrent callers get distinct ids until the int wraps. The cast truncates
     * the millisecond clock, so the seed can be negative.
     */
    private static final AtomicInteger sNextId = new AtomicInteger((int) System.currentTimeMillis());

    public static void sendMessage(Context context, PushMessage message) {
        // A counter, seeded from the wall clock, serves as both the PendingIntent request code and the
        // notification id, so each later message gets its own intent and
        // notification.
        int id = sNextId.getAndIncrement();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // FLAG_CANCEL_CURRENT cancels any existing PendingIntent with the same request code before
        // making this one, so the tap carries this message's action.
        PendingIntent intent = PendingIntent.getActivity(context, id, getMessageIntent(context, message.getAction()),
                PendingIntent.FLAG_CANCEL_CURRENT);
        String channelName = Util.getInstance().getChannel();
        // The channel id is the channel name plus a suffix, e.g. a name "abc" gives the id
        // "abc_01".
        String channelId = channelName + "_01";
        Notification.Builder builder =
                new Notification.Builder(context)
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setTicker(message.getTitle())
                        .setContentTitle(message.getTitle())
                        .setContentText(message.getContent())
                        .setContentIntent(intent)
                        .setOngoing(true);
        Notification notification = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel =
                    new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            // When no NotificationManager is returned on O or later, notification stays null and
            // the check below skips posting.
            if (manager != null) {
                manager.createNotificationChannel(channel);
                notification = builder.setChannelId(channelId).build();
            }
        } else {
            notification = builder.build();
        }

        if (notification != null && manager != null) {
            // Set after build so the flag reaches the posted notification: tapping dismisses it
            // even though setOngoing(true) keeps it from being swiped away.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            // The tag and id pair identifies the notification, so a later post with the same pair
            // would replace this one.
            manager.notify(message.getAction(), id, notification);
        }
    }

    private static Intent getMessageIntent(Context applicationContext, String action) {
        return PushActivity.newIntent(applicationContext, action);
    }
}
