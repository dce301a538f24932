/*
 * Keeps the connection alive in two ways: an AlarmManager alarm that fires HeartbeatReceiver after
 * a configured interval, and a 15-second Timer that calls the native object and passes the
 * returned code to enqueuePing. Pings with code 0 are queued by timestamp. When the oldest queued
 * entry is more than 90 seconds old, the queue is cleared and the retry callback is asked to
 * reconnect. cancelSdkHeartbeat sets HeartbeatConfig.initialized and disables the receiver; after
 * that, scheduleHeartbeat arms nothing.
 */
package io.rong.imlib;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;

import io.rong.imlib.HeartbeatConfig;
import io.rong.common.fwlog.FwLog;
import logging.SdkLog;
import messaging.InstanceKey;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

public class HeartbeatManager {
  private static final String TAG = "heartBeatManager";
  public Handler handler = null;
  /**
   * Timestamps of code-0 pings, oldest at the head; enqueuePing measures the gap from the head.
   */
  public ConcurrentLinkedQueue<Long> pingTimestamps = new ConcurrentLinkedQueue<>();

  public PowerManager powerManager = null;
  public PowerManager.WakeLock wakeLock = null;

  /**
   * Non-null only while the replenish task runs; the start and stop methods use it as the running
   * flag under the instance lock.
   */
  public Timer timer = null;
  public volatile long lastTimestamp = 0L;
  public volatile boolean pingEnabled = false;

  public final Object lock = new Object();
  public NativeObject nativeObject = null;
  /**
   * When set, this must be a HeartbeatRetryCallback, because resetQueueAndReconnect casts it to
   * reach the client.
   */
  public HeartbeatCallback callback = null;

  public static class InstanceHolder {
    public static final HeartbeatManager instance = new HeartbeatManager(null);
  }

  public HeartbeatManager(InstanceKey key) {
  }

  public void cancelSdkHeartbeat(Context context) {
    SdkLog.debug("heartBeatManager", "cancelSDKHeartBeat");
    FwLog.c(2, 1, "L-ping-S", "cancel", true);
    SdkLog.debug("g", "cancelSDKHeartBeat ");
    // Once this flag is set, scheduleHeartbeat returns early, so no new alarm is armed.
    HeartbeatConfig.initialized = true;

    // 禁用心跳广播接收器
    ComponentName receiver = new ComponentName(context, HeartbeatReceiver.class);
    PackageManager pm = context.getPackageManager();
    pm.setComponentEnabledSetting(receiver,
        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        PackageManager.DONT_KILL_APP);
  }

  /**
   * Example: the oldest entry is 1000 and the new timestamp is 92000. The gap of 91000 is over
   * 90000, so the queue is reset and a reconnect is requested, and the new ping is not queued. At
   * a timestamp of 91000 the gap is exactly 90000, so a code-0 ping is queued. A nonzero code is
   * never queued.
   */
  public final synchronized void enqueuePing(final long timestamp, int pingCode) {
    SdkLog.debug(TAG, "enqueue pingCode = " + pingCode);
    boolean isTimeOut;
    if (pingTimestamps != null) {
      Long firstEle = pingTimestamps.peek();
      if (firstEle == null) {
        isTimeOut = false;
      } else {
        long duration = timestamp - firstEle;
        isTimeOut = duration > 90000L;
        if (isTimeOut) {
          FwLog.c(2, 1, "L-ping-S", "time|firstTs|tap", timestamp, firstEle, duration);
        }
      }
    } else {
      isTimeOut = false;
    }
    SdkLog.debug(TAG, "isTimeOut = " + isTimeOut);

    if (isTimeOut) {
      /** 超过90秒 未接收到pong信息,尝试重连 */
      resetQueueAndReconnect();
    } else {
      if (pingCode == 0) {
        /** add ping-packet to the queue */
        if (pingTimestamps != null)
          pingTimestamps.add(timestamp);
      }
    }
  }

  public void cancelHeartbeat(Context context) {
    SdkLog.debug("heartBeatManager", "cancelHeartbeat");
    FwLog.c(3, 1, "L-ping-S", "interval|enabled", HeartbeatConfig.timestamp, false);
    SdkLog.debug("g", "cancelHeartbeat " + context.getPackageName());

    // 1. 获取 PendingIntent
    Intent intent = new Intent(context, HeartbeatReceiver.class);
    intent.setPackage(context.getPackageName());
    // Uses the same request code, target and flags as scheduleHeartbeat, so this PendingIntent
    // matches the armed alarm and cancel removes it.
    PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent,
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);

