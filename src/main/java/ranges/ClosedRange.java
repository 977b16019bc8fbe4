package ranges;

public interface ClosedRange {
    Comparable getEndInclusive();

    Comparable getStart();
}
