/*
 * The entry arrives as a string, so multi-character entries like "hot" fit.
 */
package sidebar;

/**
 * Told which entry of the A-Z SideBar ("hot", "#", "A".."Z") the finger is on.
 */
public interface LetterChangeListener {
    void onLetterChanged(String letter);
}
