/*
 * Writes a log message, or an exception's toString text, to standard output.
 */
package logging;

public abstract class Logger {
    public static void add_log(String message) {
        System.out.println(message);
    }

    public static void add_log(Exception e) {
        System.out.println(e.toString());
    }
}
