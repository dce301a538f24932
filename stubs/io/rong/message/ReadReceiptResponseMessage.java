// Stand-in for the IM SDK's io.rong.message.ReadReceiptResponseMessage: group members' read receipts: for each sender of messages, the server ids of those read (receiptMessageUids).
package io.rong.message;

import io.rong.imlib.model.MessageContent;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ReadReceiptResponseMessage extends MessageContent {
    public final HashMap<String, ArrayList<String>> receiptMessageUids = new HashMap<>();

    public ReadReceiptResponseMessage(byte[] data) {
        JSONObject uids = read(data).optJSONObject("receiptMessageUids");
        for (Iterator<String> it = uids == null ? null : uids.keys(); it != null && it.hasNext(); ) {
            String sender = it.next();
            JSONArray list = uids.optJSONArray(sender);
            ArrayList<String> read = new ArrayList<>();
            for (int i = 0; list != null && i < list.length(); i++) read.add(list.optString(i));
            receiptMessageUids.put(sender, read);
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = head();
        try {
            JSONObject uids = new JSONObject();
            for (String sender : receiptMessageUids.keySet()) uids.put(sender, new JSONArray(receiptMessageUids.get(sender)));
            json.put("receiptMessageUids", uids);
        } catch (JSONException ignored) {
        }
        return bytes(json);
    }
}
