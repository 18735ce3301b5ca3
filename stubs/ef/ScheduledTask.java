// Stands in for a crypto library's encoded public key of a named curve: the curve's identifier and
// the encoded point.
package ef;

import ne.ObjectId;

public final class ScheduledTask {
    public final ObjectId algorithm;
    public final byte[] keyData;

    public ScheduledTask(ObjectId algorithm, byte[] keyData) {
        this.algorithm = algorithm;
        this.keyData = keyData;
    }
}
