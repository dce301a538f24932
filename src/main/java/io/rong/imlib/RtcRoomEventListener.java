package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface RtcRoomEventListener extends IInterface {
  /** Local-side implementation of the server aidl interface. */
  public static abstract class Stub extends Binder implements RtcRoomEventListener {
    /**
     * Cast an IBinder object into an  RtcRoomEventListener interface, generating a proxy if needed.
     */
    public static RtcRoomEventListener asInterface(IBinder obj) {
      // A null binder gives null, not a proxy, so callers must check the result.
      if ((obj == null)) {
        return null;
      }
      IInterface iin = obj.queryLocalInterface("io.rong.imlib.IRTCRoomEventListener");
      // A binder living in this process returns its own object directly; any other binder is
      // wrapped in a Proxy2.
      if (((iin != null) && (iin instanceof RtcRoomEventListener))) {
        return ((RtcRoomEventListener) iin);
      }
      return new Proxy2(obj);
    }

    public static class Proxy2 implements RtcRoomEventListener {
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
