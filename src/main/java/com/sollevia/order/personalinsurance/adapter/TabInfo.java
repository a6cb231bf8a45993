/*
 * Plain holder pairing one tab's title and fragment with a stats string.
 */
package com.sollevia.order.personalinsurance.adapter;

import androidx.fragment.app.Fragment;

public class TabInfo {

    public String title;
    public Fragment fragment;
    public String stats;

}
