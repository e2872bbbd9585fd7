/*
 * Sends text commands to a root shell started with su by writing lines to one shared stream;
 * prepare or a direct assignment must set that stream before the command methods are called.
 */
package torvetia.anmpp;

import android.content.Context;
import java.io.PrintStream;

public class MainActivity {
    static PrintStream shell;
    static void prepare() {
        try {
            if (shell == null) {
                // Autoflush set to true pushes each println to su at once.
                shell = new PrintStream(Runtime.getRuntime().exec("su").getOutputStream(), true);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    static String getServiceName(Context context) {
        return context.getSharedPreferences("anmpp", Context.MODE_PRIVATE).getString("service_name", "anmpp");
    }
    static void controlService(String name, String action) {
        shell.println(name + " " + action);
    }
    static void setWakeLock(boolean on) {
        // For example, on=true writes to /sys/power/wake_lock.
        shell.println("echo anmpp > /sys/power/wake_" + (on ? "lock" : "unlock"));
    }
}
