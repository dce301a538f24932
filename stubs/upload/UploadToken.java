// Stand-in for the IM SDK's file-service upload authorisation (the SDK is not served), under the tree's name.
// The in-process core has no file service, so none is ever granted (io.rong.imlib.NativeObject.GetUploadToken).
package upload;

public class UploadToken {
}
