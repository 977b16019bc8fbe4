/*
 * A pairing session uses this callback contract to report its start, its end, log lines, and the
 * moment a code must be entered or shown.
 */
package com.ixsavo.control.android.polo.pairing;

/**
 * Told of the steps of a pairing session. The input role enters the code the other side shows and
 * answers with PairingSession.setSecret; the output role shows the given code.
 */
public interface PairingListener {

    enum LogLevel {
        LOG_DEBUG, LOG_INFO, LOG_ERROR
    }

    void onLogMessage(LogLevel level, String message);

    void onPerformInputDeviceRole(PairingSession session);

    void onPerformOutputDeviceRole(PairingSession session, byte[] secret);

    void onSessionCreated(PairingSession session);

    /**
     * ClientPairingSession calls this once per doPair, whatever the outcome.
     */
    void onSessionEnded(PairingSession session);
}
