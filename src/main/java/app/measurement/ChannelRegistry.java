/*
 * Keeps one ChannelSession for each integer key, creating each session on first request and
 * returning that same session afterward.
 */
package app.measurement;

import java.util.HashSet;
import androidx.collection.ArrayMap;

public final class ChannelRegistry extends InitializableComponent {
    public String appId;
    public ArrayMap channelMap;
    public Long maxTimestamp;
    public Long minTimestamp;
    public HashSet pendingKeys;

    public ChannelRegistry(ServiceContext serviceContext) {
        super(serviceContext);
    }

    @Override
    public final void onInitialize() {
    }

    /**
     * channelMap must be assigned before the first call. A key mapped to null returns null rather
     * than a new session. Each session receives appId when it is created, so changing appId later
     * affects only sessions created afterward.
     */
    public final ChannelSession getOrCreateChannel(Integer num) {
        if (this.channelMap.containsKey(num)) {
            return (ChannelSession) this.channelMap.get(num);
        }
        ChannelSession channelSession = new ChannelSession(this, this.appId);
        this.channelMap.put(num, channelSession);
        return channelSession;
    }
}
