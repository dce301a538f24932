// Stand-in for the IM SDK's io.rong.imlib.ReadReceiptV2Manager, its group read receipts: a is the service
// handle it asks (the group read receipt version, stored messages); GroupReadReceiptVersion the two versions
// by number. c is the count of receipts handled (ReadReceiptMessageHandler reads it).
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class ReadReceiptV2Manager {
    public static int c;

    public final a0_2 a;

    public ReadReceiptV2Manager(a0_2 handler) {
        this.a = handler;
    }

    public enum GroupReadReceiptVersion {
        GROUP_READ_RECEIPT_V1(1), GROUP_READ_RECEIPT_V2(2);

        public final int value;

        GroupReadReceiptVersion(int value) {
            this.value = value;
        }

        /** The version with this number; V1 for any other. */
        public static GroupReadReceiptVersion a(int value) {
            return value == GROUP_READ_RECEIPT_V2.value ? GROUP_READ_RECEIPT_V2 : GROUP_READ_RECEIPT_V1;
        }
    }

    /** A read receipt of the message's conversation took effect: the app's read receipt listener hears it. */
    public static void d(Message message) {
        c++;
        RongIMClient.g_2 listener = RongCoreClient.readReceipts;
        if (listener != null) RongCoreClient.u.post(() -> listener.c(message));
    }
}
