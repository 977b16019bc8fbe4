/*
 * A fixed record: all three fields are final, and nothing here checks that transcoder actually
 * handles fromClass or yields toClass.
 */
package transform;

/**
 * One registered transcoder: turns resources of fromClass into resources of toClass.
 */
public final class TranscoderEntry {
    public final Class fromClass;
    public final Class toClass;
    public final ResourceTransformer transcoder;

    public TranscoderEntry(Class fromClass, Class toClass, ResourceTransformer transcoder) {
        this.fromClass = fromClass;
        this.toClass = toClass;
        this.transcoder = transcoder;
    }
}
