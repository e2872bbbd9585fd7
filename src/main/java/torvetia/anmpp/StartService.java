/*
 * On each queued intent, reads three string flags from the private "anmpp" preferences and, for
 * each one equal to "true", starts the configured service, starts "frp_c", or turns on the wake
 * lock through MainActivity's static helpers. It relies on onStartCommand having stored the
 * application context first.
 */
package torvetia.anmpp;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class StartService extends IntentService {
    private Context appContext;
    public StartService() {
        super("StartService");
    }
    @Override
    protected void onHandleIntent(Intent intent) {
        // Runs before any service control below.
        MainActivity.prepare();
        SharedPreferences sharedPreferences = appContext.getSharedPreferences("anmpp", MODE_PRIVATE);
        // Flags are stored as strings, and a missing key defaults to "false", so nothing starts.
        if (sharedPreferences.getString("boot_autostart", "false").equals("true")) {
            MainActivity.controlService(MainActivity.getServiceName(appContext), "start");
        }
        if (sharedPreferences.getString("boot_autostart_frp_c", "false").equals("true")) {
            MainActivity.controlService("frp_c", "start");
        }
        if (sharedPreferences.getString("anmpp_wake_lock", "false").equals("true")) {
            MainActivity.setWakeLock(true);
        }
    }
    // The context is captured here, before the intent is queued for onHandleIntent.
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        appContext = getApplicationContext();
        return super.onStartCommand(intent, flags, startId);
    }
}
