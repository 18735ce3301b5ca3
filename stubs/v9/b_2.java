// Stand-in for Firebase Analytics' event source (AppMeasurement): takes listeners of measurement
// events; none are sent here.
package v9;

public interface b_2 {
    void registerOnMeasurementEventListener(Object listener);
}
