/*
 * Handles data against a file under given options and reports the outcome as a boolean.
 */
package app.option;

import java.io.File;

public interface FileHandler {
   boolean handle(Object data, File file, Options options);
}
