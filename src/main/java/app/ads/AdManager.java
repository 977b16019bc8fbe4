package app.ads;

/** An ad entry as queued by IrTransmitterBase.enqueue; the queue reads no member of it. */
public class AdManager extends adcore.DialogAdConfig {
}
