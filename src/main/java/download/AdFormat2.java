/*
 * Mutable progress record of one download, and isValid tells whether its fields can be used.
 */
package download;

/**
 * State of one download task kept by TaggedHolder kind 5 (by id): name, state (1 running, 2 failed,
 * -1 unknown), bytes done and total, start time and the count of failures since the last start.
 */
public final class AdFormat2 {
    public String name;
    public int state;
    public long current;
    public long total;
    public long startTime;
    public int failCount;

    /** True once the task has a known state and size. */
    public boolean isValid() {
        // A state of 1 with a total of 0 gives false, and any record whose state is -1 also gives
        // false.
        return state != -1 && total > 0;
    }
}
