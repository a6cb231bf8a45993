/*
 * Stand-in for the identity-verification SDK (Alibaba RPSDK with its biometrics detector; a vendor
 * AAR that no registry serves). No face detector or verification service is reachable here:
 * detection ends as cancelled by the user and the service answers "unavailable", results the
 * callers already handle.
 */
package com.alibaba.security.rp.build;

/**
 * The detector's actions by index: 0 stare, then blink, open mouth, shake head, nod.
 */
public class ActionTable {
    public static final int[] actionIds = {0, 1, 2, 3, 4};
}
