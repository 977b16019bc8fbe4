package imageload;

import executor.TaskExecutor;

import ads.AdTask;

import util.StringBuildingUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

public abstract class FileLoader {
    public static final ConcurrentHashMap<String, Object> locks = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, Integer> loading = new ConcurrentHashMap<>();

    public static void download(String key, String directory, String fileName, LoadCallback downloadCallback) {
        StringBuilder builder = new StringBuilder();
        byte[] prefixBytes = {};
        byte[] prefixKey = {};
        int i = 0;
        int keyIndex = 0;
        while (i < 11) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            prefixBytes[i] = (byte) (prefixBytes[i] ^ prefixKey[keyIndex]);
            i++;
            keyIndex++;
        }
        String buildFileName = StringBuildingUtils.appendAndBuild(builder, new String(prefixBytes, StandardCharsets.UTF_8), fileName);
        File file = new File(directory, buildFileName);
        File targetFile = new File(directory, fileName);
        if (targetFile.exists()) {
            targetFile.getAbsolutePath();
            downloadCallback.onDone();
            return;
        }
        // one lock object per key
        Object putIfAbsent = locks.putIfAbsent(key, new Object());
        Object lock = putIfAbsent;
        if (putIfAbsent == null) {
            lock = locks.get(key);
        }
        synchronized (lock) {
            try {
                // wait while the same key is being loaded
                while (loading.containsKey(key) && loading.get(key).intValue() == 1) {
                    lock.wait();
                }
                if (targetFile.exists()) {
                    targetFile.getAbsolutePath();
                    downloadCallback.onDone();
                    return;
                }
                loading.put(key, 1);
            } catch (InterruptedException e) {
                StringBuilder messageBuilder = new StringBuilder();
                byte[] messageBytes = {};
                byte[] messageKey = {};
                int messageIndex = 0;
                int messageKeyIndex = 0;
                while (messageIndex < 17) {
                    if (messageKeyIndex >= 8) {
                        messageKeyIndex = 0;
                    }
                    messageBytes[messageIndex] = (byte) (messageBytes[messageIndex] ^ messageKey[messageKeyIndex]);
                    messageIndex++;
                    messageKeyIndex++;
                }
                new IOException(messageBuilder.append(new String(messageBytes, StandardCharsets.UTF_8)).append(e.getMessage()).toString());
                Thread.currentThread().interrupt();
                return;
            }
        }
        TaskExecutor.getInstance().execute(new AdTask(file, downloadCallback, key, targetFile, lock));
    }
}
