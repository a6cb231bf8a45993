/*
 * Serializable holder for one action-sheet entry with a title, an icon and an action string;
 * CommonToolDialog fills only the action when it is built from plain strings, and uses that action
 * as the click key.
 */
package net.evveria.base.ui.dialog;

import java.io.Serializable;

public class ActionSheetInfo implements Serializable {

    private String title;
    private String icon;
    private String action;

    public String getAction() {
        return action;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
