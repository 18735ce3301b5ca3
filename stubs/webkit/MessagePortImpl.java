// Stand-in for androidx.webkit's WebMessagePortImpl: a message port backed by the provider's port.
package webkit;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

import webmessage.MessagePortCompat;

public class MessagePortImpl extends MessagePortCompat {
    public WebMessagePortBoundaryInterface boundaryPort;
}
