// Stand-in for the face SDK's camera library (wecamera, not published): the preview buffers handed to the camera.
package buffer;

public class FrameBufferPool {
    public final int count;

    public FrameBufferPool(int count) {
        this.count = count;
    }

    /** count new buffers of size bytes. */
    public byte[][] buffers(int size) {
        byte[][] buffers = new byte[count][];
        for (int i = 0; i < count; i++) {
            buffers[i] = new byte[size];
        }
        return buffers;
    }
}
