// Stand-in for an unidentified library's internals (R8-obfuscated package g8, not served): called only from a
// library arm of app.dispatch2.DispatchTask that no app code constructs; its members do nothing.
package g8;

public class s_2 {
    public static void b(g8.s_2 p0, String p1, String p2) { }
}
