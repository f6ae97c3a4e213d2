/*
 * Prints each message to standard output after the local date and time; verbose and stack-trace
 * entries go through the same format.
 */
package common;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

// Writes timestamped log lines to standard output
public class CLog {

  public static void log(String message) {
    System.out.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + message);
  }

  public static void verbose(String message) {
    log("[verbose] " + message);
  }

  public static void logStackTrace(Exception ex) {
    StringWriter trace = new StringWriter();
    // Captures the trace as text so it prints as one timestamped entry.
    ex.printStackTrace(new PrintWriter(trace));
    log(trace.toString().trim());
  }
}
