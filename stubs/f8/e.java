// Stand-in for the router's result callback (DRouter, not served); no caller takes a result.
package f8;

public interface e {
}
