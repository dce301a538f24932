// Stand-in for the face SDK's key tools (com.webank.normal.tools.secure, not published): a key could not be encrypted.
package com.webank.normal.tools.secure;

public class GetEncryptKeyException extends Exception {
}
