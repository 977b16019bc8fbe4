// Stand-in for an unidentified library's internals (R8-obfuscated package d8, not served): called only from a
// library arm of app.dispatch2.DispatchTask that no app code constructs; its members do nothing.
package d8;

public class i_2 {
    public static void b(d8.j_2 p0, f8.g1_2 p1, g8.p p2) { }
}
