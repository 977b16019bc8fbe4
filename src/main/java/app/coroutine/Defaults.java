package app.coroutine;

public abstract class Defaults {
    public static final ResponseDispatcher DEFAULT;
    /** The ad runtime chosen once by AppInitCoroutine (AdsSdk or AdsManager). */
    public static adcore.Player player;

    static {
        DEFAULT = new ResponseDispatcher();
    }
}
