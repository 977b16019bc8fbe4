/*
 * Reports whether more than intervalMillis have passed since lastShownTime.
 */
package app.ads4;

public abstract class CooldownAdLoader extends BaseAdLoader {
    public final boolean hasCooldownPassed(long intervalMillis) {
        return System.currentTimeMillis() - BaseAdLoader.lastShownTime > intervalMillis;
    }
}
