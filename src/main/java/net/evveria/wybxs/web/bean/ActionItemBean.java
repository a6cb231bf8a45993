package net.evveria.wybxs.web.bean;

/**
 * One action the page performs from its own sheet.
 */
public class ActionItemBean {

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
