package imageload;

public interface LoadCallback {
    void onDone();
}
