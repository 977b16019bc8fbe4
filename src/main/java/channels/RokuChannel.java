/*
 * Both fields start as empty strings, so toString never prints null; a name of News and an id of
 * 12 print as News (12).
 */
package channels;

/** One app (channel) of a Roku: its ECP app id and name, from /query/apps or the session list. */
public final class RokuChannel {
    public String id = "";
    public String name = "";

    @Override
    public String toString() {
        return name + " (" + id + ")";
    }
}
