/*
 * Receives the outcome of a chat room join over Binder under the descriptor
 * io.rong.imlib.IChatRoomOperationCallback. Transaction 1 means success and transaction 2 carries
 * an error code; both are handled inline in the stub's onTransact, which treats itself as a
 * RongChatRoomClient.JoinCallback and reads its holder, room id, mode, type, timeout, rejoin flag
 * and outer client. Each path first settles the caller's ErrorCallback in the holder, then writes
 * a log record, updates rejoin bookkeeping on the outer client, and finally notifies the listener
 * in RongChatRoomClient.listenerRef. The interface declares no methods, so the proxy only carries
 * the remote binder.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import io.rong.common.fwlog.FwLog;
import io.rong.imlib.chatroom.base.RongChatRoomClient;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import io.rong.imlib.ErrorCallback;
import rongcallbacks.ErrorRunnable;
import io.rong.imlib.ImLog;

public interface ChatRoomOperationCallback extends IInterface {

 abstract class ChatRoomOperationCallbackStub extends Binder implements ChatRoomOperationCallback {
  public ChatRoomOperationCallbackStub() {
   attachInterface(this, "io.rong.imlib.IChatRoomOperationCallback");
  }

  /**
   * Returns null for a null binder, the object itself when this process registered it under the
   * descriptor, and otherwise a proxy around the remote binder.
   */
  public static ChatRoomOperationCallback asInterface(IBinder binder) {
   if (binder == null) {
    return null;
   }
   IInterface queryLocalInterface =
     binder.queryLocalInterface("io.rong.imlib.IChatRoomOperationCallback");
   if (queryLocalInterface == null || !(queryLocalInterface instanceof ChatRoomOperationCallback)) {
    return new ChatRoomOperationCallbackProxy(binder);
   }
   return (ChatRoomOperationCallback) queryLocalInterface;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
   String str = "A-rejoin_chatroom-R";
   if (code == 1) {
    data.enforceInterface("io.rong.imlib.IChatRoomOperationCallback");
    int resultCode = data.readInt();
    // The cast throws ClassCastException unless the concrete stub is a
    // RongChatRoomClient.JoinCallback; both result paths depend on its fields.
    RongChatRoomClient.JoinCallback chatRoomOperationCallbackStub =
      (RongChatRoomClient.JoinCallback) this;
    Object resultCallback = chatRoomOperationCallbackStub.holder.callback;
    // On success the held ErrorCallback gets only onFinish, called directly rather than posted
    // like the error path, and the holder is cleared so a repeated result does not call it again.
    if (resultCallback != null) {
     ((ErrorCallback) resultCallback).onFinish();
     chatRoomOperationCallbackStub.holder.callback = null;
    }
    // The record is tagged A-rejoin_chatroom-R when rejoin is true and A-join_chatroom-R
    // otherwise; str holds the former so both paths share it.
    FwLog.c(3, 1, !chatRoomOperationCallbackStub.rejoin ? "A-join_chatroom-R" : str, "code|room_id", 0,
      chatRoomOperationCallbackStub.roomId);
    ImLog.debug("RongChatRoomClient", "onComplete: " + chatRoomOperationCallbackStub);
    // The listener is read once, before the reset check, and used for the join notification below;
    // a null reference skips notification.
    RongChatRoomClient.ChatRoomListener chatRoomListener =
      RongChatRoomClient.listenerRef.get();
    // A reset code is only logged at info level; the success path then continues unchanged.
    if (resultCode == IRongCoreEnum.CoreErrorCode.RC_CHATROOM_RESET.a) {
     ImLog.info("RongChatRoomClient",
       "Chat room reset,chatRoomId=" + chatRoomOperationCallbackStub.roomId);
     AtomicReference<RongChatRoomClient.ChatRoomListener> resetReference = RongChatRoomClient.listenerRef;
    }
    // A task for this room in outer.rejoinTasks is marked completed; a missing entry is ignored.
    RongChatRoomClient.RejoinTask rejoinTask = chatRoomOperationCallbackStub.outer.rejoinTasks.get(
      chatRoomOperationCallbackStub.roomId);
    if (rejoinTask != null) {
     rejoinTask.completed = true;
    }
    if (chatRoomListener != null) {
     chatRoomListener.onJoinSuccess(chatRoomOperationCallbackStub.roomId);
    }
    AtomicReference<RongChatRoomClient.ChatRoomListener> atomicReference = RongChatRoomClient.listenerRef;
    reply.writeNoException();
    return true;
   } else if (code == 2) {
    data.enforceInterface("io.rong.imlib.IChatRoomOperationCallback");
    int errorCode = data.readInt();
    RongChatRoomClient.JoinCallback chatRoomOperationCallbackStub2 =
      (RongChatRoomClient.JoinCallback) this;
    Object resultCallback2 = chatRoomOperationCallbackStub2.holder.callback;
    // The error callback runs later on the main handler. requireNonNull throws before posting if
    // the core has no instance, and the callback then stays in the holder.
    if (resultCallback2 != null) {
     ErrorCallback errorCallback = (ErrorCallback) resultCallback2;
     RongCoreClient coreConfig = RongCoreClient.q_2.a;
     Objects.requireNonNull(coreConfig);
     RongCoreClient.u.post(new ErrorRunnable(errorCallback, errorCode));
     chatRoomOperationCallbackStub2.holder.callback = null;
    }
    // The error path uses the same rejoin-dependent tag but passes the received errorCode where
    // the success path passes 0.
    FwLog.c(1, 1, !chatRoomOperationCallbackStub2.rejoin ? "A-join_chatroom-R" : str, "code|room_id",
      errorCode, chatRoomOperationCallbackStub2.roomId);
    IRongCoreEnum.CoreErrorCode valueOf = IRongCoreEnum.CoreErrorCode.a(errorCode);
    // These errors are final; any other error schedules a rejoin
    if (!valueOf.equals(IRongCoreEnum.CoreErrorCode.RC_CHATROOM_NOT_EXIST) && !valueOf.equals(
      IRongCoreEnum.CoreErrorCode.RC_CHATROOM_IS_FULL) && !valueOf.equals(
      IRongCoreEnum.CoreErrorCode.RC_OPERATION_BLOCKED) && !valueOf.equals(
      IRongCoreEnum.CoreErrorCode.KICKED_FROM_CHATROOM)) {
     ImLog.warn("RongChatRoomClient",
       "join chatroom " + chatRoomOperationCallbackStub2.roomId + " error: " + errorCode
         + ", re-join after 2s");
     // The rejoin reuses the original room id, mode, type and timeout, and runs 2000 ms later on
     // the core's worker handler rather than the main handler.
     RongChatRoomClient.RejoinTask rejoinTask2 = chatRoomOperationCallbackStub2.outer.new RejoinTask(chatRoomOperationCallbackStub2.roomId, chatRoomOperationCallbackStub2.mode,
       chatRoomOperationCallbackStub2.type, chatRoomOperationCallbackStub2.timeout);
     chatRoomOperationCallbackStub2.outer.pendingRejoins.put(chatRoomOperationCallbackStub2.roomId, rejoinTask2);
     FwLog.c(4, 1, "A-rejoin_chatroom-S", "retry_after", 2000L);
     RongCoreClient.q_2.a.k.postDelayed(rejoinTask2, 2000L);
    } else {
     ImLog.warn("RongChatRoomClient",
       "join chatroom " + chatRoomOperationCallbackStub2.roomId + " error : " + valueOf);
    }
    // onJoinError is sent for every error code, including ones that scheduled a rejoin above.
    RongChatRoomClient.ChatRoomListener chatRoomListener2 = RongChatRoomClient.listenerRef.get();
    if (chatRoomListener2 != null) {
     chatRoomListener2.onJoinError(chatRoomOperationCallbackStub2.roomId, IRongCoreEnum.CoreErrorCode.a(errorCode));
    }
    AtomicReference<RongChatRoomClient.ChatRoomListener> atomicReference2 = RongChatRoomClient.listenerRef;
    reply.writeNoException();
    return true;
   } else if (code != 1598968902) {
    // Codes other than 1, 2 and the descriptor query go to Binder's default handling.
    return super.onTransact(code, data, reply, flags);
   } else {
    reply.writeString("io.rong.imlib.IChatRoomOperationCallback");
    return true;
   }
  }

  @Override
  public IBinder asBinder() {
   return this;
  }

    public static class ChatRoomOperationCallbackProxy implements ChatRoomOperationCallback {
   public IBinder remote;

   public ChatRoomOperationCallbackProxy(IBinder iBinder) {
    this.remote = iBinder;
   }

   @Override
   public IBinder asBinder() {
    return this.remote;
   }

  }
 }
}
