/*
 * Handles the result of a server-address lookup made during connection. On success, b marks the
 * native layer as a private or public environment and continues the connect through i_2.b with the
 * stored option, flags and listener. On failure, a ends the attempt for credential or environment
 * errors. For other errors it retries the same path only when ServerConfig holds a non-empty
 * server list.
 */
package io.rong.imlib;

import client.ServerConfig;
import io.rong.common.fwlog.FwLog;
import io.rong.imlib.model.ConnectOption;
import logging.Logger;
import navi.EnvironmentHelper;
import navi.NaviCallback;

import java.util.List;

public class f_2 implements NaviCallback {
    public final i_2 e;
    public final NativeClient.g0_2 d;
    public final ConnectOption a;
    /**
     * Retry flag, passed to i_2.b after the session flag b.
     */
    public final boolean c;
    /**
     * Session flag, passed to i_2.b before the retry flag c.
     */
    public final boolean b;

    public f_2(i_2 connectionService, ConnectOption connectOption, boolean sessionFlag, boolean retryFlag, NativeClient.g0_2 connectListener) {
        this.e = connectionService;
        this.a = connectOption;
        this.b = sessionFlag;
        this.c = retryFlag;
        this.d = connectListener;
    }

    public void b(String cmpAddress) {
        Logger.info("ConnectionService", "[connect] get cmp success");
        // The environment check uses the connection service's field c, and its result must reach
        // SetEnvironment before i_2.b continues the connect.
        boolean isPrivate = EnvironmentHelper.isPrivateEnvironment(this.e.c);
        FwLog.c(3, 1, "L-Env-S", "private", isPrivate);
        i_2 connectionService = this.e;
        connectionService.e.SetEnvironment(isPrivate);
        i_2.b(this.e, this.a, cmpAddress, this.b, this.c, this.d);
    }

    public void a(String cmpAddress, int errorCode) {
        Logger.warn("ConnectionService", "[connect] get cmp error, errorCode = " + errorCode);
        // These two codes stop the attempt: the service gets the code with -1, and the caller's
        // listener gets it through d.
        if (IRongCoreEnum.CoreErrorCode.RC_CONN_USER_OR_PASSWD_ERROR.a == errorCode || IRongCoreEnum.CoreErrorCode.RC_ENVIRONMENT_ERROR.a == errorCode) {
            this.e.e(errorCode, -1);
            this.d.d(errorCode);
        } else {
            boolean isPrivate = EnvironmentHelper.isPrivateEnvironment(this.e.c);
            int state = ServerConfig.state;
            List<String> servers = ServerConfig.Holder.INSTANCE.getServerList();
            // With no known servers the service is told of the failure, but the listener d is not
            // called on this path.
            if (servers == null || servers.isEmpty()) {
                this.e.e(errorCode, -1);
            } else {
                FwLog.c(3, 1, "L-Env-S", "private:", isPrivate);
                i_2 connectionService = this.e;
                connectionService.e.SetEnvironment(isPrivate);
                // Other errors with a non-empty server list go on exactly as a successful lookup
                // would, using the given cmpAddress.
                i_2.b(this.e, this.a, cmpAddress, this.b, this.c, this.d);
            }
            // Code 30008 also gets a separate log record tagged "navi", in addition to whichever
            // branch ran above.
            if (errorCode == 30008) {
                FwLog.c(1, 1, "P-rtcon-E", "code|method|nativeCode|sessionId|seq_id", errorCode, "navi", 0, 0, "0");
            }
        }
    }
}
