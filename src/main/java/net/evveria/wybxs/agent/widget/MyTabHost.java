/*
 * Keeps a TabInfo for each tab alongside TabHost's own tabs and turns tab changes into fragment
 * transactions on a given FragmentManager and container. setup must run before addTab, because
 * addTab uses the manager. doTabChanged detaches the shown fragment and adds or re-attaches the
 * new one. Changes made while the view is off the window are applied in onAttachedToWindow.
 */
package net.evveria.wybxs.agent.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * A TabHost whose tabs show fragments in a container outside it, like FragmentTabHost. A tab added
 * without a fragment class is a button: choosing it leaves the shown fragment in place.
 */
public class MyTabHost extends TabHost implements TabHost.OnTabChangeListener {

    private static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        /**
         * Created the first time its tab is chosen, or found again by tag after a restore; null
         * for button tabs.
         */
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    private final List<TabInfo> tabs = new ArrayList<>();
    private Context context;
    private FragmentManager fragmentManager;
    private int containerId;
    private OnTabChangeListener onTabChangeListener;
    /**
     * The tab whose fragment is shown. Choosing a button tab or an unknown tag leaves it
     * unchanged.
     */
    private TabInfo lastTab;
    /**
     * False until the view is on a window; tab changes before that reach only the outside
     * listener.
     */
    private boolean attached;

    public MyTabHost(Context context) {
        super(context);
    }

    public MyTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        super.setup();
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
        // Registers this class with TabHost directly, because the override below stores any other
        // listener instead of installing it.
        super.setOnTabChangedListener(this);
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener l) {
        onTabChangeListener = l;
    }

    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        TabInfo info = new TabInfo(tabSpec.getTag(), clss, args);
        if (clss != null) {
            // A fragment restored with the activity stays, detached, until its tab is chosen.
            info.fragment = fragmentManager.findFragmentByTag(info.tag);
            if (info.fragment != null && !info.fragment.isDetached()) {
                fragmentManager.beginTransaction().detach(info.fragment).commit();
            }
        }
        // Must come before addTab(tabSpec): TabHost makes the first tab current there and calls
        // onTabChanged, which looks the tag up in tabs.
        tabs.add(info);
        addTab(tabSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // Applies whichever tab became current while detached. executePendingTransactions runs the
        // commit now rather than later.
        FragmentTransaction ft = doTabChanged(getCurrentTabTag());
        if (ft != null) {
            ft.commit();
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    public void onTabChanged(String tabId) {
        if (attached) {
            FragmentTransaction ft = doTabChanged(tabId);
            if (ft != null) {
                ft.commit();
            }
        }
        // Called even when doTabChanged did nothing, such as for a button tab.
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChanged(tabId);
        }
    }

    private FragmentTransaction doTabChanged(String tag) {
        TabInfo newTab = null;
        for (TabInfo tab : tabs) {
            if (tab.tag.equals(tag)) {
                newTab = tab;
            }
        }
        // Null means there is nothing to do: the tag is unknown, the tab is a button (no class),
        // or it is already shown.
        if (newTab == null || newTab.clss == null || newTab == lastTab) {
            return null;
        }
        if (lastTab != null && lastTab.fragment != null) {
            // Detached at once, so the old page resets the activity's shared title bar before the
            // new page sets its own (in one transaction the new view comes first).
            fragmentManager.beginTransaction().detach(lastTab.fragment).commitNow();
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (newTab.fragment == null) {
            // Built through the manager's FragmentFactory and added under the tab's tag, which is
            // how addTab finds it again after a restore.
            newTab.fragment = fragmentManager.getFragmentFactory()
                    .instantiate(context.getClassLoader(), newTab.clss.getName());
            newTab.fragment.setArguments(newTab.args);
            ft.add(containerId, newTab.fragment, newTab.tag);
        } else {
            ft.attach(newTab.fragment);
        }
        lastTab = newTab;
        return ft;
    }
}
