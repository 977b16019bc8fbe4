/*
 * Immutable pair of a list adapter and the Remote it shows, both typed as Object, so users cast
 * them.
 */
package rename;

/**
 * What RenameDialog renames: the list adapter (a RemoteListAdapter, whose pendingRemovePosition
 * is the row) and the Remote of that row.
 */
public final class RenameRequest {
    public final Object adapter;
    public final Object remote;

    public RenameRequest(Object adapter, Object remote) {
        this.adapter = adapter;
        this.remote = remote;
    }
}
