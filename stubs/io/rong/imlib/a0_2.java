// Stand-in for the IM SDK's scrambled a0_2, the client's handle on its IPC service (the tree's IHandler,
// which can't be built here: its binder stub dispatches to a service class the tree lacks). Holds the calls
// the SDK's pieces make: X sends a message with a file, p stores an outgoing message, I reads a setting,
// f0 cancels every download, y0 records a statistic, o0 tells the group read receipt version, n0 the log
// upload url the navigation gave, m0 finds a message by its server id, c0 keeps its group read receipt info.
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.imlib.model.Message;

public interface a0_2 {
    void X(Message message, String pushContent, String pushData, u0_2 callback) throws RemoteException;

    Message p(Message message) throws RemoteException;

    String I(int key) throws RemoteException;

    void f0(h0_2 callback) throws RemoteException;

    void y0(int code, String tag, String message, String extra, long time) throws RemoteException;

    int o0() throws RemoteException;

    String n0() throws RemoteException;

    /** The stored message with this server id, or null (group read receipts V2: m0 reads, c0 keeps a message's receipt info). */
    Message m0(String messageUId) throws RemoteException;

    void c0(String messageUId, String receiptInfo) throws RemoteException;
}
