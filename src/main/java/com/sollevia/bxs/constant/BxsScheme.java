package com.sollevia.bxs.constant;

/** Positions of the icon lists the app keeps. */
public class BxsScheme {
    public static final int ICON_LIST_POLICY_EXPIRE = 1;
}
