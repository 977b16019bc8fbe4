// Stand-in for an unidentified library's internals (R8-obfuscated package R1, not served): the code a library arm of
// app.callbacks.TaskDispatcher (kind 5, which no app code constructs) switches on.
package R1;

public class d {
    public int a;
}
