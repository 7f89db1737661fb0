package app.log;

/** Logs messages with a verbosity level (higher is chattier) at FINE. */
public class Logger {
    public static void log(int level, String message) {
        java.util.logging.Logger.getLogger("app").fine("[" + level + "] " + message);
    }
}
