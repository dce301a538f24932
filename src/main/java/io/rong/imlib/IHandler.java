/*
 * Carries calls across a Binder connection through three parts: the IHandler interface, an
 * abstract Stub that receives transactions on the serving side, and a Proxy that sends them from
 * the calling side. A Proxy method writes the interface token and its arguments into a pooled
 * Parcel, calls transact with a fixed integer code, then reads an exception header and any result
 * from the reply. Stub.onTransact switches on the same code, checks the token, reads the arguments
 * in the exact order the Proxy wrote them, casts itself to f1_2 to make the call, and writes the
 * result back. A nullable Parcelable travels as a 1/0 presence flag followed by its body, and a
 * callback travels as a strong binder that the receiver wraps with io.rong.imlib.Stub.asInterface.
 * Some codes are sent or answered one-way, with nothing written to the reply.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import io.rong.imlib.model.ConnectOption;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.RTCStatusDate;
import io.rong.imlib.model.RemoteHistoryMsgOption;
import io.rong.imlib.model.SendMessageOption;
import io.rong.imlib.model.TagInfo;
import io.rong.imlib.model.UserData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Stub subclass implements IHandler on the serving side and Proxy implements it on the calling
 * side; each method below maps to one transaction code that Proxy sends and Stub.onTransact
 * decodes. Every method declares RemoteException because the Proxy form can fail in transport or
 * rethrow an exception the server reported.
 */
public interface IHandler extends IInterface {

    /**
     * Code 107; the list goes out through writeStringList, so case 107 rebuilds a null list as
     * null and an empty list as empty before handing it on.
     */
    void A0(List<String> list) throws RemoteException;

    /**
     * Code 188: one string, which may be null, and a reply carrying only the exception header, so
     * the call returns once the server side has finished or thrown.
     */
    void B0(String str) throws RemoteException;

    /**
     * Code 101: two strings read back in declared order, so swapping the parameters on either side
     * silently swaps the values rather than failing.
     */
    void C0(String str, String str2) throws RemoteException;

    /**
     * Code 44: the conversation goes out as a presence flag of 1 plus its body; the boolean result
     * comes back as an int where any nonzero value means true.
     */
    boolean D(Conversation conversation) throws RemoteException;

    /**
     * Code 5: the same string-list encoding as A0 under a different code, so identical payloads
     * reach different server methods.
     */
    void D0(List<String> list) throws RemoteException;

    /**
     * Code 20: message and option each travel behind their own 1/0 flag, the two strings sit
     * between them, and the v0_2 callback is written last as a strong binder.
     */
    void E(Message message, String str, String str2, SendMessageOption option, v0_2 callback) throws RemoteException;

    /**
     * Code 37: an int goes in and a string comes out; a null string written by the server reads
     * back as null.
     */
    String I(int i) throws RemoteException;

    /**
     * Code 9: a string, an int array and a boolean go in and an int comes out; a null int array is
     * legal because writeIntArray and createIntArray both use a -1 length for null.
     */
    int J(String str, int[] iArr, boolean z) throws RemoteException;

    /**
     * Code 12: only a w2_2 callback binder is sent, and the reply carries nothing but the
     * exception header.
     */
    void L(w2_2 callback) throws RemoteException;

    /**
     * Code 100: nothing but the token is sent; the result is a string read after the exception
     * header.
     */
    String M() throws RemoteException;

    /**
     * Code 158: a single boolean sent as 1 or 0, with no result.
     */
    void N(boolean z) throws RemoteException;

    /**
     * Code 1: no arguments and no result; only the token and the exception header are exchanged.
     */
    void O() throws RemoteException;

    /**
     * Code 15: an optional ConnectOption followed by an int, with no result.
     */
    void P(ConnectOption option, int i) throws RemoteException;

    /**
     * Code 129: passes an r_2 callback binder and waits only for the exception header.
     */
    void Q(r_2 callback) throws RemoteException;

    /**
     * Code 163: passes an f0_2 callback binder; nothing is returned.
     */
    void R(f0_2 callback) throws RemoteException;

    /**
     * Code 13: passes a q_2 callback binder; a null callback reaches the server as a null binder
     * before it is wrapped.
     */
    void T(q_2 callback) throws RemoteException;

    /**
     * Code 2, sent one-way by the Proxy: the caller does not wait for the server to run, gets no
     * result and never sees a server-side exception.
     */
    void U(ConnectOption option, boolean z, boolean z2, p_2 callback) throws RemoteException;

    /**
     * Code 171: a raw Map written with writeMap and rebuilt on the server as a HashMap with the
     * class loader of the Stub's runtime class.
     */
    void V(Map map) throws RemoteException;

    /**
     * Code 170: two strings and a Map go in and a Map comes out; the caller gets a new HashMap
     * built from the reply, not the server's own map instance.
     */
    Map W(String str, String str2, Map map) throws RemoteException;

    /**
     * Code 23: an optional Message, two strings and a u0_2 callback; the layout matches code 19,
     * but the code routes it to X instead of N2.
     */
    void X(Message message, String str, String str2, u0_2 callback) throws RemoteException;

    /**
     * Code 106: a string list encoded exactly as in A0 and D0, told apart only by its code.
     */
    void Y(List<String> list) throws RemoteException;

    /**
     * Code 26: a conversation, a long and an int go in; a Message list comes back, or null if the
     * server returned null.
     */
    List<Message> Z(Conversation conversation, long j, int i) throws RemoteException;

    /**
     * Code 10: an int and two strings go in and an int comes out; code 11 uses the same argument
     * layout for another target.
     */
    int a0(int i, String str, String str2) throws RemoteException;

    /**
     * Code 102: an int, a byte array and a string go in and a boolean comes out; a null byte array
     * round-trips as null.
     */
    boolean b0(int i, byte[] bArr, String str) throws RemoteException;

    /**
     * Code 104: two strings go in and a boolean comes out.
     */
    boolean c0(String str, String str2) throws RemoteException;

    /**
     * Code 41: an int, two strings, a Message array written as a typed array, then an h0_2
     * callback; no value is returned.
     */
    void d0(int i, String str, String str2, Message[] messages, h0_2 callback) throws RemoteException;

    /**
     * Code 84: sends only an h0_2 callback, the same callback type that d0 and k0 take.
     */
    void f0(h0_2 callback) throws RemoteException;

    /**
     * Code 47: two ints go in and a boolean comes out; u0 (code 46) has the same signature, so
     * only the code tells them apart.
     */
    boolean g0(int i, int i2) throws RemoteException;

    /**
     * Code 127: sends an e4_2 callback binder, with no result.
     */
    void h0(e4_2 callback) throws RemoteException;

    /**
     * Code 40: an int array goes in and a boolean comes out.
     */
    boolean i0(int[] iArr) throws RemoteException;

    /**
     * Code 160: a Map, a string and an h0_2 callback, in that wire order; the server reads the map
     * with its own class loader.
     */
    void k0(Map map, String str, h0_2 callback) throws RemoteException;

    /**
     * Code 96: an int, two strings and a long go in and a boolean comes out.
     */
    boolean l0(int i, String str, String str2, long j) throws RemoteException;

    /**
     * Code 48: a string goes in; a Message or null comes back, told apart by a leading 1/0 marker.
     */
    Message m0(String str) throws RemoteException;

    /**
     * Code 155: sends a g0_2 callback binder, with no result.
     */
    void n(g0_2 callback) throws RemoteException;

    /**
     * Code 157: takes no arguments and returns a string.
     */
    String n0() throws RemoteException;

    /**
     * Code 73: an optional Message and a d1_2 callback.
     */
    void o(Message message, d1_2 callback) throws RemoteException;

    /**
     * Code 185: takes no arguments and returns an int.
     */
    int o0() throws RemoteException;

    /**
     * Code 18: an optional Message goes in and an optional Message comes out; both directions use
     * the 1/0 marker, so null is legal either way.
     */
    Message p(Message message) throws RemoteException;

    /**
     * Code 14: no arguments and no result.
     */
    void p0() throws RemoteException;

    /**
     * Code 130: no arguments and no result; on the wire it differs from p0 and O only by its code.
     */
    void q0() throws RemoteException;

    /**
     * Code 147: sends an i0_2 callback binder.
     */
    void r0(i0_2 callback) throws RemoteException;

    /**
     * Code 95: a string, an int, a string and a long, in that order, with a boolean result; l0
     * carries the same kinds of values but leads with the int.
     */
    boolean s(String str, int i, String str2, long j) throws RemoteException;

    /**
     * Code 128: sends a k_2 callback binder.
     */
    void s0(k_2 callback) throws RemoteException;

    /**
     * Code 123, sent one-way: the boolean is delivered without waiting, and case 123 writes
     * nothing back.
     */
    void t(boolean z) throws RemoteException;

    /**
     * Code 57: an int and two strings go in and a boolean comes out; a0 has the same argument
     * layout but returns an int.
     */
    boolean t0(int i, String str, String str2) throws RemoteException;

