// Stand-in for the IM SDK's scanner of rolled log files (app.logging.FileTimeComparator is made for it).
package app.logging;

public class LogFileScanner {
}
