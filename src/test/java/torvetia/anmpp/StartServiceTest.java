/*
 * Checks that starting StartService with boot_autostart and anmpp_wake_lock both true writes a
 * start line and then a wake lock line to the shell stream.
 */
package torvetia.anmpp;

import java.io.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartServiceTest {
    @Test
    public void startsWhatIsSetTrue() {
        var out = new ByteArrayOutputStream();
        // A non-null shell makes prepare skip starting su, so the commands land in this buffer.
        MainActivity.shell = new PrintStream(out);
        RuntimeEnvironment.getApplication().getSharedPreferences("anmpp", 0).edit()
                .putString("boot_autostart", "true").putString("anmpp_wake_lock", "true").apply();
        Robolectric.buildService(StartService.class).create().startCommand(0, 1);
        // Idling every looper runs any queued tasks before the assertion.
        ShadowLooper.getAllLoopers().forEach(looper -> Shadows.shadowOf(looper).idle());
        Assert.assertEquals("anmpp start\necho anmpp > /sys/power/wake_lock\n", out.toString());
    }
}
