// Stand-in for the router's handler of one request step (DRouter, not served): g runs it.
package v6;

public interface o0_2 {
    void g();
}
