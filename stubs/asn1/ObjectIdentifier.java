// Stands in for a crypto library's ASN.1 object identifier; it is a BouncyCastle
// ASN1ObjectIdentifier, which parses and encodes it.
package asn1;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * An ASN.1 object identifier, such as "0.4.0.127.0.15.1.1.13.0".
 */
public class ObjectIdentifier extends ASN1ObjectIdentifier {
    public ObjectIdentifier(String identifier) {
        super(identifier);
    }
}
