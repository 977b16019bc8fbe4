// Stand-in for an unidentified library's internals (R8-obfuscated package X7, not served): called only from a
// library arm of app.dispatch2.DispatchTask that no app code constructs; its members do nothing.
package X7;

public class v_2 {
    public static void c(n8.f_2 p0, String p1, t8.p p2) { }
}
