/*
 * Two abstract steps: a check of whether the task may continue, and the action that continues it.
 */
package scheduling;

/**
 * A step that may go on once isEligible holds (polled by timing.DelayedPoster), or at the latest
 * when its time is up.
 */
public abstract class ConditionTask {
    public abstract boolean isEligible();

    public abstract void proceed();
}
