/*
 * The counters and state are atomics, so a worker can update them while another thread reads them;
 * lock gives waiters a shared monitor to sleep on.
 */
package app.transfer;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One part of a split transfer: its byte counters, its state (2 = done) and the lock its waiters
 * sleep on.
 */
public final class TransferPart {
    public final AtomicLong completedBytes = new AtomicLong();
    public final AtomicLong totalBytes = new AtomicLong();
    public final AtomicInteger state = new AtomicInteger();
    public final Object lock = new Object();
}
