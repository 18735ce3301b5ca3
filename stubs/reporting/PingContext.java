// Stand-in for the ad SDK's context of a URL ping (Play services ads): what the ping is about.
// The stand-in carries nothing.
package reporting;

public final class PingContext {
}
