/*
 * Plain holder for an uploaded file's URL, name and numeric type.
 */
package media.upload;

/**
 * Upload info.
 */
public class UploadInfo {
    public String url;
    public String fileName;
    public int fileType;
}
