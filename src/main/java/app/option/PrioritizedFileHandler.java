/*
 * FileHandler that also reports an integer priority computed from the options.
 */
package app.option;

public interface PrioritizedFileHandler extends FileHandler {
   int getPriority(Options options);
}
