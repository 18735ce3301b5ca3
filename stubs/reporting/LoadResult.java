// Stand-in for the ad SDK's outcome of a URL ping (Play services ads).
package reporting;

public enum LoadResult {
    SUCCESS,
    FAILURE
}
