package com.sollevia.order.compensate.claim.model;

/**
 * One common problem on the claims home: its question, its answer (HTML) and whether the answer is
 * unfolded. Tapping the row flips selected.
 */
public class ClaimProblem {
    private final String title;
    private final String content;
    private boolean selected;

    public ClaimProblem(String title, String content, boolean selected) {
        this.title = title;
        this.content = content;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
