/*
 * Two ints that the scan publishes as it moves between stages.
 */
package similarmodel;

/**
 * Progress of the similar-photos scan: stage 1 while images are hashed, 2 while they are compared
 * (count is how many so far), 3 when there is nothing to compare.
 */
public class ScanProgress {

    public int stage;
    public int count;
}
