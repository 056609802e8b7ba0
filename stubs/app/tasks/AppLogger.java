/*
 * Stand-in for Google Analytics' internal logger (the app.tasks classes reach it through
 * getLogger()/logger/logger() and never name its type): channels by level, written to the
 * Android log.
 */
package app.tasks;

import android.util.Log;

public final class AppLogger {
    public final Channel verbose;
    public final Channel infoLogger;
    public final Channel error;
    public final Channel errors;
    private final String tag;

    public AppLogger(String tag) {
        this.tag = tag;
        this.verbose = new Channel(Log.VERBOSE);
        this.infoLogger = new Channel(Log.INFO);
        this.error = new Channel(Log.ERROR);
        this.errors = this.error;
    }

    public boolean isLoggable(int level) {
        return Log.isLoggable(tag, level);
    }

    public final class Channel {
        private final int level;

        Channel(int level) {
            this.level = level;
        }

        /** Writes the parts separated by spaces. */
        public void log(Object... parts) {
            StringBuilder text = new StringBuilder();
            for (Object part : parts) {
                if (text.length() > 0) {
                    text.append(' ');
                }
                text.append(part);
            }
            Log.println(level, tag, text.toString());
        }

        /** The message, then its three values. */
        public void logWithArgs(String message, Object first, Object second, Object third) {
            Log.println(level, tag, message + ": " + first + ", " + second + ", " + third);
        }

        /** Two values, then the message. */
        public void logWithValues(Object first, Object second, String message) {
            Log.println(level, tag, message + ": " + first + ", " + second);
        }
    }
}
