// Stand-in for ExoPlayer's media load data (a library internal under a readable name): what a
// load carries; dataType is one of C.DATA_TYPE_*.
package stream;

public class StreamInfo {
    public int dataType;
}
