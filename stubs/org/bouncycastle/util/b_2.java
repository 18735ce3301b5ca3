// Stand-in for BouncyCastle's Encodable under its short name.
package org.bouncycastle.util;

import java.io.IOException;

public interface b_2 {
    byte[] getEncoded() throws IOException;
}