    /**
     * Code 85: takes no arguments and returns a long.
     */
    long u() throws RemoteException;

    /**
     * Code 46: two ints go in and a boolean comes out.
     */
    boolean u0(int i, int i2) throws RemoteException;

    /**
     * Code 28: a conversation, a long, an int and an o0_2 callback; the Proxy form requires a
     * non-null conversation.
     */
    void v0(Conversation conversation, long j, int i, o0_2 callback) throws RemoteException;

    /**
     * Code 120: two longs go in and a boolean comes out.
     */
    boolean w(long j, long j2) throws RemoteException;

    /**
     * Code 51: a string, an int and a w_2 callback.
     */
    void x(String str, int i, w_2 callback) throws RemoteException;

    /**
     * Code 38: a conversation, a string, a long, an int and a boolean go in; a Message list or
     * null comes out.
     */
    List<Message> x0(Conversation conversation, String str, long j, int i, boolean z) throws RemoteException;

    /**
     * Code 3: a boolean with no result; unlike t, this call blocks and can carry a server
     * exception back.
     */
    void y(boolean z) throws RemoteException;

    /**
     * Code 114: an int, three strings and a long, with no result and no callback.
     */
    void y0(int i, String str, String str2, String str3, long j) throws RemoteException;

    /**
     * Code 124: a boolean sent two-way, so the reply carries an exception header.
     */
    void z(boolean z) throws RemoteException;

    /**
     * Serving-side base: the object itself is the Binder, and onTransact turns each incoming
     * parcel into a call on it. Every dispatched case casts this to f1_2, so the concrete object
     * must be an f1_2 or those cases throw ClassCastException once the token check passes.
     */
    abstract class Stub extends Binder implements IHandler {
        /**
         * The token each Proxy call writes first and each case checks with enforceInterface; it is
         * also the answer to the interface query, so both sides must hold exactly the same string.
         */
        private static final String DESCRIPTOR = "io.rong.imlib.IHandler";
        public static final int a_5 = 0;

