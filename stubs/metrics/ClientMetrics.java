// Stand-in for Firebase datatransport's ClientMetrics: dropped event counts by log source.
package metrics;

import java.util.Map;

public final class ClientMetrics {
    /** Log source to its dropped counts, each a {reason, count} pair. */
    public final Map<String, java.util.List<long[]>> droppedByLogSource;

    public ClientMetrics(Map<String, java.util.List<long[]>> droppedByLogSource) {
        this.droppedByLogSource = droppedByLogSource;
    }
}
