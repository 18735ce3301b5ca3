// Stand-in for Firebase's HeartBeatConsumer: a component that asks for heartbeats to be sent.
package tracking;

public interface TransportConfig {
}
