// Stand-in for an unidentified library's internals (R8-obfuscated package d8, not served): called only from a
// library arm of app.dispatch2.DispatchTask that no app code constructs; its members do nothing.
package d8;

public class d {
    public static void b(d8.h_2 p0, b8.p p1, b8.d p2) { }
}
