// Stand-in for a library's completion callback: told once the work is done.
package q4;

public interface CompletionCallback {
    void onComplete();
}
