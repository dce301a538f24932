/*
 * An RtCronListener subclass built from a cron client, a file output stream, an AtomicBoolean
 * result and a CountDownLatch; it declares no other members.
 */
package app.logcache;

import io.rong.rtlog.RtCronListener;

import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public class CronLogListener extends RtCronListener {


    public CronLogListener(CronClient cronClient, FileOutputStream output, AtomicBoolean result, CountDownLatch latch) {

    }

}
