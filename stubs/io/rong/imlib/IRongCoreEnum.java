// Stand-in for the IM SDK's io.rong.imlib.IRongCoreEnum: the core's result codes. Each code's a is its
// number; a(int) finds a code by number (UNKNOWN when none matches).
package io.rong.imlib;

/**
 * Holds far fewer result codes than the SDK's own enum, so CoreErrorCode.a(int) gives UNKNOWN for
 * any number not listed here, such as 30003.
 */
public interface IRongCoreEnum {

    enum CoreErrorCode {
        UNKNOWN(-1), IPC_DISCONNECT(-2), REJECTED_BY_BLACKLIST(405), RC_OPERATION_BLOCKED(20605),
        KICKED_FROM_CHATROOM(23409), RC_CHATROOM_NOT_EXIST(23410), RC_CHATROOM_IS_FULL(23411), RC_CHATROOM_RESET(33009),
        RC_NET_UNAVAILABLE(30002), RC_PONG_RECV_FAIL(30010), RC_CONNECT_TIMEOUT(31000), RC_CONN_USER_OR_PASSWD_ERROR(31004),
        RC_CONN_USER_BLOCKED(31009), RC_ENVIRONMENT_ERROR(31023), RC_DISCONN_USER_BLOCKED(31024),
        BIZ_ERROR_DATABASE_ERROR(33002), PARAMETER_ERROR(33003), RC_MESSAGE_CANT_EXPAND(34008),
        RC_MSG_EXPANSION_SIZE_LIMIT_EXCEED(34010), RC_FILE_UPLOAD_FAILED(34011), RC_MEDIA_FILE_FORMAT_NOT_SUPPORTED(34014),
        RC_VIDEO_COMPRESS_FAILED(34015), RC_GROUP_READ_RECEIPT_VERSION_NOT_SUPPORT(34017), RC_MESSAGE_NULL_EXCEPTION(34018);

        public final int a;

        CoreErrorCode(int code) {
            a = code;
        }

        public static CoreErrorCode a(int code) {
            for (CoreErrorCode value : values()) {
                if (value.a == code) return value;
            }
            return UNKNOWN;
        }
    }

    enum ConnectionErrorCode {
        UNKNOWN(-1), RC_CONNECT_TIMEOUT(31000), RC_CONN_TOKEN_INCORRECT(31004), RC_CONN_USER_BLOCKED(31009),
        RC_CONNECTION_EXIST(34001), CLIENT_NOT_INIT(33001);

        public final int a;

        ConnectionErrorCode(int code) {
            a = code;
        }
    }

    enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR }
}
