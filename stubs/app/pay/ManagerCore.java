// Stand-in for the in-house billing SDK (not on any registry): the one PayManager of the process.
package app.pay;

public final class ManagerCore {
    public static final PayManager instance = new PayManager();

    private ManagerCore() {
    }
}
