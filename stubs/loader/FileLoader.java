// Stand-in for an unidentified library's file loading step (not served; R8-merged into app.discovery.DispatchTask kind 17, which no code constructs): loads nothing.
package loader;

import java.io.File;

import transfer.TransferRequest;

public class FileLoader {
    public static void handleLoad(File file, FileLoader loader, TransferRequest request, AdManager manager) {
    }
}
