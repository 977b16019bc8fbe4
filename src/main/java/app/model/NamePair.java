package app.model;

public final class NamePair {
    public String first;
    public String second;

    @Override
    public final boolean equals(Object obj) {
        // A non-NamePair is never equal. Otherwise both first and second must match.
        if (!(obj instanceof NamePair)) {
            return false;
        }
        NamePair namePair = (NamePair) obj;
        return this.first.equals(namePair.first) && this.second.equals(namePair.second);
    }
}