        /**
         * attachInterface records this object and DESCRIPTOR on the Binder, so a same-process
         * queryLocalInterface with that token returns the Stub itself.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Decodes one transaction: the code selects the case, the case reads arguments from data,
         * calls the f1_2 target, and writes the exception header and any result into reply.
         * Returning true marks the code as handled; unknown codes fall to the superclass.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1598968902 is IBinder.INTERFACE_TRANSACTION, the framework's descriptor query; it
            // bypasses the switch and is answered after it.
            if (code != 1598968902) {
                // A Parcel has no field names, so each case must read in the exact order the
                // sender wrote; Java evaluates call arguments left to right, which keeps inline
                // reads such as those in case 10 in that order too. Targets such as p2 and R1 are
                // not declared on IHandler and are reached only through the f1_2 cast.
                switch (code) {
                    case 1:
                        // enforceInterface reads the token and throws SecurityException if it
                        // differs from DESCRIPTOR, before any argument is read.
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).O();
                        // writeNoException puts a zero header at the front of the reply, which the
                        // caller's readException consumes before reading any result.
                        reply.writeNoException();
                        return true;
                    case 2: {
                        data.enforceInterface(DESCRIPTOR);
                        // Nonzero presence flag means a ConnectOption body follows; zero gives
                        // null. Proxy U writes 1 unconditionally, so calls from it never arrive
                        // with null here.
                        ConnectOption connectOption = data.readInt() != 0 ? ConnectOption.CREATOR.createFromParcel(data) : null;
                        // The two booleans follow the option in the order Proxy U writes them.
                        boolean z = data.readInt() != 0;
                        boolean z2 = data.readInt() != 0;
                        ((f1_2) this).U(connectOption, z, z2, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        // Nothing is written to reply: Proxy U sends code 2 one-way with a null
                        // reply, so no exception header is expected.
                        return true;
                    }
                    // Booleans cross as ints, and any nonzero value reads as true.
                    case 3:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).y(data.readInt() != 0);
                        reply.writeNoException();
                        return true;
                    // Hands a single, possibly null, string to p2; the reply holds only the
                    // exception header.
                    case 4:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).p2(data.readString());
                        reply.writeNoException();
                        return true;
                    // Decoded the same way as codes 106 and 107, but each code hands its string
                    // list to a different method (D0, Y, A0).
                    case 5:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).D0(data.createStringArrayList());
                        reply.writeNoException();
                        return true;
                    case 6: {
                        data.enforceInterface(DESCRIPTOR);
                        // An int result goes right after the exception header, so the caller must
                        // call readException before readInt to stay aligned.
                        int result = ((f1_2) this).R1(data.readString());
                        reply.writeNoException();
                        reply.writeInt(result);
                        return true;
                    }
                    case 7: {
                        data.enforceInterface(DESCRIPTOR);
                        // createTypedArray gives null when the sender wrote a -1 length, and null
                        // elements where it wrote a 0 marker, so T1 must accept both.
                        Conversation[] conversations = data.createTypedArray(Conversation.CREATOR);
                        int result = ((f1_2) this).T1(conversations);
                        reply.writeNoException();
                        reply.writeInt(result);
                        return true;
                    }
                    case 8: {
                        data.enforceInterface(DESCRIPTOR);
                        // The string comes before the int array, the order the sender must use.
                        int result = ((f1_2) this).S1(data.readString(), data.createIntArray());
                        reply.writeNoException();
                        reply.writeInt(result);
                        return true;
                    }
                    case 9: {
                        data.enforceInterface(DESCRIPTOR);
                        // String, int array, then flag: the same order Proxy J writes them;
                        // reordering these reads would misread every later field.
                        int result = ((f1_2) this).J(data.readString(), data.createIntArray(), data.readInt() != 0);
                        reply.writeNoException();
                        reply.writeInt(result);
                        return true;
                    }
                    case 10: {
                        data.enforceInterface(DESCRIPTOR);
                        // Cases 10 and 11 share the int, string, string layout and differ only in
                        // their target.
                        int result = ((f1_2) this).a0(data.readInt(), data.readString(), data.readString());
                        reply.writeNoException();
                        reply.writeInt(result);
                        return true;
                    }
                    case 11: {
                        data.enforceInterface(DESCRIPTOR);
                        int result = ((f1_2) this).w1(data.readInt(), data.readString(), data.readString());
                        reply.writeNoException();
                        reply.writeInt(result);
                        return true;
                    }
                    // The callback arrives as a strong binder and is wrapped by
                    // io.rong.imlib.Stub.asInterface before L sees it.
                    case 12:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).L(io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 13:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).T(io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 14:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).p0();
                        reply.writeNoException();
                        return true;
                    case 15: {
                        data.enforceInterface(DESCRIPTOR);
                        // The optional ConnectOption is read before the int, matching Proxy P;
                        // case 2 uses the same option encoding.
                        ConnectOption connectOption = data.readInt() != 0 ? ConnectOption.CREATOR.createFromParcel(data) : null;
                        ((f1_2) this).P(connectOption, data.readInt());
                        reply.writeNoException();
                        return true;
                    }
                    case 16: {
                        data.enforceInterface(DESCRIPTOR);
                        // A nullable Parcelable result is laid out as the exception header, then
                        // either 1 and the body or a lone 0.
                        Message messageById = ((f1_2) this).v1(data.readInt());
                        reply.writeNoException();
                        if (messageById != null) {
                            reply.writeInt(1);
                            // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE, marking the object as a
                            // return value; the 1 written before it lets the caller tell it from
                            // null.
                            messageById.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    }
                    case 17: {
                        data.enforceInterface(DESCRIPTOR);
                        // A zero flag gives e2 a null Message, so e2 must handle null input; the
                        // result uses the same marker scheme on the way back.
                        Message message = data.readInt() != 0 ? Message.CREATOR.createFromParcel(data) : null;
                        Message result = ((f1_2) this).e2(message);
                        reply.writeNoException();
                        if (result != null) {
                            reply.writeInt(1);
                            result.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    }
                    case 18: {
                        data.enforceInterface(DESCRIPTOR);
                        Message message = data.readInt() != 0 ? Message.CREATOR.createFromParcel(data) : null;
                        // Target of Proxy p; both the argument and the result may be null.
                        Message result = ((f1_2) this).p(message);
                        reply.writeNoException();
                        if (result != null) {
                            reply.writeInt(1);
                            result.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    }
                    case 19: {
                        data.enforceInterface(DESCRIPTOR);
                        Message message = data.readInt() != 0 ? Message.CREATOR.createFromParcel(data) : null;
                        // The two strings come after the message body, so the body must be read in
                        // full first.
                        String str = data.readString();
                        String str2 = data.readString();
                        ((f1_2) this).N2(message, str, str2, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    case 20: {
                        data.enforceInterface(DESCRIPTOR);
                        Message message = data.readInt() != 0 ? Message.CREATOR.createFromParcel(data) : null;
                        String str = data.readString();
                        String str2 = data.readString();
                        // The option flag and body come after the strings, unlike the message,
                        // which leads; Proxy E writes them in this order.
                        SendMessageOption option = data.readInt() != 0 ? SendMessageOption.CREATOR.createFromParcel(data) : null;
                        ((f1_2) this).E(message, str, str2, option, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    case 21: {
                        data.enforceInterface(DESCRIPTOR);
                        Message message = data.readInt() != 0 ? Message.CREATOR.createFromParcel(data) : null;
                        String str = data.readString();
                        String str2 = data.readString();
                        // createStringArray gives null for a -1 length, so the array may be null.
                        String[] strArr = data.createStringArray();
                        ((f1_2) this).L2(message, str, str2, strArr, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    case 22: {
                        data.enforceInterface(DESCRIPTOR);
                        Message message = data.readInt() != 0 ? Message.CREATOR.createFromParcel(data) : null;
                        String str = data.readString();
                        String str2 = data.readString();
                        String[] strArr = data.createStringArray();
                        // Same fields as case 21 with an optional SendMessageOption added before
                        // the callback.
                        SendMessageOption option = data.readInt() != 0 ? SendMessageOption.CREATOR.createFromParcel(data) : null;
                        ((f1_2) this).M2(message, str, str2, strArr, option, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    case 23: {
                        data.enforceInterface(DESCRIPTOR);
                        Message message = data.readInt() != 0 ? Message.CREATOR.createFromParcel(data) : null;
                        String str = data.readString();
                        String str2 = data.readString();
                        ((f1_2) this).X(message, str, str2, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    case 24: {
                        data.enforceInterface(DESCRIPTOR);
                        Message message = data.readInt() != 0 ? Message.CREATOR.createFromParcel(data) : null;
                        // Here the string array comes before the two strings, unlike cases 21 and
                        // 22, so a sender must write them in this order.
                        String[] strArr = data.createStringArray();
                        String str = data.readString();
                        String str2 = data.readString();
                        ((f1_2) this).K2(message, strArr, str, str2, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    case 25: {
                        data.enforceInterface(DESCRIPTOR);
                        // The Conversation is optional on the wire here, unlike the Proxy methods
                        // that always send one.
                        Conversation conversation = data.readInt() != 0 ? Conversation.CREATOR.createFromParcel(data) : null;
                        List list = ((f1_2) this).z1(conversation, data.readInt());
                        reply.writeNoException();
                        // writeTypedList writes -1 for a null list, which the caller's
                        // createTypedArrayList turns back into null.
                        reply.writeTypedList(list);
                        return true;
                    }
                    case 26: {
                        data.enforceInterface(DESCRIPTOR);
                        Conversation conversation = data.readInt() != 0 ? Conversation.CREATOR.createFromParcel(data) : null;
                        // The long is read before the int, the same order cases 27 and 28 use.
                        long j = data.readLong();
                        int i = data.readInt();
                        List list = ((f1_2) this).Z(conversation, j, i);
                        reply.writeNoException();
                        reply.writeTypedList(list);
                        return true;
                    }
                    case 27: {
                        data.enforceInterface(DESCRIPTOR);
                        Conversation conversation = data.readInt() != 0 ? Conversation.CREATOR.createFromParcel(data) : null;
                        long j = data.readLong();
                        int i = data.readInt();
                        ((f1_2) this).D1(conversation, j, i, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        // No exception header is written: the reply stays empty, the layout a
                        // one-way call expects.
                        return true;
                    }
                    case 28: {
                        data.enforceInterface(DESCRIPTOR);
                        Conversation conversation = data.readInt() != 0 ? Conversation.CREATOR.createFromParcel(data) : null;
                        long j = data.readLong();
                        int i = data.readInt();
                        ((f1_2) this).v0(conversation, j, i, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        // Same arguments as case 27, but two-way: this case writes the exception
                        // header.
                        reply.writeNoException();
                        return true;
                    }
                    case 29: {
                        data.enforceInterface(DESCRIPTOR);
                        Conversation conversation = data.readInt() != 0 ? Conversation.CREATOR.createFromParcel(data) : null;
                        // Two optional Parcelables in a row, each behind its own flag, then the
                        // callback.
                        RemoteHistoryMsgOption option = data.readInt() != 0 ? RemoteHistoryMsgOption.CREATOR.createFromParcel(data) : null;
                        ((f1_2) this).K1(conversation, option, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    case 30: {
                        data.enforceInterface(DESCRIPTOR);
                        Conversation conversation = data.readInt() != 0 ? Conversation.CREATOR.createFromParcel(data) : null;
                        // Cases 30 and 31 share the conversation, long, callback layout and differ
                        // only in their target.
                        long j = data.readLong();
                        ((f1_2) this).V0(conversation, j, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    case 31: {
                        data.enforceInterface(DESCRIPTOR);
                        Conversation conversation = data.readInt() != 0 ? Conversation.CREATOR.createFromParcel(data) : null;
                        long j = data.readLong();
                        ((f1_2) this).U0(conversation, j, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    // A string then a callback; cases 80, 82, 87 and 88 use the same layout for
                    // other targets.
                    case 32:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).X1(data.readString(), io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    // An int then a callback binder.
                    case 33:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).d3(data.readInt(), io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    // A string list then a callback binder.
                    case 34:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).f3(data.createStringArrayList(), io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 35:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).b3(io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    // An int, a string, then the callback.
                    case 36:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).Y2(data.readInt(), data.readString(), io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 37: {
                        data.enforceInterface(DESCRIPTOR);
                        String result = ((f1_2) this).I(data.readInt());
                        reply.writeNoException();
                        reply.writeString(result);
                        return true;
                    }
                    case 38: {
                        data.enforceInterface(DESCRIPTOR);
                        Conversation conversation = data.readInt() != 0 ? Conversation.CREATOR.createFromParcel(data) : null;
                        String str = data.readString();
                        long j = data.readLong();
                        int i = data.readInt();
                        boolean z = data.readInt() != 0;
                        // The boolean is the last field before the result; Proxy x0 writes it as 1
                        // or 0.
                        List list = ((f1_2) this).x0(conversation, str, j, i, z);
                        reply.writeNoException();
                        reply.writeTypedList(list);
                        return true;
                    }
                    case 39: {
                        data.enforceInterface(DESCRIPTOR);
                        Conversation conversation = data.readInt() != 0 ? Conversation.CREATOR.createFromParcel(data) : null;
                        // Like case 38 but with a string list in place of the single string,
                        // handed to C1.
                        ArrayList<String> list = data.createStringArrayList();
                        long j = data.readLong();
                        int i = data.readInt();
                        boolean z = data.readInt() != 0;
                        List result = ((f1_2) this).C1(conversation, list, j, i, z);
                        reply.writeNoException();
                        reply.writeTypedList(result);
                        return true;
                    }
                    case 40: {
                        data.enforceInterface(DESCRIPTOR);
                        // A boolean result is written as exactly 1 or 0.
                        boolean result = ((f1_2) this).i0(data.createIntArray());
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    case 41: {
                        data.enforceInterface(DESCRIPTOR);
                        int i = data.readInt();
                        String str = data.readString();
                        String str2 = data.readString();
                        // Messages arrive as a typed array, so d0 can get null or null elements as
                        // in case 7.
                        Message[] messages = data.createTypedArray(Message.CREATOR);
                        ((f1_2) this).d0(i, str, str2, messages, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    case 42: {
                        data.enforceInterface(DESCRIPTOR);
                        // Z0 takes the int, string, string layout of case 10 but returns a
                        // boolean.
                        boolean result = ((f1_2) this).Z0(data.readInt(), data.readString(), data.readString());
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    case 43: {
                        data.enforceInterface(DESCRIPTOR);
                        Conversation conversation = data.readInt() != 0 ? Conversation.CREATOR.createFromParcel(data) : null;
                        // Cases 43 and 44 read the same optional Conversation and return a
                        // boolean, each from its own target.
                        boolean result = ((f1_2) this).X0(conversation);
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    case 44: {
                        data.enforceInterface(DESCRIPTOR);
                        Conversation conversation = data.readInt() != 0 ? Conversation.CREATOR.createFromParcel(data) : null;
                        boolean result = ((f1_2) this).D(conversation);
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    case 45: {
                        data.enforceInterface(DESCRIPTOR);
                        // An int and a string go to V2, which returns a boolean.
                        boolean result = ((f1_2) this).V2(data.readInt(), data.readString());
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    case 46: {
                        data.enforceInterface(DESCRIPTOR);
                        // Cases 46 and 47 read two ints in the same order for u0 and g0.
                        boolean result = ((f1_2) this).u0(data.readInt(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    case 47: {
                        data.enforceInterface(DESCRIPTOR);
                        boolean result = ((f1_2) this).g0(data.readInt(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    case 48: {
                        data.enforceInterface(DESCRIPTOR);
                        // m0's Message result may be null, so the marker scheme from case 16 is
                        // used.
                        Message result = ((f1_2) this).m0(data.readString());
                        reply.writeNoException();
                        if (result != null) {
                            reply.writeInt(1);
                            result.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    }
                    // Int array, string, int, then callback, read in the order Q1 takes them.
                    case 49:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).Q1(data.createIntArray(), data.readString(), data.readInt(),
                                io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 50: {
                        data.enforceInterface(DESCRIPTOR);
                        // No arguments; the list goes back through writeTypedList, so null is
                        // legal.
                        List list = ((f1_2) this).j1();
                        reply.writeNoException();
                        reply.writeTypedList(list);
                        return true;
                    }
                    // Target of Proxy x: string, int, callback.
                    case 51:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).x(data.readString(), data.readInt(), io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 52: {
                        data.enforceInterface(DESCRIPTOR);
                        // An int array in, a list out, both null-safe in their encoding.
                        List list = ((f1_2) this).l1(data.createIntArray());
                        reply.writeNoException();
                        reply.writeTypedList(list);
                        return true;
                    }
                    // String, int array, int, then callback; note the order differs from case 49.
                    case 53:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).m1(data.readString(), data.createIntArray(), data.readInt(),
                                io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    // Six fields in this exact order: int array, long, int, string, int, callback
                    // binder.
                    case 54:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).k1(data.createIntArray(), data.readLong(), data.readInt(), data.readString(),
                                data.readInt(), io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 55: {
                        data.enforceInterface(DESCRIPTOR);
                        // An int array and a string go in; a list comes out.
                        List list = ((f1_2) this).g1(data.createIntArray(), data.readString());
                        reply.writeNoException();
                        reply.writeTypedList(list);
                        return true;
                    }
                    case 56: {
                        data.enforceInterface(DESCRIPTOR);
                        // A Conversation result is returned with the same 1/0 marker used for
                        // Message results.
                        Conversation result = ((f1_2) this).h1(data.readInt(), data.readString(), data.readString());
                        reply.writeNoException();
                        if (result != null) {
                            reply.writeInt(1);
                            result.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    }
                    case 57: {
                        data.enforceInterface(DESCRIPTOR);
                        // Target of Proxy t0; the boolean goes back as 1 or 0.
                        boolean result = ((f1_2) this).t0(data.readInt(), data.readString(), data.readString());
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    case 58: {
                        data.enforceInterface(DESCRIPTOR);
                        Conversation conversation = data.readInt() != 0 ? Conversation.CREATOR.createFromParcel(data) : null;
                        // An optional Conversation, then a string read after its body.
                        boolean result = ((f1_2) this).E2(conversation, data.readString());
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    case 59: {
                        data.enforceInterface(DESCRIPTOR);
                        Conversation conversation = data.readInt() != 0 ? Conversation.CREATOR.createFromParcel(data) : null;
                        // A string result may be null.
                        String result = ((f1_2) this).i1(conversation);
                        reply.writeNoException();
                        reply.writeString(result);
                        return true;
                    }
                    case 60: {
                        data.enforceInterface(DESCRIPTOR);
                        Conversation conversation = data.readInt() != 0 ? Conversation.CREATOR.createFromParcel(data) : null;
                        // An optional Conversation in, a boolean out.
                        boolean result = ((f1_2) this).T0(conversation);
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    // Cases 61 and 62 share int, string, string, callback; case 62 adds an int
                    // before the callback.
                    case 61:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).n1(data.readInt(), data.readString(), data.readString(),
                                io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 62:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).S2(data.readInt(), data.readString(), data.readString(), data.readInt(),
                                io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 63: {
                        data.enforceInterface(DESCRIPTOR);
                        // Two booleans are read after the three leading fields, each from its own
                        // int.
                        boolean result = ((f1_2) this).U2(data.readInt(), data.readString(), data.readString(),
                                data.readInt() != 0, data.readInt() != 0);
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    case 64: {
                        data.enforceInterface(DESCRIPTOR);
                        Conversation conversation = data.readInt() != 0 ? Conversation.CREATOR.createFromParcel(data) : null;
                        // An int result for an optional Conversation.
                        int result = ((f1_2) this).p1(conversation);
                        reply.writeNoException();
                        reply.writeInt(result);
                        return true;
                    }
                    case 65:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).W0(data.readString(), data.createIntArray());
                        reply.writeNoException();
                        // After the header the reply holds a constant 0, so a caller reading an
                        // int result gets 0 whatever W0 did.
                        reply.writeInt(0);
                        return true;
                    // A string, an int, then the callback.
                    case 66:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).W2(data.readString(), data.readInt(), io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    // Cases 67 and 68 send only a callback binder, each to its own target.
                    case 67:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).u2(io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 68:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).A1(io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 69: {
                        data.enforceInterface(DESCRIPTOR);
                        // An int followed by four strings, read in order, with a boolean result.
                        boolean result = ((f1_2) this).j3(data.readInt(), data.readString(), data.readString(),
                                data.readString(), data.readString());
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    case 70: {
                        data.enforceInterface(DESCRIPTOR);
                        // createTypedArrayList with Group.CREATOR gives null for a -1 length.
                        ArrayList list = data.createTypedArrayList(Group.CREATOR);
                        ((f1_2) this).i3(list, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    // Two strings then a callback.
                    case 71:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).h2(data.readString(), data.readString(), io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    // One string then a callback.
                    case 72:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).m2(data.readString(), io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 73: {
                        data.enforceInterface(DESCRIPTOR);
                        // Target of Proxy o: optional Message and a callback.
                        Message message = data.readInt() != 0 ? Message.CREATOR.createFromParcel(data) : null;
                        ((f1_2) this).o(message, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    case 74: {
                        data.enforceInterface(DESCRIPTOR);
                        Conversation conversation = data.readInt() != 0 ? Conversation.CREATOR.createFromParcel(data) : null;
                        // The int and the string are read only after the Conversation body.
                        int i = data.readInt();
                        String str = data.readString();
                        ((f1_2) this).a1(conversation, i, str, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    case 75: {
                        data.enforceInterface(DESCRIPTOR);
                        // Optional Message and callback for c1, the same layout as cases 73 and 77
                        // to 79.
                        Message message = data.readInt() != 0 ? Message.CREATOR.createFromParcel(data) : null;
                        ((f1_2) this).c1(message, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    // Four strings in a row then a callback; the order of the strings alone gives
                    // their roles.
                    case 76:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).b1(data.readString(), data.readString(), data.readString(), data.readString(),
                                io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 77: {
                        data.enforceInterface(DESCRIPTOR);
                        // Cases 77, 78 and 79 share the optional-Message-plus-callback layout and
                        // differ only in their target.
                        Message message = data.readInt() != 0 ? Message.CREATOR.createFromParcel(data) : null;
                        ((f1_2) this).S0(message, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    case 78: {
                        data.enforceInterface(DESCRIPTOR);
                        Message message = data.readInt() != 0 ? Message.CREATOR.createFromParcel(data) : null;
                        ((f1_2) this).Q0(message, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    case 79: {
                        data.enforceInterface(DESCRIPTOR);
                        Message message = data.readInt() != 0 ? Message.CREATOR.createFromParcel(data) : null;
                        ((f1_2) this).k2(message, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    // String and callback; same layout as case 32.
                    case 80:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).j2(data.readString(), io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 81: {
                        data.enforceInterface(DESCRIPTOR);
                        // A single string in, a boolean out.
                        boolean result = ((f1_2) this).s1(data.readString());
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    // String and callback for r1.
                    case 82:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).r1(data.readString(), io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 83: {
                        data.enforceInterface(DESCRIPTOR);
                        // A single string in, a boolean out, as in case 81.
                        boolean result = ((f1_2) this).g3(data.readString());
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    // Target of Proxy f0.
                    case 84:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).f0(io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 85: {
                        data.enforceInterface(DESCRIPTOR);
                        // A long result is written with writeLong, and the caller must read it
                        // with readLong.
                        long result = ((f1_2) this).u();
                        reply.writeNoException();
                        reply.writeLong(result);
                        return true;
                    }
                    case 86: {
                        data.enforceInterface(DESCRIPTOR);
                        String str = data.readString();
                        // createByteArray gives null for a -1 length; the optional Message comes
                        // after the second string.
                        byte[] bArr = data.createByteArray();
                        String str2 = data.readString();
                        Message message = data.readInt() != 0 ? Message.CREATOR.createFromParcel(data) : null;
                        ((f1_2) this).n2(str, bArr, str2, message, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    // Cases 87 and 88 share the string-plus-callback layout.
                    case 87:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).O0(data.readString(), io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 88:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).r2(data.readString(), io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 89: {
                        data.enforceInterface(DESCRIPTOR);
                        Conversation conversation = data.readInt() != 0 ? Conversation.CREATOR.createFromParcel(data) : null;
                        // A string result for an optional Conversation.
                        String result = ((f1_2) this).O1(conversation);
                        reply.writeNoException();
                        reply.writeString(result);
                        return true;
                    }
                    case 90: {
                        data.enforceInterface(DESCRIPTOR);
                        Conversation conversation = data.readInt() != 0 ? Conversation.CREATOR.createFromParcel(data) : null;
                        ((f1_2) this).F2(conversation, data.readString());
                        reply.writeNoException();
                        // Like case 65, a constant 0 follows the exception header.
                        reply.writeInt(0);
                        return true;
                    }
                    case 91: {
                        data.enforceInterface(DESCRIPTOR);
                        Conversation conversation = data.readInt() != 0 ? Conversation.CREATOR.createFromParcel(data) : null;
                        ((f1_2) this).Y0(conversation);
                        reply.writeNoException();
                        // The reply again ends with a constant 0 after the header.
                        reply.writeInt(0);
                        return true;
                    }
                    // Only a callback binder.
                    case 92:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).e1(io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    // A string then a callback.
                    case 93:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).f1(data.readString(), io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 94: {
                        data.enforceInterface(DESCRIPTOR);
                        // UserData uses the same 1/0 presence flag as the other Parcelables.
                        UserData userData = data.readInt() != 0 ? UserData.CREATOR.createFromParcel(data) : null;
                        ((f1_2) this).c3(userData, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    case 95: {
                        data.enforceInterface(DESCRIPTOR);
                        // Target of Proxy s: the string comes first, then the int, string and
                        // long.
                        boolean result = ((f1_2) this).s(data.readString(), data.readInt(), data.readString(), data.readLong());
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    case 96: {
                        data.enforceInterface(DESCRIPTOR);
                        // Target of Proxy l0: the int comes first, then two strings and a long.
                        boolean result = ((f1_2) this).l0(data.readInt(), data.readString(), data.readString(), data.readLong());
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    case 97: {
                        data.enforceInterface(DESCRIPTOR);
                        // An int in, a long out.
                        long result = ((f1_2) this).L1(data.readInt());
                        reply.writeNoException();
                        reply.writeLong(result);
                        return true;
                    }
                    // Int, string, string, callback, as in case 61.
                    case 98:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).b2(data.readInt(), data.readString(), data.readString(),
                                io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 99: {
                        data.enforceInterface(DESCRIPTOR);
                        // Cases 99 and 100 take no arguments and each return a string; case 100
                        // serves Proxy M.
                        String result = ((f1_2) this).a2();
                        reply.writeNoException();
                        reply.writeString(result);
                        return true;
                    }
                    case 100: {
                        data.enforceInterface(DESCRIPTOR);
                        String result = ((f1_2) this).M();
                        reply.writeNoException();
                        reply.writeString(result);
                        return true;
                    }
                    // Target of Proxy C0; only the header comes back.
                    case 101:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).C0(data.readString(), data.readString());
                        reply.writeNoException();
                        return true;
                    case 102: {
                        data.enforceInterface(DESCRIPTOR);
                        // Target of Proxy b0: int, byte array, string.
                        boolean result = ((f1_2) this).b0(data.readInt(), data.createByteArray(), data.readString());
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    case 103: {
                        data.enforceInterface(DESCRIPTOR);
                        // The int, string, string layout of case 10 with a list result.
                        List list = ((f1_2) this).V1(data.readInt(), data.readString(), data.readString());
                        reply.writeNoException();
                        reply.writeTypedList(list);
                        return true;
                    }
                    case 104: {
                        data.enforceInterface(DESCRIPTOR);
                        // Target of Proxy c0.
                        boolean result = ((f1_2) this).c0(data.readString(), data.readString());
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    // A single string with no result.
                    case 105:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).o2(data.readString());
                        reply.writeNoException();
                        return true;
                    // Target of Proxy Y; case 107 serves A0 the same way.
                    case 106:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).Y(data.createStringArrayList());
                        reply.writeNoException();
                        return true;
                    case 107:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).A0(data.createStringArrayList());
                        reply.writeNoException();
                        return true;
                    case 108: {
                        data.enforceInterface(DESCRIPTOR);
                        // Cases 108 and 109 read the same six fields, string, int, string, string,
                        // int, long, for H2 and J2.
                        List list = ((f1_2) this).H2(data.readString(), data.readInt(), data.readString(),
                                data.readString(), data.readInt(), data.readLong());
                        reply.writeNoException();
                        reply.writeTypedList(list);
                        return true;
                    }
                    case 109: {
                        data.enforceInterface(DESCRIPTOR);
                        List list = ((f1_2) this).J2(data.readString(), data.readInt(), data.readString(),
                                data.readString(), data.readInt(), data.readLong());
                        reply.writeNoException();
                        reply.writeTypedList(list);
                        return true;
                    }
                    case 110: {
                        data.enforceInterface(DESCRIPTOR);
                        // Eight fields: string, int, two strings, two longs, then two ints, read
                        // in that order.
                        List list = ((f1_2) this).I2(data.readString(), data.readInt(), data.readString(),
                                data.readString(), data.readLong(), data.readLong(), data.readInt(),
                                data.readInt());
                        reply.writeNoException();
                        reply.writeTypedList(list);
                        return true;
                    }
                    case 111: {
                        data.enforceInterface(DESCRIPTOR);
                        // String, int array, string array, string, with a list result.
                        List list = ((f1_2) this).G2(data.readString(), data.createIntArray(),
                                data.createStringArray(), data.readString());
                        reply.writeNoException();
                        reply.writeTypedList(list);
                        return true;
                    }
                    case 112: {
                        data.enforceInterface(DESCRIPTOR);
                        // String, int, string, long, then two ints.
                        List list = ((f1_2) this).u1(data.readString(), data.readInt(), data.readString(),
                                data.readLong(), data.readInt(), data.readInt());
                        reply.writeNoException();
                        reply.writeTypedList(list);
                        return true;
                    }
                    // Only a callback binder.
                    case 113:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).Y1(io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 114:
                        // Target of Proxy y0: int, three strings, long, no callback.
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).y0(data.readInt(), data.readString(), data.readString(),
                                data.readString(), data.readLong());
                        reply.writeNoException();
                        return true;
                    case 115: {
                        data.enforceInterface(DESCRIPTOR);
                        // A long result with no arguments.
                        long result = ((f1_2) this).y1();
                        reply.writeNoException();
                        reply.writeLong(result);
                        return true;
                    }
                    case 116: {
                        data.enforceInterface(DESCRIPTOR);
                        // A string result with no arguments.
                        String result = ((f1_2) this).B1();
                        reply.writeNoException();
                        reply.writeString(result);
                        return true;
                    }
                    // String and callback.
                    case 117:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).X2(data.readString(), io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    // Two strings, no callback, header only.
                    case 118:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).h3(data.readString(), data.readString());
                        reply.writeNoException();
                        return true;
                    case 119: {
                        data.enforceInterface(DESCRIPTOR);
                        // Int, string, string in; a nullable Message out with the 1/0 marker.
                        Message result = ((f1_2) this).P1(data.readInt(), data.readString(), data.readString());
                        reply.writeNoException();
                        if (result != null) {
                            reply.writeInt(1);
                            result.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    }
                    case 120: {
                        data.enforceInterface(DESCRIPTOR);
                        // Target of Proxy w: two longs read in order.
                        boolean result = ((f1_2) this).w(data.readLong(), data.readLong());
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    // Like case 27, cases 121 and 122 write nothing to the reply, the layout of a
                    // one-way call.
                    case 121:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).R0();
                        return true;
                    case 122:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).O2();
                        return true;
                    // Proxy t sends code 123 one-way, so no reply header is written.
                    case 123:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).t(data.readInt() != 0);
                        return true;
                    // Target of Proxy z: unlike case 123 it writes the header.
                    case 124:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).z(data.readInt() != 0);
                        reply.writeNoException();
                        return true;
                    case 125: {
                        data.enforceInterface(DESCRIPTOR);
                        // Cases 125 and 126 take no arguments and return an int.
                        int result = ((f1_2) this).Z1();
                        reply.writeNoException();
                        reply.writeInt(result);
                        return true;
                    }
                    case 126: {
                        data.enforceInterface(DESCRIPTOR);
                        int result = ((f1_2) this).t1();
                        reply.writeNoException();
                        reply.writeInt(result);
                        return true;
                    }
                    // Cases 127, 128 and 129 serve Proxy h0, s0 and Q, each with one callback
                    // binder.
                    case 127:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).h0(io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 128:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).s0(io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 129:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).Q(io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    // Target of Proxy q0.
                    case 130:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).q0();
                        reply.writeNoException();
                        return true;
                    case 131: {
                        data.enforceInterface(DESCRIPTOR);
                        // A string result with no arguments.
                        String result = ((f1_2) this).F1();
                        reply.writeNoException();
                        reply.writeString(result);
                        return true;
                    }
                    // A single string with no callback.
                    case 132:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).l3(data.readString());
                        reply.writeNoException();
                        return true;
                    // String and callback.
                    case 133:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).d1(data.readString(), io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    // Cases 134 and 135 share string, int, callback.
                    case 134:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).J1(data.readString(), data.readInt(), io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 135:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).H1(data.readString(), data.readInt(), io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    // String and callback.
                    case 136:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).Q2(data.readString(), io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 137: {
                        data.enforceInterface(DESCRIPTOR);
                        // A boolean result with no arguments.
                        boolean result = ((f1_2) this).m3();
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    // Cases 138 and 139 read a string, an int and four strings before the
                    // callback.
                    case 138:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).B2(data.readString(), data.readInt(), data.readString(), data.readString(),
                                data.readString(), data.readString(), io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 139:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).C2(data.readString(), data.readInt(), data.readString(), data.readString(),
                                data.readString(), data.readString(), io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    // Cases 140 and 141 read string, int, string array, two strings and a
                    // callback.
                    case 140:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).x2(data.readString(), data.readInt(), data.createStringArray(), data.readString(),
                                data.readString(), io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 141:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).y2(data.readString(), data.readInt(), data.createStringArray(), data.readString(),
                                data.readString(), io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    // Cases 142 and 143 read string, int, string array and a callback.
                    case 142:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).z2(data.readString(), data.readInt(), data.createStringArray(),
                                io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 143:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).A2(data.readString(), data.readInt(), data.createStringArray(),
                                io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    // String, two ints, two strings, then callback.
                    case 144:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).i2(data.readString(), data.readInt(), data.readInt(), data.readString(),
                                data.readString(), io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    // Two strings, a long, a string, then callback.
                    case 145:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).E1(data.readString(), data.readString(), data.readLong(), data.readString(),
                                io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    // String, two ints, then callback.
                    case 146:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).G1(data.readString(), data.readInt(), data.readInt(),
                                io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    // Target of Proxy r0.
                    case 147:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).r0(io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    // Two strings and a callback.
                    case 148:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).Z2(data.readString(), data.readString(), io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    // One string and a callback.
                    case 149:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).e3(data.readString(), io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 150: {
                        data.enforceInterface(DESCRIPTOR);
                        String str = data.readString();
                        int i = data.readInt();
                        // readHashMap uses the class loader of the runtime class to create any
                        // Parcelable values in the map; the map sits between the int and the two
                        // later strings.
                        HashMap map = data.readHashMap(getClass().getClassLoader());
                        String str2 = data.readString();
                        String str3 = data.readString();
                        ((f1_2) this).a3(str, i, map, str2, str3, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    // String, string array, callback.
                    case 151:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).I1(data.readString(), data.createStringArray(),
                                io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 152: {
                        data.enforceInterface(DESCRIPTOR);
                        // Cases 152 and 153 take no arguments and return a boolean.
                        boolean result = ((f1_2) this).g2();
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    case 153: {
                        data.enforceInterface(DESCRIPTOR);
                        boolean result = ((f1_2) this).f2();
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    case 154: {
                        data.enforceInterface(DESCRIPTOR);
                        Message message = data.readInt() != 0 ? Message.CREATOR.createFromParcel(data) : null;
                        String str = data.readString();
                        String str2 = data.readString();
                        String[] strArr = data.createStringArray();
                        SendMessageOption option = data.readInt() != 0 ? SendMessageOption.CREATOR.createFromParcel(data) : null;
                        // The boolean is read after the option and before the callback, so it is
                        // the last field ahead of the binder.
                        boolean z = data.readInt() != 0;
                        ((f1_2) this).P2(message, str, str2, strArr, option, z, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    // Target of Proxy n.
                    case 155:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).n(io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 156: {
                        data.enforceInterface(DESCRIPTOR);
                        // Case 156 returns a string with no arguments; case 157 serves Proxy n0
                        // the same way.
                        String result = ((f1_2) this).W1();
                        reply.writeNoException();
                        reply.writeString(result);
                        return true;
                    }
                    case 157: {
                        data.enforceInterface(DESCRIPTOR);
                        String result = ((f1_2) this).n0();
                        reply.writeNoException();
                        reply.writeString(result);
                        return true;
                    }
                    // Target of Proxy N.
                    case 158:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).N(data.readInt() != 0);
                        reply.writeNoException();
                        return true;
                    case 159: {
                        data.enforceInterface(DESCRIPTOR);
                        String str = data.readString();
                        // One RTCStatusDate creator builds both arrays; each array keeps its own
                        // length prefix, and the string between them keeps them apart.
                        Parcelable.Creator creator = RTCStatusDate.CREATOR;
                        RTCStatusDate[] statuses = (RTCStatusDate[]) data.createTypedArray(creator);
                        String str2 = data.readString();
                        RTCStatusDate[] statuses2 = (RTCStatusDate[]) data.createTypedArray(creator);
                        ((f1_2) this).D2(str, statuses, str2, statuses2, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    case 160: {
                        data.enforceInterface(DESCRIPTOR);
                        // Target of Proxy k0: the map is read first, then the string and the
                        // callback.
                        HashMap map = data.readHashMap(getClass().getClassLoader());
                        String str = data.readString();
                        ((f1_2) this).k0(map, str, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    // A string list, a string, then a callback.
                    case 161:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).t2(data.createStringArrayList(), data.readString(),
                                io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        // String and callback.
                        return true;
                    case 162:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).s2(data.readString(), io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    // Cases 163 and 164 each pass a single callback; 163 serves Proxy R.
                    case 163:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).R(io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 164:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).K0(io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    // A string array with no result.
                    case 165:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).I0(data.createStringArray());
                        reply.writeNoException();
                        return true;
                    // Five strings, an int, then a callback.
                    case 166:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).J0(data.readString(), data.readString(), data.readString(), data.readString(),
                                data.readString(), data.readInt(), io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    // Five strings then a callback.
                    case 167:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).F0(data.readString(), data.readString(), data.readString(), data.readString(),
                                data.readString(), io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    // A string, an int, six strings, then a callback.
                    case 168:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).E0(data.readString(), data.readInt(), data.readString(), data.readString(),
                                data.readString(), data.readString(), data.readString(), data.readString(),
                                io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    // Four strings, a string array, then a callback.
                    case 169:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).G0(data.readString(), data.readString(), data.readString(), data.readString(),
                                data.createStringArray(), io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 170: {
                        data.enforceInterface(DESCRIPTOR);
                        String str = data.readString();
                        String str2 = data.readString();
                        // Target of Proxy W: the map comes after the two strings.
                        HashMap map = data.readHashMap(getClass().getClassLoader());
                        Map result = ((f1_2) this).W(str, str2, map);
                        reply.writeNoException();
                        // writeMap on a null map writes -1, which readHashMap on the caller side
                        // turns into null.
                        reply.writeMap(result);
                        return true;
                    }
                    case 171:
                        // Target of Proxy V.
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).V(data.readHashMap(getClass().getClassLoader()));
                        reply.writeNoException();
                        return true;
                    case 172: {
                        data.enforceInterface(DESCRIPTOR);
                        // A Message list in and a boolean out.
                        ArrayList list = data.createTypedArrayList(Message.CREATOR);
                        boolean result = ((f1_2) this).P0(list);
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    case 173: {
                        data.enforceInterface(DESCRIPTOR);
                        // Cases 173 and 175 each take an optional TagInfo and a callback.
                        TagInfo tagInfo = data.readInt() != 0 ? TagInfo.CREATOR.createFromParcel(data) : null;
                        ((f1_2) this).N0(tagInfo, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    // String and callback.
                    case 174:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).v2(data.readString(), io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 175: {
                        data.enforceInterface(DESCRIPTOR);
                        TagInfo tagInfo = data.readInt() != 0 ? TagInfo.CREATOR.createFromParcel(data) : null;
                        ((f1_2) this).k3(tagInfo, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    case 176: {
                        data.enforceInterface(DESCRIPTOR);
                        // A list result with no arguments.
                        List list = ((f1_2) this).M1();
                        reply.writeNoException();
                        reply.writeTypedList(list);
                        return true;
                    }
                    case 177: {
                        data.enforceInterface(DESCRIPTOR);
                        // ConversationIdentifier uses the same 1/0 presence flag.
                        ConversationIdentifier identifier = data.readInt() != 0 ? ConversationIdentifier.CREATOR.createFromParcel(data) : null;
                        List list = ((f1_2) this).N1(identifier);
                        reply.writeNoException();
                        reply.writeTypedList(list);
                        return true;
                    }
                    case 178: {
                        data.enforceInterface(DESCRIPTOR);
                        ConversationIdentifier identifier = data.readInt() != 0 ? ConversationIdentifier.CREATOR.createFromParcel(data) : null;
                        ((f1_2) this).o1(identifier, data.readString());
                        reply.writeNoException();
                        // As in cases 65, 90 and 91, the reply ends with a constant 0.
                        reply.writeInt(0);
                        return true;
                    }
                    case 179: {
                        data.enforceInterface(DESCRIPTOR);
                        String str = data.readString();
                        // Cases 179 and 180 read a string and a ConversationIdentifier list, then
                        // a callback.
                        ArrayList list = data.createTypedArrayList(ConversationIdentifier.CREATOR);
                        ((f1_2) this).M0(str, list, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    case 180: {
                        data.enforceInterface(DESCRIPTOR);
                        String str = data.readString();
                        ArrayList list = data.createTypedArrayList(ConversationIdentifier.CREATOR);
                        ((f1_2) this).q2(str, list, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    case 181: {
                        data.enforceInterface(DESCRIPTOR);
                        // An optional identifier, then a string list, then a callback.
                        ConversationIdentifier identifier = data.readInt() != 0 ? ConversationIdentifier.CREATOR.createFromParcel(data) : null;
                        ArrayList<String> list = data.createStringArrayList();
                        ((f1_2) this).w2(identifier, list, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    case 182: {
                        data.enforceInterface(DESCRIPTOR);
                        // String, long, int in; a list out.
                        List list = ((f1_2) this).q1(data.readString(), data.readLong(), data.readInt());
                        reply.writeNoException();
                        reply.writeTypedList(list);
                        return true;
                    }
                    case 183: {
                        data.enforceInterface(DESCRIPTOR);
                        // A string and a boolean in; an int out.
                        int result = ((f1_2) this).U1(data.readString(), data.readInt() != 0);
                        reply.writeNoException();
                        reply.writeInt(result);
                        return true;
                    }
                    case 184: {
                        data.enforceInterface(DESCRIPTOR);
                        String str = data.readString();
                        // The identifier sits between the string and the boolean.
                        ConversationIdentifier identifier = data.readInt() != 0 ? ConversationIdentifier.CREATOR.createFromParcel(data) : null;
                        boolean z = data.readInt() != 0;
                        ((f1_2) this).T2(str, identifier, z, io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    case 185: {
                        data.enforceInterface(DESCRIPTOR);
                        // Target of Proxy o0.
                        int result = ((f1_2) this).o0();
                        reply.writeNoException();
                        reply.writeInt(result);
                        return true;
                    }
                    // Two strings, a string array, then a callback.
                    case 186:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).R2(data.readString(), data.readString(), data.createStringArray(),
                                io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    // Three strings then a callback.
                    case 187:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).x1(data.readString(), data.readString(), data.readString(),
                                io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    // Target of Proxy B0.
                    case 188:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).B0(data.readString());
                        reply.writeNoException();
                        return true;
                    // Two strings, a boolean, a byte array, then a callback.
                    case 189:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).H0(data.readString(), data.readString(), data.readInt() != 0, data.createByteArray(),
                                io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    // Only a callback binder.
                    case 190:
                        data.enforceInterface(DESCRIPTOR);
                        ((f1_2) this).L0(io.rong.imlib.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    // Unknown codes go to Binder.onTransact, which returns false for codes it does
                    // not recognise, telling the caller the transaction was not handled.
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
            }
            // Reached only for the interface query: the reply holds just DESCRIPTOR with no
            // exception header, which is what getInterfaceDescriptor reads back.
            reply.writeString(DESCRIPTOR);
            return true;
        }

        /**
         * The Stub is its own Binder, so it returns itself.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Calling-side IHandler: each method packs its arguments in the order the matching case
         * reads them, sends the code through mRemote, and unpacks the reply. Two-way methods
         * obtain a data and a reply parcel; the one-way methods obtain only data.
         */
        public static class Proxy implements IHandler {
            /**
             * The binder every call transacts on; it is assigned by the constructor and returned
             * by asBinder.
             */
            public IBinder mRemote;

