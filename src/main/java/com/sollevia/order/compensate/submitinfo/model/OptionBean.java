/*
 * A named, selectable option with a boxed id that is null until set; selected starts false, and
 * SubmitInfo keeps a list of these.
 */
package com.sollevia.order.compensate.submitinfo.model;

public class OptionBean {
    private String name;
    private Long id;
    private boolean selected;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
