// Stand-in for an unidentified library's internals (R8-obfuscated package t8, not served): called only from a
// library arm of app.dispatch2.DispatchTask that no app code constructs; its members do nothing.
package t8;

public class p {
}
