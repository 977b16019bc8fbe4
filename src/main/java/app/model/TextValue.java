/*
 * Keeps a string in original, a trimmed copy set by setText, and a label; equality and hash use
 * only original.
 */
package app.model;

public class TextValue {
    public String label;
    public String original;
    public String trimmed;

    public TextValue(String str) {
        this.original = str;
    }

    public final void setText(String str) {
        // Strips leading and trailing whitespace; a null argument throws NullPointerException.
        this.trimmed = str.trim();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TextValue)) {
            return super.equals(obj);
        }
        return this.original.equals(((TextValue) obj).original);
    }

    @Override
    public final int hashCode() {
        return this.original == null ? 0 : this.original.hashCode();
    }

    public TextValue() {
    }
}
