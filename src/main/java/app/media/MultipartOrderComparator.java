/*
 * Orders UploadInfo results by ascending fileType, so lower fileType values sort first; the
 * constructor argument is ignored.
 */
package app.media;

import media.upload.UploadInfo;

import java.util.Comparator;

public class MultipartOrderComparator implements Comparator {
    public MultipartOrderComparator(MultipartUploadTask task) {}

    @Override
    public int compare(Object o1, Object o2) {
        UploadInfo i1 = (UploadInfo) o1;
        UploadInfo i2 = (UploadInfo) o2;
        return i1.fileType - i2.fileType;
    }
}
