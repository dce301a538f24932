// Stand-in for the IM SDK's app.messaging.MessageSendOptions (the SDK is not served): what a send of a stored
// message goes with (io.rong.imlib.SendMessageCallback hands it to RongCoreClient.doSendMessage): its push content
// and push data, and the callback that hears it went or failed.
package app.messaging;

public class MessageSendOptions {
    public final String pushContent;
    public final String pushData;
    public final xc.v_2 callback;

    public MessageSendOptions(String pushContent, String pushData, xc.v_2 callback) {
        this.pushContent = pushContent;
        this.pushData = pushData;
        this.callback = callback;
    }
}
