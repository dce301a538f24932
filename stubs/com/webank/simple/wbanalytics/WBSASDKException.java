// Stand-in for the face SDK's analytics sender (com.webank.simple.wbanalytics, not published): its setup error.
package com.webank.simple.wbanalytics;

public class WBSASDKException extends Exception {
    public WBSASDKException(String message) {
        super(message);
    }
}
