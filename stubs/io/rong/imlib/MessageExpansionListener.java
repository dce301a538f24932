// Stand-in for the IM SDK's io.rong.imlib.MessageExpansionListener: hears expansion changes of messages
// (RongCoreClient.B): a entries set, b keys removed.
package io.rong.imlib;

import io.rong.imlib.model.Message;

import java.util.List;
import java.util.Map;

public interface MessageExpansionListener {
    void a(Map<String, String> expansion, Message message);

    void b(List<String> keys, Message message);
}
