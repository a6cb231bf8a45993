package com.sollevia.wybx.stat.constant;

public final class StatFlags {
    /**
     * Logs each dispatched event when true.
     */
    public static final boolean DEBUG = false;

    private StatFlags() {
    }
}