    // 2. 获取 AlarmManager 系统服务
    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    if(alarmManager != null) {
      alarmManager.cancel(sender);
    }
  }

  /**
   * Runs the timer only when status is 0 and the app is not in the background; any other case
   * stops it. The nativeObject field must be set before a starting call.
   */
  public final synchronized void replenishPing(Context context, boolean isBackground, int status) {
    SdkLog.debug(TAG,
        "replenishPing context = " + context + "，isBackground = " + isBackground + ", status = " + status);

    if (status == 0) {
      if (isBackground) {
        stopReplenishHeartbeat();
      } else {
        startReplenishHeartbeat(nativeObject);
      }
    } else {
      stopReplenishHeartbeat();
    }
  }

  /** 超过90秒 未接收到pong信息,尝试重连 */
  public final void resetQueueAndReconnect() {
    SdkLog.debug(TAG, "resetQueueAndReconnect");

    // Reset queue
    SdkLog.debug(TAG, "resetQueue");
    if (pingTimestamps != null) {
      pingTimestamps.clear();
    }

    // Reconnect
    SdkLog.debug(TAG, "retry");
    // Reconnect is requested with the RC_PONG_RECV_FAIL code and -1. With no callback set, only
    // the queue is cleared.
    if (callback != null) {
      // notify callback
      ((HeartbeatRetryCallback) callback).client.onNotifyRetry(
          IRongCoreEnum.CoreErrorCode.RC_PONG_RECV_FAIL.a, -1);
    }
  }

  /** Start Heartbeat AlarmManager */
  public void scheduleHeartbeat(Context context) {
    SdkLog.debug(TAG, "scheduleHeartbeat");
    SdkLog.debug("g",
        "startNextHeartbeat " + context.getPackageName() + ", cancelHeartbeat " + HeartbeatConfig.initialized);
    if (HeartbeatConfig.initialized) {
      return;
    }

    // 1. 获取 PendingIntent
    Intent intent = new Intent(context, HeartbeatReceiver.class);
    intent.setPackage(context.getPackageName());
    PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent,
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);

    // 2. 获取 AlarmManager 系统服务
    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    if (alarmManager == null) {
      SdkLog.warn("g", "alarmManager is null");
      return;
    } else {
      Resources resources = context.getResources();

      // The interval is resolved only while unset. It is parsed from the rc_heartbeat_timer string
      // resource, or set to 150000 if that fails, and then raised to at least 10000; for example,
      // a resource value of 5000 becomes 10000.
      if (HeartbeatConfig.timestamp <= 0) {
        try {
          int resourceId = resources.getIdentifier("rc_heartbeat_timer", "string", context.getPackageName());
          String timerStr = resources.getString(resourceId);
          HeartbeatConfig.timestamp = Long.parseLong(timerStr);
        } catch (Exception e) {
          HeartbeatConfig.timestamp = 150000;
          SdkLog.warn("g", "Read config file exception. Use default heartbeat time value.");
        }
        // 不设置小于 10 秒的心跳周期
        if (HeartbeatConfig.timestamp < 10000) {
          HeartbeatConfig.timestamp = 10000;
        }
      }

      // An elapsed-realtime deadline suits ELAPSED_REALTIME_WAKEUP, so wall-clock changes do not
      // move the alarm.
      long nextAlarmInMilliseconds = SystemClock.elapsedRealtime() + HeartbeatConfig.timestamp;

      // 3. 将 PendingIntent 添加给 AlarmManager
      alarmManager.cancel(sender);
      FwLog.c(3, 1, "L-ping-S", "interval|enabled", HeartbeatConfig.timestamp, true);
      // A setExact failure is only logged, and because the alarm was cancelled just before, none
      // stays armed.
      try {
        alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, nextAlarmInMilliseconds,
            sender);
      } catch (Exception e) {
        SdkLog.error("g", "alarmManager setExact or set method exception");
      }
    }
  }

  /**
   * Does nothing while the timer already exists, so repeated calls never stack tasks. The task
   * runs at once and then every 15000 ms on the Timer thread.
   */
  public final synchronized void startReplenishHeartbeat(final NativeObject nativeObject) {
    if (this.timer == null) {
      SdkLog.debug(TAG, "start replenish heartbeat");
      this.timer = new Timer();
      TimerTask ping = new TimerTask() {
        @Override
        public void run() {
          FwLog.c(3, 1, "L-ping-S", "interval|enabled", 15000L, "polling");
          int code = nativeObject.EnvironmentChangeNotify(105);
          enqueuePing(System.currentTimeMillis(), code);
        }
      };
      FwLog.c(3, 1, "L-ping-S", "interval|enabled", 0, true);
      timer.schedule(ping, 0, 15000);// 15s
    }
  }

  /**
   * A cancelled Timer cannot schedule again, so clearing the field lets the next start create a
   * fresh one.
   */
  public final synchronized void stopReplenishHeartbeat() {
    if (this.timer != null) {
      FwLog.c(3, 1, "L-ping-S", "interval|enabled", 15000L, false);
      this.timer.cancel();
      this.timer = null;
      SdkLog.debug(TAG, "stop replenish heartbeat");
    }
  }

  public interface HeartbeatCallback {

  }
}
