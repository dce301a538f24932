package com.webank.facelight.net.model.result;

/**
 * Decrypted answer of the compare request.
 */
public class CompareResult {
    public String code;
    public String msg;
    public String retry;
    public String sign;
    public String liveRate;
    public String similarity;
}
