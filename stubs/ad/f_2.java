// Stand-in for the ad viewability SDK's device category (IAB Open Measurement).
package ad;

public enum f_2 {
    MOBILE,
    CTV,
    OTHER
}
