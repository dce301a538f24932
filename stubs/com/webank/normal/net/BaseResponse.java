// Stand-in for the face SDK's response envelope (com.webank.normal.net.BaseResponse, not published): the message
// the server sent with a reply; app.network.ResponseMessageMapper toasts it.
package com.webank.normal.net;

public class BaseResponse<T> {
    public String msg;
}
