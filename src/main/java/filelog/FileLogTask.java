/*
 * Appends one line of text to a file as a Runnable, so the write can run on another thread; each
 * run opens the file in append mode, writes, flushes and closes it.
 */
package filelog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

public final class FileLogTask implements Runnable {
    public final File file;
    public final String content;

    public FileLogTask(File file, String content) {
        this.file = file;
        this.content = content;
    }

    @Override
    public void run() {
        PrintWriter pw = null;
        try {
            pw = new PrintWriter(new BufferedWriter(new FileWriter(file, true)));
            pw.println(content);
            pw.flush();
        } catch (Exception e) {
            // Failures are only printed, so the line is lost and the executor sees no exception.
            e.printStackTrace();
        } finally {
            if (pw != null) pw.close();
        }

    }

}
