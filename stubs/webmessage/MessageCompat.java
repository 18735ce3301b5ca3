// Stand-in for androidx.webkit's WebMessageCompat: a message posted by a page, a string or an
// array buffer.
package webmessage;

public class MessageCompat {
    public final String data;
    public final byte[] arrayBuffer;

    public MessageCompat(String data) {
        this.data = data;
        this.arrayBuffer = null;
    }

    public MessageCompat(byte[] arrayBuffer) {
        this.data = null;
        this.arrayBuffer = arrayBuffer;
    }
}
