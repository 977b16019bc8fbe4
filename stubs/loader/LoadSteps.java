// Stand-in for an unidentified library's loading steps (not served; R8-merged into app.discovery.DispatchTask kinds 18 and 19, which no code constructs): does nothing.
package loader;

import java.io.File;

import imaging.ImageTargetHolder;
import transfer.TransferRequest;
import transfer.TransferSession;

public final class LoadSteps {
    public static void handleFiles(File source, File target, ImageTargetHolder holder, File dest) {
    }

    public static void handleRequest(TransferSession session, TransferRequest request, ImageTargetHolder holder, File dest) {
    }
}
