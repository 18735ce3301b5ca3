// Stands in for a crypto library's ASN.1 SET; holds BouncyCastle's ASN1Set.
package asn1;

import org.bouncycastle.asn1.ASN1Set;

/**
 * An ASN.1 SET, such as the attributes of a PKCS#8 private key.
 */
public final class EncodableSet {
    public final ASN1Set set;

    public EncodableSet(ASN1Set set) {
        this.set = set;
    }
}
