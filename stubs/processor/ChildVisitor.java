// Stand-in for the ad viewability SDK's tree walker interface (IAB Open Measurement).
package processor;

public interface ChildVisitor {
}
