// Stand-in for an internal enum of Google Analytics for Firebase (com.google.android.gms.internal.measurement; not
// served): the operations of its script engine. The project only reads an operation's name; none is made here.
package com.google.android.gms.internal.measurement;

public enum zzbl {
}