            /**
             * The binder is stored unchecked, so with a null binder each call fails with
             * NullPointerException at transact, after the parcels were obtained; finally still
             * recycles them.
             */
            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            /**
             * Two-way call on code 107; the obtain, token, arguments, transact, readException and
             * recycle steps here are the pattern every two-way method below repeats.
             */
            @Override
            public void A0(List<String> list) throws RemoteException {
                // Parcel.obtain takes parcels from a shared pool, which is why both go back
                // through recycle in finally.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must come first because enforceInterface reads it before any
                    // argument.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStringList(list);
                    // Flag 0 makes this a blocking two-way call: transact returns after the
                    // server's onTransact has finished and filled reply.
                    if (!this.mRemote.transact(107, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    // readException consumes the header from writeNoException; if the server
                    // reported an exception instead, it is rethrown here.
                    reply.readException();
                } finally {
                    // finally returns both parcels even when transact or readException throws;
                    // neither may be used afterwards.
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 188 with one string; writeString accepts null.
             */
            @Override
            public void B0(String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(str);
                    if (!this.mRemote.transact(188, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The first string is written first, matching the first readString in case 101.
             */
            @Override
            public void C0(String str, String str2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(str);
                    data.writeString(str2);
                    if (!this.mRemote.transact(101, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes a presence flag of 1 and the body with no null branch, so a null conversation
             * throws NullPointerException inside try, before transact.
             */
            @Override
            public boolean D(Conversation conversation) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(1);
                    conversation.writeToParcel(data, 0);
                    if (!this.mRemote.transact(44, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                    // Case 44 writes 1 or 0, and any nonzero value counts as true.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same body as A0 except for code 5.
             */
            @Override
            public void D0(List<String> list) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStringList(list);
                    if (!this.mRemote.transact(5, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * message and option each get a 1/0 flag, so case 20 rebuilds an absent value as null.
             */
            @Override
            public void E(Message message, String str, String str2, SendMessageOption option, v0_2 callback)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (message != null) {
                        data.writeInt(1);
                        message.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(str);
                    data.writeString(str2);
                    if (option != null) {
                        data.writeInt(1);
                        option.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The callback is cast to io.rong.imlib.Stub, so it must be an instance of
                    // that class or the cast throws ClassCastException; null passes the cast and
                    // goes out as a null binder.
                    data.writeStrongBinder((io.rong.imlib.Stub) callback);
                    if (!this.mRemote.transact(20, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The int is the only argument; the string is read only after readException.
             */
            @Override
            public String I(int i) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(i);
                    if (!this.mRemote.transact(37, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes string, int array, then the flag as 1 or 0, the order case 9 reads.
             */
            @Override
            public int J(String str, int[] iArr, boolean z) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(str);
                    data.writeIntArray(iArr);
                    data.writeInt(z ? 1 : 0);
                    if (!this.mRemote.transact(9, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 12 carries only the callback binder, cast as in E.
             */
            @Override
            public void L(w2_2 callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder((io.rong.imlib.Stub) callback);
                    if (!this.mRemote.transact(12, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 100 sends only the token; the string result follows the exception header.
             */
            @Override
            public String M() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(100, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The flag is written as 1 or 0 under code 158.
             */
            @Override
            public void N(boolean z) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(z ? 1 : 0);
                    if (!this.mRemote.transact(158, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 1 sends only the token and reads only the header.
             */
            @Override
            public void O() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(1, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The option gets a 1/0 flag, so a null option is allowed, and the int follows it.
             */
            @Override
            public void P(ConnectOption option, int i) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (option != null) {
                        data.writeInt(1);
                        option.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(i);
                    if (!this.mRemote.transact(15, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 129 carries a single r_2 callback binder.
             */
            @Override
            public void Q(r_2 callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder((io.rong.imlib.Stub) callback);
                    if (!this.mRemote.transact(129, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 163 carries a single f0_2 callback binder.
             */
            @Override
            public void R(f0_2 callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder((io.rong.imlib.Stub) callback);
                    if (!this.mRemote.transact(163, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The explicit null test gives the same result as the bare cast in the other methods,
             * since casting null yields null.
             */
            @Override
            public void T(q_2 callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(callback != null ? (io.rong.imlib.Stub) callback : null);
                    if (!this.mRemote.transact(13, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * One-way send of code 2: only a data parcel is used, and no result or server
             * exception ever comes back.
             */
            @Override
            public void U(ConnectOption option, boolean z, boolean z2, p_2 callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The flag 1 and the body are written with no null branch, so a null option
                    // throws NullPointerException before transact.
                    data.writeInt(1);
                    option.writeToParcel(data, 0);
                    data.writeInt(z ? 1 : 0);
                    data.writeInt(z2 ? 1 : 0);
                    data.writeStrongBinder((io.rong.imlib.Stub) callback);
                    // A null reply with flag 1, FLAG_ONEWAY, lets transact return once the call is
                    // queued, which is why readException is never called here.
                    if (!this.mRemote.transact(2, data, null, 1)) {
                        int ignored = Stub.a_5;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * writeMap throws a RuntimeException if a key or value is of a type Parcel cannot
             * write.
             */
            @Override
            public void V(Map map) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeMap(map);
                    if (!this.mRemote.transact(171, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The two strings go before the map, the order case 170 reads.
             */
            @Override
            public Map W(String str, String str2, Map map) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(str);
                    data.writeString(str2);
                    data.writeMap(map);
                    if (!this.mRemote.transact(170, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                    // The result map is rebuilt with Proxy's class loader, which must be able to
                    // load any Parcelable values the server put in it.
                    return reply.readHashMap(Proxy.class.getClassLoader());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same layout as E without the option: optional message, two strings, callback.
             */
            @Override
            public void X(Message message, String str, String str2, u0_2 callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (message != null) {
                        data.writeInt(1);
                        message.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(str);
                    data.writeString(str2);
                    data.writeStrongBinder((io.rong.imlib.Stub) callback);
                    if (!this.mRemote.transact(23, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same body as A0 under code 106.
             */
            @Override
            public void Y(List<String> list) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStringList(list);
                    if (!this.mRemote.transact(106, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 26 requires a non-null conversation, written after an unconditional flag of 1.
             */
            @Override
            public List<Message> Z(Conversation conversation, long j, int i) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(1);
                    conversation.writeToParcel(data, 0);
                    data.writeLong(j);
                    data.writeInt(i);
                    if (!this.mRemote.transact(26, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                    // createTypedArrayList returns null when case 26 wrote a -1 length for a null
                    // list.
                    return reply.createTypedArrayList(Message.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The int goes first, then the two strings, matching case 10.
             */
            @Override
            public int a0(int i, String str, String str2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(i);
                    data.writeString(str);
                    data.writeString(str2);
                    if (!this.mRemote.transact(10, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Returns the remote binder rather than this, so callers reach the transport object.
             */
            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * writeByteArray encodes null as -1, so a null array round-trips.
             */
            @Override
            public boolean b0(int i, byte[] bArr, String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(i);
                    data.writeByteArray(bArr);
                    data.writeString(str);
                    if (!this.mRemote.transact(102, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Two strings out and a boolean decoded as nonzero.
             */
            @Override
            public boolean c0(String str, String str2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(str);
                    data.writeString(str2);
                    if (!this.mRemote.transact(104, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * writeTypedArray writes the length, then each element behind its own marker, with 0
             * for a null element.
             */
            @Override
            public void d0(int i, String str, String str2, Message[] messages, h0_2 callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(i);
                    data.writeString(str);
                    data.writeString(str2);
                    data.writeTypedArray(messages, 0);
                    data.writeStrongBinder((io.rong.imlib.Stub) callback);
                    if (!this.mRemote.transact(41, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 84 carries a single h0_2 callback binder.
             */
            @Override
            public void f0(h0_2 callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder((io.rong.imlib.Stub) callback);
                    if (!this.mRemote.transact(84, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * i is written before i2, the order case 47 reads them.
             */
            @Override
            public boolean g0(int i, int i2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(i);
                    data.writeInt(i2);
                    if (!this.mRemote.transact(47, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 127 carries a single e4_2 callback binder.
             */
            @Override
            public void h0(e4_2 callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder((io.rong.imlib.Stub) callback);
                    if (!this.mRemote.transact(127, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * A null int array goes out as -1 and arrives as null.
             */
            @Override
            public boolean i0(int[] iArr) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeIntArray(iArr);
                    if (!this.mRemote.transact(40, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The map goes first here, unlike W, where the strings lead.
             */
            @Override
            public void k0(Map map, String str, h0_2 callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeMap(map);
                    data.writeString(str);
                    data.writeStrongBinder((io.rong.imlib.Stub) callback);
                    if (!this.mRemote.transact(160, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes int, two strings, then the long, matching case 96.
             */
            @Override
            public boolean l0(int i, String str, String str2, long j) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(i);
                    data.writeString(str);
                    data.writeString(str2);
                    data.writeLong(j);
                    if (!this.mRemote.transact(96, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 48 returns a nullable Message.
             */
            @Override
            public Message m0(String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(str);
                    if (!this.mRemote.transact(48, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                    // The 1/0 marker decides between building a Message and returning null.
                    return reply.readInt() != 0 ? Message.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 155 carries a single g0_2 callback binder.
             */
            @Override
            public void n(g0_2 callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder((io.rong.imlib.Stub) callback);
                    if (!this.mRemote.transact(155, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 157 sends only the token and returns a string.
             */
            @Override
            public String n0() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(157, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Optional message, then the callback binder, under code 73.
             */
            @Override
            public void o(Message message, d1_2 callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (message != null) {
                        data.writeInt(1);
                        message.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder((io.rong.imlib.Stub) callback);
                    if (!this.mRemote.transact(73, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 185 sends only the token and returns an int.
             */
            @Override
            public int o0() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(185, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * A nullable Message goes out and a nullable Message comes back under code 18.
             */
            @Override
            public Message p(Message message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (message != null) {
                        data.writeInt(1);
                        message.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!this.mRemote.transact(18, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                    // A 0 marker gives null rather than an empty Message.
                    return reply.readInt() != 0 ? Message.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 14 sends only the token and reads only the header.
             */
            @Override
            public void p0() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(14, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 130 sends only the token and reads only the header.
             */
            @Override
            public void q0() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(130, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 147 carries a single i0_2 callback binder.
             */
            @Override
            public void r0(i0_2 callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder((io.rong.imlib.Stub) callback);
                    if (!this.mRemote.transact(147, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes string, int, string, then the long, matching case 95.
             */
            @Override
            public boolean s(String str, int i, String str2, long j) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(str);
                    data.writeInt(i);
                    data.writeString(str2);
                    data.writeLong(j);
                    if (!this.mRemote.transact(95, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 128 carries a single k_2 callback binder.
             */
            @Override
            public void s0(k_2 callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder((io.rong.imlib.Stub) callback);
                    if (!this.mRemote.transact(128, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * One-way send of code 123: a data parcel only, no reply and no readException.
             */
            @Override
            public void t(boolean z) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(z ? 1 : 0);
                    // With FLAG_ONEWAY and a null reply, transact returns as soon as the call is
                    // queued.
                    if (!this.mRemote.transact(123, data, null, 1)) {
                        int ignored = Stub.a_5;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * Writes int then two strings under code 57; the result is decoded as nonzero.
             */
            @Override
            public boolean t0(int i, String str, String str2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(i);
                    data.writeString(str);
                    data.writeString(str2);
                    if (!this.mRemote.transact(57, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 85 returns a long, read after the header.
             */
            @Override
            public long u() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(85, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                    return reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * i is written before i2, the order case 46 reads them.
             */
            @Override
            public boolean u0(int i, int i2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(i);
                    data.writeInt(i2);
                    if (!this.mRemote.transact(46, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 28 requires a non-null conversation, written after an unconditional flag of 1;
             * the callback goes last.
             */
            @Override
            public void v0(Conversation conversation, long j, int i, o0_2 callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(1);
                    conversation.writeToParcel(data, 0);
                    data.writeLong(j);
                    data.writeInt(i);
                    data.writeStrongBinder((io.rong.imlib.Stub) callback);
                    if (!this.mRemote.transact(28, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * j is written before j2, the order case 120 reads them.
             */
            @Override
            public boolean w(long j, long j2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(j);
                    data.writeLong(j2);
                    if (!this.mRemote.transact(120, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * String, int, then callback binder under code 51.
             */
            @Override
            public void x(String str, int i, w_2 callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(str);
                    data.writeInt(i);
                    data.writeStrongBinder((io.rong.imlib.Stub) callback);
                    if (!this.mRemote.transact(51, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 38 requires a non-null conversation, written after an unconditional flag of 1.
             */
            @Override
            public List<Message> x0(Conversation conversation, String str, long j, int i, boolean z)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(1);
                    conversation.writeToParcel(data, 0);
                    data.writeString(str);
                    data.writeLong(j);
                    data.writeInt(i);
                    // Writes 1 for true and 0 for false, the same encoding as the other booleans.
                    data.writeInt(!z ? 0 : 1);
                    if (!this.mRemote.transact(38, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                    // A null list from case 38 comes back as null.
                    return reply.createTypedArrayList(Message.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Two-way code 3; unlike t, it waits and can rethrow a server exception.
             */
            @Override
            public void y(boolean z) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(z ? 1 : 0);
                    if (!this.mRemote.transact(3, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * int, three strings, then the long, the order case 114 reads.
             */
            @Override
            public void y0(int i, String str, String str2, String str3, long j) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(i);
                    data.writeString(str);
                    data.writeString(str2);
                    data.writeString(str3);
                    data.writeLong(j);
                    if (!this.mRemote.transact(114, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Two-way code 124, so readException can rethrow a server exception.
             */
            @Override
            public void z(boolean z) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(z ? 1 : 0);
                    if (!this.mRemote.transact(124, data, reply, 0)) {
                        int ignored = Stub.a_5;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
