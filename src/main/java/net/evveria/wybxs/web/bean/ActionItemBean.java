package net.evveria.wybxs.web.bean;

import com.sollevia.bxs.model.common.BXShareInfo;

/**
 * One action the page performs from its own sheet, with what a share action shares.
 */
public class ActionItemBean extends BXShareInfo {

    private String action;
    private String targetType;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }
}
