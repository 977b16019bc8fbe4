/*
 * Callback that reports a switch's new on or off state.
 */
package selection;

/** Told when an ImgSwitchToSelected switch changes; selected is its new state. */
public interface SelectionChangeListener {

    void onSelectionChanged(boolean selected);
}
