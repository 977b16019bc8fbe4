// Stand-in for an unidentified library's internals (R8-obfuscated package r8, not served): called only from a
// library arm of app.dispatch2.DispatchTask that no app code constructs; its members do nothing.
package r8;

public class m_2 {
    public static void d(r8.m_2 p0, android.webkit.WebView p1, String p2) { }
    public static void c(r8.m_2 p0, android.os.Handler p1, android.webkit.WebView p2) { }
}
