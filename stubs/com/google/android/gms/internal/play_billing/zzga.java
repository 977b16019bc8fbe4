// Stand-in for an internal class of Google Play Billing (com.google.android.gms.internal.play_billing; the served
// billing versions carry other internal names), with the members the project's billing copies call:
// a billing log record type (client info / event); the stand-ins never fill or upload one.
package com.google.android.gms.internal.play_billing;

public class zzga {
}
