// Stand-in for the IM SDK's io.rong.imlib.ConnectCallback: the type of a connect request's callback.
package io.rong.imlib;

public interface ConnectCallback {
}
