// Stand-in for the IM SDK's push socket client (io.rong.push.core.PushClient; the SDK is not served), which
// ConnectHandler connects: its identity (context, app key, user name), socket, framed reader and writer, and the
// receive thread, which reads messages until the socket ends or a message can't be read. No push server speaks
// the protocol here, so the messages go to no one.
package io.rong.push.core;

import android.content.Context;

import java.io.IOException;
import java.net.Socket;

public class PushClient {
    public Context context;
    public String appKey;
    public String username;
    public Socket socket;
    public MessageReader reader;
    public MessageWriter writer;
    public ClientCallback clientCallback;
    public ReceiveThread receiveThread;
    public volatile boolean running;

    public interface ClientCallback {
    }

    public class ReceiveThread extends Thread {
        public ReceiveThread(Object unused) {
        }

        @Override
        public void run() {
            try {
                while (running && reader.readMessage() != null) {
                }
            } catch (IOException ignored) {
            }
            running = false;
        }
    }

    /** Stops the receive thread and closes the socket. */
    public void disconnect() {
        running = false;
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
        }
        receiveThread = null;
    }
}
