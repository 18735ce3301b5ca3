// Stand-in for the ad SDK's ad format (Google Mobile Ads).
package w7;

public enum b_2 {
    BANNER
}
