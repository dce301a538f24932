package com.webank.facelight.net.model.request;

import com.webank.facelight.net.model.Param;

/**
 * Session values every request to the verification service carries. enKey is the client's AES key,
 * RSA-encrypted; the service answers with JSON encrypted under that AES key.
 */
public class BaseParam {
    public String appId = Param.getAppId();
    public String orderNo = Param.getOrderNo();
    public String userId = Param.getUserId();
    public String faceId = Param.getFaceId();
    public String version = Param.getVersion();
    public String compareMode = Param.getCompareMode();
    public String deviceInfo = Param.getDeviceInfo();
    public String imei = Param.getImei();
    public String enKey = Param.getEnKey();
}
