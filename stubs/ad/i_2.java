// Stand-in for the ad viewability SDK's output device status (IAB Open Measurement).
package ad;

public enum i_2 {
    UNKNOWN,
    NOT_DETECTED
}
