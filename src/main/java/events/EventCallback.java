/*
 * Immutable pair of an adapter object and a kind, passed along so that one list's handler can
 * reach the other list's adapter.
 */
package events;

/**
 * Hands IrRemoteActivity's edit dialog the adapter of its "other keys" list (EditOthersAdapter,
 * kind 7), so that a choice in the recommended list can clear the check in the other list.
 */
public final class EventCallback {
    public final Object adapter;
    public final int kind;

    public EventCallback(Object adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }
}
