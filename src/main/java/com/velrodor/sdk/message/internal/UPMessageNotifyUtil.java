/*
 * Posts, clears and gates the SDK's local notifications. addNotification shows a message only when
 * it is flagged isAliveNotify or when neither the app's main process nor its :tools process is in
 * the foreground. The notification carries a PendingIntent that starts a service in this package
 * with the message as its data extra. addNotificationImpl builds it with icons chosen by Android
 * version and switches defaults during the 22:00 to 08:00 window computed by isInIdleTime.
 */
package com.velrodor.sdk.message.internal;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;

import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.message.entity.UPMessageNotification;

import java.util.Calendar;
import java.util.List;

public class UPMessageNotifyUtil {

    public static void addNotification(Context context, UPMessageNotification msg) {
        if (msg.isAliveNotify || !isAppForeground(context)) {
            Intent intent = new Intent("com.velrodor.message.android.ACTION_NOTIFICATION_CLICK");
            intent.setPackage(context.getPackageName());
            intent.putExtra("data", msg);
            // notifyCode is both the PendingIntent request code and the notification id, so a new
            // message with the same code replaces the earlier notification and, through
            // FLAG_UPDATE_CURRENT, its data extra.
            PendingIntent pendingIntent = PendingIntent.getService(context, msg.notifyCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // desc serves as both the ticker and the content text.
            UPMessageNotifyUtil.addNotificationImpl(context, msg.desc, msg.title, msg.desc, pendingIntent, msg.notifyCode);
        }
    }

    private static void addNotificationImpl(Context context, String ticker, String title, String desc, PendingIntent pendingIntent, int notifyID) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setTicker(ticker)
                .setContentTitle(title)
                .setContentText(desc)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL);

        // From Lollipop on, the SDK's own small icon is used with the app icon as the large icon,
        // and a decode failure or null bitmap leaves the large icon unset; older versions use the
        // app icon as the small icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.mipmap.up_sdk_message_icon_notification_small);
            Bitmap appIcon = null;
            try {
                appIcon = BitmapFactory.decodeResource(context.getResources(), UPAndroidUtil.getAppIcon(context));
            } catch (Exception e) {
            }
            if (appIcon != null) {
                builder.setLargeIcon(appIcon);
            }
        } else {
            builder.setSmallIcon(UPAndroidUtil.getAppIcon(context));
        }

        if (isInIdleTime()) {
            // no default sound, vibration or lights during idle hours
            builder.setDefaults(8);
        }
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notification = builder.build();
        } else {
            notification = builder.getNotification();
        }
        // Exceptions from notify are swallowed, so a notification that cannot be posted fails
        // without any signal to the caller.
        try {
            NotificationManagerCompat.from(context).notify(notifyID, notification);
        } catch (Exception e) {
        }
    }

    public static void clearNotify(Context context, int notifyCode) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.cancel(notifyCode);
    }

    public static void clearAllNotify(Context context) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.cancelAll();
    }

    /**
     * A null context, a missing ActivityManager or an empty process list gives false, so
     * addNotification then treats the app as background; only a process named exactly packageName
     * or packageName:tools at IMPORTANCE_FOREGROUND counts as foreground.
     */
    public static boolean isAppForeground(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> runningProcessList = am.getRunningAppProcesses();
        if (runningProcessList == null || runningProcessList.isEmpty()) {
            return false;
        }
        String packageName = context.getPackageName();
        String toolsPackageName = packageName + ":tools";
        for (ActivityManager.RunningAppProcessInfo info : runningProcessList) {
            if (TextUtils.equals(info.processName, packageName) || TextUtils.equals(info.processName, toolsPackageName)) {
                if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Both bounds are today's date with the hour replaced, so the window wraps midnight by testing
     * for after 22:00 today or before 08:00 today; for example, 23:30 and 07:15 are idle, while
     * exactly 22:00:00.000 and 08:00:00.000 are not, because both comparisons are strict.
     */
    private static boolean isInIdleTime() {
        long time = System.currentTimeMillis();
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(time);
        startCalendar.set(Calendar.HOUR_OF_DAY, 22);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(time);
        endCalendar.set(Calendar.HOUR_OF_DAY, 8);
        endCalendar.set(Calendar.MINUTE, 0);
        endCalendar.set(Calendar.SECOND, 0);
        endCalendar.set(Calendar.MILLISECOND, 0);

        return time > startCalendar.getTimeInMillis() || time < endCalendar.getTimeInMillis();
    }
}
