// Stand-in for the IM SDK's sight compression size (the SDK is not served), under the tree's name: the width and
// height a video is compressed to, and its scale.
package compress;

public class CompressSize {
    public final int width;
    public final int height;
    public final int scale;

    public CompressSize(int width, int height, int scale) {
        this.width = width;
        this.height = height;
        this.scale = scale;
    }
}
