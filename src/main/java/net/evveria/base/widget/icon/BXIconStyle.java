/*
 * Two color schemes for icon cells, each carrying a lowercase string key that can be changed at
 * runtime through setStyle.
 */
package net.evveria.base.widget.icon;

public enum BXIconStyle {

    DARK("dark"),
    LIGHT("light");

    private String style;

    BXIconStyle(String style) {
        this.style = style;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
