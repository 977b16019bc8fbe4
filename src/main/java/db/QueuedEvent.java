/*
 * Singly linked queue node. event is fixed at construction, and next stays null until a later node
 * is linked behind it.
 */
package db;

/**
 * One event waiting in the linked queue of TaggedHolder (enqueue/poll/awaitPoll); TaskRunnable
 * polls it and posts its event to the EventBus. Stands in for EventBus's package-private node.
 */
public final class QueuedEvent {

    public final Object event;

    public QueuedEvent next;

    public QueuedEvent(Object event) {
        this.event = event;
    }
}
