/*
 * Implements NativeClient.p0_2 with no members of its own and keeps no state.
 */
package app.im.listener;

import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;

public class ClientConnectionListener implements NativeClient.p0_2 {
    public ClientConnectionListener(ImClient imClient, NativeObject nativeObject) {
    }
}
