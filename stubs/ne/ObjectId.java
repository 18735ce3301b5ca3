// Stands in for a crypto library's ASN.1 object identifier; it is a BouncyCastle
// ASN1ObjectIdentifier.
package ne;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class ObjectId extends ASN1ObjectIdentifier {
    public ObjectId(String identifier) {
        super(identifier);
    }
}
