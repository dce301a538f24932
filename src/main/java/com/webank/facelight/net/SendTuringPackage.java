package com.webank.facelight.net;

/**
 * Answer to the Turing package upload; it carries nothing the flow reads.
 */
public class SendTuringPackage {

    public static class GetFaceCompareTypeResponse {
        public String code;
        public String msg;
    }
}
