/*
 * Carries the page's action-sheet request in mutable fields filled by setters. Each group of
 * entries comes in two forms, plain name lists and ActionSheetInfo object lists, and both may be
 * set at once. Every list that is not set stays null.
 */
package net.evveria.wybxs.web.bean;

import java.util.List;
import net.evveria.base.ui.dialog.ActionSheetInfo;

/**
 * The page's action sheet: its title, the share and action entries (as names or as objects) and
 * whether it may be used (status 0).
 */
public class ShareConfig {

    private String channel;
    /**
     * status is a primitive int, so JSON that omits it leaves 0, which is the usable value. A
     * config with no status field therefore counts as enabled.
     */
    private int status;
    private String title;
    /**
     * The getters return the stored lists themselves, so a caller that changes a returned list
     * also changes this config.
     */
    private List<String> shareGroup;
    private List<String> actionGroup;
    private List<ActionSheetInfo> shareObjGroup;
    private List<ActionSheetInfo> actionObjGroup;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getShareGroup() {
        return shareGroup;
    }

    public void setShareGroup(List<String> shareGroup) {
        this.shareGroup = shareGroup;
    }

    public List<String> getActionGroup() {
        return actionGroup;
    }

    public void setActionGroup(List<String> actionGroup) {
        this.actionGroup = actionGroup;
    }

    public List<ActionSheetInfo> getShareObjGroup() {
        return shareObjGroup;
    }

    public void setShareObjGroup(List<ActionSheetInfo> shareObjGroup) {
        this.shareObjGroup = shareObjGroup;
    }

    public List<ActionSheetInfo> getActionObjGroup() {
        return actionObjGroup;
    }

    public void setActionObjGroup(List<ActionSheetInfo> actionObjGroup) {
        this.actionObjGroup = actionObjGroup;
    }
}
