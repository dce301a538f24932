package com.webank.facelight.net.model.result;

/**
 * Decrypted answer of the flash-resource request: the action sequence or the colour sequence.
 */
public class GetActResult {
    public String code;
    public String msg;
    public String activeType;
    public String colorData;
}
