/*
 * An RtFullListener subclass built from a channel client, the output stream of a cache file, an
 * AtomicLong length counter and a CountDownLatch.
 */
package app.logcache;

import io.rong.rtlog.RtFullListener;

import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicLong;

public class FullLogListener extends RtFullListener {

    public FullLogListener(ChannelClient channelClient, FileOutputStream fileOutputStream, AtomicLong fileLen, CountDownLatch latch) {


    }


}
