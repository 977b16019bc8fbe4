package app.coroutine;

public abstract class Defaults {
    public static final ResponseDispatcher DEFAULT;

    static {
        DEFAULT = new ResponseDispatcher();
    }
}
