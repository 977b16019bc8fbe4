package app.init;

public abstract class AttributeIds {
    public static final int[] primary = {2130903496, 2130903932, 2130903939, 2130904002};
    public static final int[] secondary = {2130903822, 2130903823, 2130904147, 2130904163, 2130904164};
}
