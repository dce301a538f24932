/*
 * Static helpers for system notifications of pushed messages, sharing state in
 * conversationMessages, a map from a string key to lists of push messages. Cancelling an id inside
 * [minNotifyId, maxNotifyId) empties that map, which changes what getNotificationTitle returns
 * afterwards. updateBadge sends an unread count to a launcher badge content provider.
 */
package com.lorledor.message.im;

import com.blankj.utilcode.util.ActivityUtils;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;


import app.im.MapHelper;

import io.rong.push.notification.PushNotificationMessage;

import java.util.HashMap;
import java.util.List;

public class NotificationInterface {
   public static HashMap<String, List<PushNotificationMessage>> conversationMessages = new HashMap();
   public static int minNotifyId = 1000;
   public static int maxNotifyId = 2000;
   public static boolean muted = false;
   public static long lastShowTime;

   public static void cancelNotification(Context context, int id) {
      // Negative ids are ignored. An id of 1500 clears all grouped messages and then cancels; an
      // id of 2000 or 5 only cancels that notification.
      if (id >= 0) {
         if (id >= minNotifyId && id < maxNotifyId) {
            conversationMessages.clear();
         }

         NotificationManager nm = (NotificationManager)context.getSystemService("notification");
         nm.cancel(id);
      }
   }

   public static void updateBadge(Context context, int count) {
      try {
         Bundle bundle = new Bundle();
         bundle.putString("package", context.getPackageName());
         bundle.putString("class", ActivityUtils.getLauncherActivity());
         bundle.putInt("badgenumber", count);
         // Launchers without this provider throw here, and the exception is swallowed, so the call
         // then has no effect.
         context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", (String)null, bundle);
      } catch (Exception e) {
      }

   }

   public static String getNotificationTitle(Context context) {
      String title = null;
      // Only a map with exactly one entry gives a title, taken from the first message of its list.
      // An empty map, several entries, or a null value there fall back to the app label from
      // PackageManager.
      if (conversationMessages.size() == 1) {
         List pushList = (List)MapHelper.firstValue(conversationMessages);
         PushNotificationMessage pushNotificationMessage = (PushNotificationMessage)pushList.get(0);
         title = pushNotificationMessage.i;
      }

      if (title == null) {
         PackageManager packageManager = context.getPackageManager();
         ApplicationInfo applicationInfo = context.getApplicationInfo();
         title = (String)packageManager.getApplicationLabel(applicationInfo);
      }

      return title;
   }

   public static enum SoundType {
      DEFAULT(0),
      SILENT(1),
      VOIP(2);

      private SoundType(int value) {
      }
   }
}
