// Working replacement for lib7z (com.hzy.lib7z, not served; native 7-Zip in the original): the progress callback
// of Z7Extractor.
package com.hzy.lib7z;

public interface IExtractCallback {
    void onStart();

    void onGetFileNum(int fileNum);

    void onProgress(String name, long size);

    void onError(int errorCode, String message);

    void onSucceed();
}
