// Stand-in for the hex digit table of Glide's Util (private there); reading it only loads the class.
package textutil;

public final class CharTables {
    public static final char[] chars = "0123456789abcdef".toCharArray();
}
