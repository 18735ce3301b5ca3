/*
 * Holds two fixed ASN.1 object identifiers as interface constants, which are implicitly public,
 * static and final.
 */
package app.crypto.oid;

import asn1.ObjectIdentifier;

public interface ObjectIdentifiers
{
    public static final ObjectIdentifier primaryOid = new ObjectIdentifier("0.4.0.127.0.15.1.1.13.0");

    public static final ObjectIdentifier secondaryOid = new ObjectIdentifier("0.4.0.127.0.15.1.1.14.0");
}
