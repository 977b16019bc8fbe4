package ads.adapter;

/**
 * Marks a screen that may host ads.
 */
public interface AdHost {
}
