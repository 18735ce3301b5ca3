// Stands in for a crypto library's algorithm identifier (AlgorithmIdentifier).
package cf;

import ne.ObjectId;

public final class AlgorithmInfo {
    public final ObjectId oid;

    public AlgorithmInfo(ObjectId oid) {
        this.oid = oid;
    }
}
