/*
 * Orders log files by last-modified time so a sorted list starts with the oldest file.
 */
package app.logging;

import java.io.File;
import java.util.Comparator;

public class FileTimeComparator implements Comparator {
    public FileTimeComparator(LogFileScanner scanner) {}

    @Override
    public int compare(Object object1, Object object2) {
        File file1 = (File) object1;
        File file2 = (File) object2;
        // Oldest first by modification time; equal times return 0.
        return Long.compare(file1.lastModified(), file2.lastModified());
    }
}
