// Stand-in for an unidentified library's internals (R8-obfuscated package b8, not served): called only from a
// library arm of app.dispatch2.DispatchTask that no app code constructs; its members do nothing.
package b8;

public class n {
    public static void a(b8.n p0, b8.p p1, b8.i_2 p2) { }
}
