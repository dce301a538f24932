// Stand-in for Huawei's com.huawei.hms.push.RemoteMessage (the HMS push SDK is not served): a message HMS push
// delivers; its data is the payload string.
package com.huawei.hms.push;

public class RemoteMessage {

    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
