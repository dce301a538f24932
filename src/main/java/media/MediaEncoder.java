/*
 * Holds one encoding session's codec, buffers and settings as public fields that callers fill
 * before encoding, and releases the codec when done. Converter does the pixel work: it copies the
 * NV21 luma plane, then the interleaved chroma rows, putting each sample at its rotated position
 * in the codec's layout.
 */
package media;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;

/**
 * An H.264 encoder of preview frames: each NV21 frame is rotated and converted into frameBuffer in the
 * codec's colour format, then encoded into outputPath; configBytes keeps the stream's SPS/PPS.
 */
public class MediaEncoder {
    public static int frameCount;

    public MediaCodec codec;
    public final Converter converter = new Converter();
    public byte[] frameBuffer;
    public int frameWidth;
    public int frameHeight;
    public int encodeWidth;
    public int encodeHeight;
    public int colorFormat;
    public int rotation;
    public byte[] configBytes = new byte[0];
    public String outputPath;

    public void release() {
        if (codec != null) {
            try {
                codec.stop();
            } catch (IllegalStateException e) {
                // not started
            }
            // Release runs even when stop threw, and codec is nulled so a second call does
            // nothing.
            codec.release();
            codec = null;
        }
    }

    /**
     * NV21 to the codec's planar (I420) or semi-planar (NV12) format, rotated by 0, 90, 180 or 270.
     */
    public static class Converter {
        /**
         * Expects even width and height, with nv21 holding width*height luma bytes followed by
         * width*height/2 chroma bytes, and out at least as long. Each chroma row is width bytes of
         * V,U pairs, so pair x of row y sits at frame + y*width + 2x.
         */
        public void convert(byte[] nv21, byte[] out, int width, int height, int outWidth, int outHeight, int colorFormat, int rotation) {
            int frame = width * height;
            boolean planar = colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar;
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    out[target(x, y, width, height, rotation)] = nv21[y * width + x];
                }
            }
            int chromaWidth = width / 2;
            int chromaHeight = height / 2;
            for (int y = 0; y < chromaHeight; y++) {
                for (int x = 0; x < chromaWidth; x++) {
                    byte v = nv21[frame + y * width + 2 * x];
                    byte u = nv21[frame + y * width + 2 * x + 1];
                    int i = target(x, y, chromaWidth, chromaHeight, rotation);
                    // Planar output puts a quarter-size U plane right after luma and the V plane
                    // after that; semi-planar interleaves U then V, so index i takes two bytes.
                    if (planar) {
                        out[frame + i] = u;
                        out[frame + frame / 4 + i] = v;
                    } else {
                        out[frame + 2 * i] = u;
                        out[frame + 2 * i + 1] = v;
                    }
                }
            }
        }

        /**
         * Maps (x,y) to its index after a clockwise turn; for 90 and 270 the output rows are
         * height long. For example, width 4, height 2 and rotation 90 send (0,0) to 0*2+1 = 1. Any
         * other rotation leaves the layout as it is.
         */
        private static int target(int x, int y, int width, int height, int rotation) {
            switch (rotation) {
                case 90:
                    return x * height + (height - 1 - y);
                case 180:
                    return (height - 1 - y) * width + (width - 1 - x);
                case 270:
                    return (width - 1 - x) * height + y;
                default:
                    return y * width + x;
            }
        }
    }
}
