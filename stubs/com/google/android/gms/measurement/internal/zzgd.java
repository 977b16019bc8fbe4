// Stand-in for an internal class of Google Analytics for Firebase (com.google.android.gms.measurement.internal; not
// served): the measurement service with its logger (zzaA), whose levels (zzd debug, zzj warning, zzk error) log
// nothing here.
package com.google.android.gms.measurement.internal;

public class zzgd {
    private final zzet log = new zzet();

    public zzet zzaA() {
        return log;
    }

    /** The logger. */
    public static final class zzet {
        private final zzer level = new zzer();

        public zzer zzd() {
            return level;
        }

        public zzer zzj() {
            return level;
        }

        public zzer zzk() {
            return level;
        }
    }

    /** One log level; messages are dropped. */
    public static final class zzer {
        public void zza(String message) {
        }
    }
}
