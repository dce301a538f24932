/*
 * Base for uploaders that gives each instance its own UploadCancelManager as its transport.
 */
package media.upload;

import http.dispatch.UploadCancelManager;

public abstract class BaseUploader {

    public UploadCancelManager transport = new UploadCancelManager();

}
