/*
 * Brand row model whose name constructor works out the index letter; the no-argument constructor
 * leaves name and letter null.
 */
package brand;

/**
 * A row of a brand list: the brand name and the A-Z index letter it is listed under ("#" for a
 * name that does not start with a letter). order is the rank SortComparator kind 6 sorts by.
 */
public class BrandItem {
    public String name;
    public String letter;
    public Integer order = 0;

    public BrandItem() {
    }

    public BrandItem(String name) {
        this.name = name;
        // For example, apex gives A, while 3d and an empty name give #. A letter outside A-Z, such
        // as é, upper-cases to É and also maps to #.
        char first = name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
        this.letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }
}
