/*
 * One callback per finished part, handing over the part whose counters are to be added.
 */
package app.transfer;

/**
 * Told when one part of a split transfer finished, so the whole transfer can add up its counters.
 */
public interface PartListener {
    void mergeCounters(TransferPart part);
}
