/*
 * Converts a time position into a frame index and sums the frame durations of an animation,
 * reading each duration from AnimationInformation. The total is computed once and cached, with -1
 * meaning it has not been computed yet.
 */
package timing;

import com.facebook.fresco.animation.backend.AnimationInformation;

public class DurationIndex {
    public final AnimationInformation durations;
    public long total = -1;

    public DurationIndex(AnimationInformation durations) {
        this.durations = durations;
    }

    // Index of the entry whose cumulative duration range contains the position.
    public int indexAt(long position) {
        // Example with durations 100, 200 and 300: position 250 passes end 100, stops at end 300,
        // and returns 1. A position of exactly 100 also returns 1, because boundaries belong to
        // the next frame.
        int index = 0;
        long end = 0;
        do {
            end += this.durations.getFrameDurationMs(index);
            index++;
        } while (position >= end);
        return index - 1;
    }

    public long getTotal() {
        long cached = this.total;
        if (cached != -1) {
            return cached;
        }
        // Resetting to 0 before summing means a frame count of 0 caches a total of 0.
        this.total = 0L;
        int count = this.durations.getFrameCount();
        for (int i = 0; i < count; i++) {
            this.total += this.durations.getFrameDurationMs(i);
        }
        return this.total;
    }
}
