package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface RtcJoinRoomCallback extends IInterface {
  /** Local-side implementation of the server aidl interface. */
  public static abstract class Stub extends Binder implements RtcJoinRoomCallback {
    /**
     * Cast an IBinder object into an  RtcJoinRoomCallback interface, generating a proxy if needed.
     */
    public static RtcJoinRoomCallback asInterface(IBinder obj) {
      // A null binder gives null, not a proxy, so callers must check the result.
      if ((obj == null)) {
        return null;
      }
      IInterface iin = obj.queryLocalInterface("io.rong.imlib.IRTCJoinRoomCallback");
      // A binder living in this process returns its own object directly; any other binder is
      // wrapped in a Proxy2.
      if (((iin != null) && (iin instanceof RtcJoinRoomCallback))) {
        return ((RtcJoinRoomCallback) iin);
      }
      return new Proxy2(obj);
    }

    public static class Proxy2 implements RtcJoinRoomCallback {
      public IBinder mRemote;
      public Proxy2(IBinder remote) {
        mRemote = remote;
      }
      @Override
      public IBinder asBinder() {
        return mRemote;
      }
    }
  }
}
