// Stand-in for the IM SDK's push callback push.config.Callback<T> (the SDK is not served): the type of the
// callback that hears a push connect's outcome (io.rong.push.core.ConnectHandler holds one; connection.ConnectCallback
// is the one it is).
package push.config;

public interface Callback<T> {
}
