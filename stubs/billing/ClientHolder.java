// Stand-in for the in-house billing SDK's client holder (package billing, not on any registry): holds the
// store client, which no stand-in ever connects (null).
package billing;

public class ClientHolder {
    public Object client;
}
