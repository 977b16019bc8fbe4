// Stand-in for a type of an unidentified library (not served; R8-merged into app.discovery.DispatchTask kinds 17-19, which no code constructs).
package loader;

public class AdManager {
}
