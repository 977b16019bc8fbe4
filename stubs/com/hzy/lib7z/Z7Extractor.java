// Working replacement for lib7z (com.hzy.lib7z, not served; native 7-Zip in the original): extracts a .7z
// archive through Apache commons-compress (SevenZFile; LZMA/LZMA2 need org.tukaani:xz), in pure Java.
package com.hzy.lib7z;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Z7Extractor {
    public static final int RESULT_OK = 0;
    public static final int RESULT_ERROR = 2;

    /** Extracts every entry of the archive at filePath under outPath; returns RESULT_OK or RESULT_ERROR. */
    public static int extractFile(String filePath, String outPath, IExtractCallback callback) {
        if (callback != null) {
            callback.onStart();
        }
        File outDir = new File(outPath);
        try (SevenZFile archive = new SevenZFile(new File(filePath))) {
            int count = 0;
            for (SevenZArchiveEntry ignored : archive.getEntries()) {
                count++;
            }
            if (callback != null) {
                callback.onGetFileNum(count);
            }
            String root = outDir.getCanonicalPath() + File.separator;
            byte[] buffer = new byte[8192];
            for (SevenZArchiveEntry entry = archive.getNextEntry(); entry != null; entry = archive.getNextEntry()) {
                File target = new File(outDir, entry.getName());
                if (!target.getCanonicalPath().startsWith(root)) {
                    throw new IOException("entry outside the target folder: " + entry.getName());
                }
                if (callback != null) {
                    callback.onProgress(entry.getName(), entry.getSize());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (InputStream in = archive.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            if (callback != null) {
                callback.onError(RESULT_ERROR, String.valueOf(e.getMessage()));
            }
            return RESULT_ERROR;
        }
        if (callback != null) {
            callback.onSucceed();
        }
        return RESULT_OK;
    }
}
