// Stand-in for a result holder of the Google Mobile Ads SDK (a library internal under a readable
// name): completed once with the result of a load.
package app.adsupport;

public interface MainViewModel {
    void complete(Object result);
}
