/*
 * Checks how the messaging service handles a new push token: a token is stored under fcm.token and
 * registered with the backend with enable set to true, while a null token leaves both untouched.
 * Each test gets fresh Servers, which point API_SERVER at a local backend that records every
 * registration in pushTokens; stopServers closes them after the test.
 */
package c.plus.plan.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.PrefsUtil;

/**
 * Job 20: the push service, with the backend's stand-in on this machine (Servers).
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private Host host;
    private Servers servers;

    @Before
    public void startServers() throws Exception {
        host = new Host();
        servers = new Servers(host.app);
    }

    @After
    public void stopServers() {
        servers.close();
    }

    /** The service that Firebase finds through the manifest's MESSAGING_EVENT filter. */
    private FirebaseMessagingService service() throws Exception {
        // Resolves the service through the manifest's intent filter, so the test follows whichever
        // class is declared there; exactly one must match.
        List<ResolveInfo> found = host.app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(host.app.getPackageName()), 0);
        assertEquals(1, found.size());
        // create() runs onCreate before the test calls onNewToken.
        return (FirebaseMessagingService) Robolectric.buildService(
                Class.forName(found.get(0).serviceInfo.name).asSubclass(FirebaseMessagingService.class)).create().get();
    }

    @Test
    public void newTokenIsStoredAndRegisteredWithTheBackend() throws Exception {
        service().onNewToken("token-1");
        assertEquals("token-1", PrefsUtil.getString("fcm.token"));
        // Registration reaches the backend asynchronously, so the test waits for the first record
        // before reading it.
        Host.await(() -> !servers.backend.pushTokens.isEmpty());
        assertEquals("token-1", servers.backend.pushTokens.get(0).get("pushId").getAsString());
        assertTrue(servers.backend.pushTokens.get(0).get("enable").getAsBoolean());
    }

    @Test
    public void noTokenStoresAndSendsNothing() throws Exception {
        service().onNewToken(null);
        // A short wait so a late send would show up before the empty check.
        Thread.sleep(200);
        assertNull(PrefsUtil.getString("fcm.token"));
        assertTrue(servers.backend.pushTokens.isEmpty());
    }
}
