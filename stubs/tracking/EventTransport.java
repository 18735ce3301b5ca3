// Stand-in for Firebase's DefaultHeartBeatController: what it is made from.
package tracking;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Only stores its five arguments; Firebase's controller also records and sends heartbeats.
 */
public class EventTransport {
    public final Context context;
    public final String persistenceKey;
    public final Set<?> consumers;
    public final Object userAgentProvider;
    public final Executor executor;

    public EventTransport(Context context, String persistenceKey, Set<?> consumers, Object userAgentProvider,
            Executor executor) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgentProvider = userAgentProvider;
        this.executor = executor;
    }
}
