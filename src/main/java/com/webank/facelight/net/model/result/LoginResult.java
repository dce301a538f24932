/*
 * Holds the decrypted login answer as plain String fields, so flags such as needAuth and
 * needLogReport arrive as text for callers to compare.
 */
package com.webank.facelight.net.model.result;

/**
 * Decrypted answer of the verification service login.
 */
public class LoginResult {
    public String code;
    public String msg;
    public String needLogReport;
    public String needAuth;
    public String protocolCorpName;
    public String authProtocolVersion;
    public String testMsg;
    public String activeType;
    public String gradeCompareType;
    public String optimalGradeType;
    public String colorData;
    public String csrfToken;
}
