// Stand-in for a stage of the ad SDK's loading pipeline (Play services ads), handed to
// MultiHandler type 25, which reads nothing of it.
package pipeline;

public interface Stage {
}
