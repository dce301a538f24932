/*
 * Handles incoming read-receipt payloads for h1_2.b_2 and returns true when the message is
 * consumed here. A ReadReceiptMessage is passed to c_2.e_2.a.f with an xc.m0_2 callback only when
 * the version read through manager.a.o0() is not V1 and the message direction is not SEND. A
 * GroupReadReceiptV2Message updates the stored message's read and receipt counts through
 * manager.a, and every path in that branch returns true.
 */
package io.rong.imlib;

import android.os.RemoteException;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.GroupReadReceiptInfoV2;
import io.rong.imlib.model.Message;
import io.rong.message.GroupReadReceiptV2Message;
import io.rong.message.ReadReceiptMessage;

import java.util.HashMap;

public class ReadReceiptMessageHandler implements h1_2.b_2 {

    public final ReadReceiptV2Manager manager;

    public ReadReceiptMessageHandler(ReadReceiptV2Manager manager) {
        this.manager = manager;
    }

    @Override
    public boolean a(Message message, int left, boolean offline, int tag) {
        // V1 is the baseline that both branches compare against.
        ReadReceiptV2Manager.GroupReadReceiptVersion version = ReadReceiptV2Manager.GroupReadReceiptVersion.GROUP_READ_RECEIPT_V1;
        if (message.m instanceof ReadReceiptMessage) {
            ReadReceiptV2Manager localManager = manager;
            ReadReceiptV2Manager.GroupReadReceiptVersion currentVersion;
            try {
                // A RemoteException while reading the version ends handling with false, so the
                // receipt is not consumed.
                currentVersion = ReadReceiptV2Manager.GroupReadReceiptVersion.a(localManager.a.o0());
            } catch (RemoteException e) {
                wc.f_2.d("io.rong.imlib.ReadReceiptV2Manager", "handleReadReceiptMessage", e);
                return false;
            }
            // Example: with version V2, a received message is forwarded and true is returned; a
            // SEND message or version V1 returns false.
            if (currentVersion != version && !message.e.equals(Message.MessageDirection.SEND)) {
                c_2.e_2.a.f(message.a_5, message.b, message.c, ((ReadReceiptMessage) message.m).e, new xc.m0_2(localManager, message));
                return true;
            }
            return false;
        } else if (message.m instanceof GroupReadReceiptV2Message) {
           // Conversation types other than GROUP are consumed without any update.
           if(message.a_5 .equals(Conversation.ConversationType.GROUP)) {
               a0_2 handler = this.manager.a;
               if (handler != null) {
                   try {
                       ReadReceiptV2Manager.GroupReadReceiptVersion groupVersion = ReadReceiptV2Manager.GroupReadReceiptVersion.a(handler.o0());
                       // Under V1 the V2 receipt is not supported, so it is consumed without
                       // touching the stored message.
                       if (groupVersion == version) {
                           int ignored = ReadReceiptV2Manager.c;
                           wc.f_2.e("io.rong.imlib.ReadReceiptV2Manager", "GroupReadReceiptV2Message:errorCode=" + IRongCoreEnum.CoreErrorCode.RC_GROUP_READ_RECEIPT_VERSION_NOT_SUPPORT.a);
                           return true;
                       }
                   } catch (Exception e) {
                       int ignored = ReadReceiptV2Manager.c;
                       wc.f_2.d("io.rong.imlib.ReadReceiptV2Manager", "handleCmdMessages GroupReadReceiptV2Message ", e);
                   }
                   GroupReadReceiptV2Message groupReadReceiptV2Message = (GroupReadReceiptV2Message) message.m;
                   String messageUId = groupReadReceiptV2Message.e;
                   int readCount = groupReadReceiptV2Message.f;
                   int receiptCount = groupReadReceiptV2Message.g;
                   // An empty UId skips the lookup, but the message is still consumed.
                   if (!TextUtils.isEmpty(messageUId)) {
                       try {
                           Message local = this.manager.a.m0(messageUId);
                           if (local != null) {
                               GroupReadReceiptInfoV2 receiptInfo = local.p;
                               if (receiptInfo == null) {
                                   receiptInfo = new GroupReadReceiptInfoV2();
                                   local.p = receiptInfo;
                               }
                               // Example: a receipt with f=3 and g=5 leaves the stored info with
                               // c=3 and d=5, then the serialized info is written back through c0
                               // under the same UId.
                               receiptInfo.c = readCount;
                               receiptInfo.d = receiptCount;
                               // b gets an empty map before serialization when it is absent.
                               if (receiptInfo.b == null) {
                                   receiptInfo.b = new HashMap();
                               }
                               this.manager.a.c0(messageUId, receiptInfo.a().toString());
                               int ignored = ReadReceiptV2Manager.c;
                           }
                       } catch (Exception e) {
                           int ignored = ReadReceiptV2Manager.c;
                           wc.f_2.d("io.rong.imlib.ReadReceiptV2Manager", "#handleCmdMessages", e);
                       }
                   }
               }

               return true;
           } else {
               return true;
           }
        }
        return false;
    }

}
