package c.plus.plan.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.PrefsUtil;

import static org.robolectric.Shadows.shadowOf;

/**
 * Job 20: the push service. Calls to the backend are seen by a proxy selector and sent to a closed
 * port on this machine, so no network is reached.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final List<URI> calls = new CopyOnWriteArrayList<>();
    private ProxySelector saved;

    @Before
    public void watchCalls() throws IOException {
        int closed;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        }
        Proxy nowhere = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), closed));
        saved = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                calls.add(uri);
                return List.of(nowhere);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    @After
    public void restore() {
        ProxySelector.setDefault(saved);
    }

    /** The service that Firebase finds through the manifest's MESSAGING_EVENT filter. */
    private static FirebaseMessagingService service() throws Exception {
        Host host = new Host();
        List<ResolveInfo> found = host.app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(host.app.getPackageName()), 0);
        assertEquals(1, found.size());
        return (FirebaseMessagingService) Robolectric.buildService(
                Class.forName(found.get(0).serviceInfo.name).asSubclass(FirebaseMessagingService.class)).create().get();
    }

    @Test
    public void newTokenIsStoredAndRegisteredWithTheBackend() throws Exception {
        service().onNewToken("token-1");
        assertEquals("token-1", PrefsUtil.getString("fcm.token"));
        for (int i = 0; i < 100 && calls.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("app.example", calls.get(0).getHost());
    }

    @Test
    public void noTokenStoresAndSendsNothing() throws Exception {
        service().onNewToken(null);
        Thread.sleep(200);
        assertNull(PrefsUtil.getString("fcm.token"));
        assertTrue(calls.isEmpty());
    }
}
