// Stands in for a crypto library's converter of one algorithm's public key info into key
// parameters.
package of;

import cf.SubjectKeyInfo;

import java.io.IOException;

import mf.AsymmetricKey;

public abstract class KeyConverter {
    public abstract AsymmetricKey convert(SubjectKeyInfo keyInfo) throws IOException;
}
