package com.webank.facelight.net.model.request;

import com.webank.facelight.net.model.request.actlight.FlashReq;

/**
 * Identity data that simple mode encrypts and hands back to the app.
 */
public class SimpleIdentifyData {
    public String deviceInfo;
    public String turingPackage;
    public String modeType;
    public String activeType;
    public String luxJudge;
    public FlashReq flashReqDTO;
    public String userVideoStr;
    public String rotate;
}
