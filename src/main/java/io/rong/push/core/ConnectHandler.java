package io.rong.push.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;

import push.config.Callback;
import connection.ConnectCallback;
import dynamic.CommonUtils;
import filelog.Logger2;
import securestore.DeviceIdProvider;
import securestore.UrlResolver;

/**
 * Runs one connect attempt per message on the given Looper. The fields context, callback,
 * pushClient, hosts and deviceId must be set before any message arrives.
 */
public class ConnectHandler extends Handler {

	public final String TAG = ConnectHandler.class.getSimpleName();

	public ConnectHandler(Looper looper) {
		super(looper);
	}

	public Context context;
	public push.config.Callback<String> callback;
	public PushClient pushClient;
	public ArrayList<String> hosts;
	public String deviceId;

	@Override
	public void handleMessage(Message msg) {
		// The first host left is tried. An empty hosts list throws IndexOutOfBoundsException here.
		URL url = UrlResolver.resolve(hosts.get(0), true);
		if (url == null) {
			// An unresolvable host is dropped and a retry (message 1) posted while another host is
			// left. With the last host unresolvable the owner's handler gets 5, as on a failed connect.
			int count = hosts.size() - 1;
			if (count > 0) {
				hosts.remove(0);
				sendEmptyMessage(1);
			} else {
				((ConnectCallback) callback).owner.handler.sendEmptyMessage(5);
			}
			return;
		}
		Logger2.error(TAG, "push connect URL=" + url.toString());
		// strip the brackets of an IPv6 host
		final String host = url.getHost().replace("[", "").replace("]", "");
		PushClient client;
		int port;
		PushClient.ClientCallback mCallback;
		String device;

		client = this.pushClient;
		port = url.getPort();

		device = DeviceIdProvider.getDeviceId(this.context, this.deviceId);
		mCallback = new PushClient.ClientCallback() {
		};
		CommonUtils.logWithLevel("PushClient",
				"connect, deviceId = " + device + ", host = " + host + ", port = " + port, 'd');
		// A live receive thread with a connected socket means a session already exists, so this
		// event is dropped. Otherwise the stale client is torn down before a new socket replaces
		// it.
		if (client.receiveThread != null) {
			Socket oldSocket = client.socket;
			if (oldSocket != null && oldSocket.isConnected()) {
				CommonUtils.logWithLevel("PushClient", "old socket is connected. Ignore this connect event.", 'd');
				return;
			}
			CommonUtils.logWithLevel("PushClient", "reset old socket.", 'd');
			client.disconnect();
		}
		try {
			client.socket = new Socket();
			InetSocketAddress address = new InetSocketAddress(host, port);
			// Connect timeout is 4000 ms. A timeout or refusal lands in the catch below.
			client.socket.connect(address, 4000);
			InputStream inputStream = client.socket.getInputStream();
			client.reader = new MessageReader(inputStream);
			client.writer = new MessageWriter(client.socket.getOutputStream());
			client.clientCallback = mCallback;
			ConnectMessage connectMessage = new ConnectMessage(device, true, 300);
			String willTopic = client.context.getPackageName();
			String will = String.format("%s-%s-%s", "AndroidPush", client.appKey, "5.1.4");
			PushProtocalStack$QoS willQoS = PushProtocalStack$QoS.AT_MOST_ONCE;
			// willTopic, will and willQoS must be all set or all null. hasWill below follows
			// willTopic alone.
			if (((willTopic == null) ^ (will == null)) || ((will == null) ^ (willQoS == null))) {
				throw new IllegalArgumentException("Can't set willTopic, will or willQoS value independently");
			}
			connectMessage.willTopic = willTopic;
			connectMessage.will = will;
			connectMessage.willQoS = willQoS;
			connectMessage.retainWill = false;
			connectMessage.hasWill = willTopic != null;
			String username = connectMessage.username = client.username;
			connectMessage.password = null;
			connectMessage.hasUsername = username != null;
			connectMessage.hasPassword = false;
			client.writer.writeMessage(connectMessage);
			// running is set before start(), so it is already true when the thread begins.
			PushClient.ReceiveThread receiveThread = client.receiveThread = client.new ReceiveThread(null);
			client.running = true;
			receiveThread.start();
		} catch (Exception e) {
			CommonUtils.logWithLevel("PushClient", "connect IOException", 'e');
			e.printStackTrace();
			Logger2.error(TAG, "push connect error.");
			// Any failure, including in the connect write, disconnects first. It then drops the host
			// and retries the next via message 1 if there are other hosts, or posts 5 to the owner's
			// handler.
			this.pushClient.disconnect();
			if (hosts.size() - 1 > 0) {
				hosts.remove(0);
				sendEmptyMessage(1);
			} else {
				((ConnectCallback) callback).owner.handler.sendEmptyMessage(5);
			}
		}
	}
}
