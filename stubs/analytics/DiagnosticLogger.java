// Stand-in for a play-services-measurement internal (logger with one channel a level), named by the library-internal MultiTask.java; no served version holds it.
package analytics;

public class DiagnosticLogger {
    public Channel infoLog;
    public Channel errorLog;
    public Channel debugLog;
    public Channel verboseLog;

    public static class Channel {
        public void log(String message) {}

        public void logWith(Object value, String message) {}
    }
}
