/*
 * Adapts core connection events to a RongIMClient.ConnectionStatusCallback by translating each
 * core enum into the RongIMClient enum with the same numeric code, found by scanning its values().
 * With a null callback all three methods do nothing; the token string is forwarded unchanged.
 */
package io.rong.imlib;

import app.messaging.ConnectionStatusListener;
import rongcallbacks.ErrorLogger;

public final class ConnectionStatusCallbackAdapter extends ConnectionStatusListener {

  public final RongIMClient.ConnectionStatusCallback callback;

  public ConnectionStatusCallbackAdapter(RongIMClient.ConnectionStatusCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onDatabaseOpened(IRongCoreEnum.DatabaseOpenStatus status) {
    if (null != callback) {
      int code = status.code;
      // Unmatched codes fall back to DATABASE_OPEN_ERROR
      RongIMClient.DatabaseOpenStatus newStatus = RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_ERROR;
      for (RongIMClient.DatabaseOpenStatus candidate : RongIMClient.DatabaseOpenStatus.values()) {
        if (code == candidate.code) {
          newStatus = candidate;
          break;
        }
      }
      callback.onDatabaseOpened(newStatus);
    }
  }

  @Override
  public void onConnectionError(IRongCoreEnum.ConnectionErrorCode coreErrorCode) {
    if (null != callback) {
      int code = coreErrorCode.code;
      // A code that no RongIMClient constant carries is passed to ErrorLogger.log and delivered as
      // UNKNOWN with its code field set to the raw value, so the callback still sees the original
      // number.
      RongIMClient.ConnectionErrorCode errorCode = null;
      for (RongIMClient.ConnectionErrorCode candidate : RongIMClient.ConnectionErrorCode.values()) {
        if (code == candidate.code) {
          errorCode = candidate;
          break;
        }
      }
      if (errorCode == null) {
        ErrorLogger.log("valueOf,ConnectionErrorCode:", code, "RongIMClient");
        errorCode = RongIMClient.ConnectionErrorCode.UNKNOWN;
        errorCode.code = code;
      }
      callback.onConnectionError(errorCode);
    }
  }

  @Override
  public void onTokenReceived(String token) {
    if (null != callback) {
      callback.onTokenReceived(token);
    }
  }
}
