/*
 * Immutable pair of size limits, copied from a builder whose public fields are set directly before
 * build is called.
 */
package http.dispatch;

public class UploadOptions {
    public final int minSize;
    public final int maxSize;

    private UploadOptions(UploadOptions.UploadOptionsBuilder builder) {
        this.minSize = builder.minSize;
        this.maxSize = builder.maxSize;
    }

    public static class UploadOptionsBuilder {
        public int minSize;
        public int maxSize;

        public UploadOptionsBuilder() {
        }

        public UploadOptions build() {
            return new UploadOptions(this);
        }
    }
}
