/*
 * Holds a list of product classifications and the index of the picked one, which starts at 0, and
 * can compare itself with a newly loaded list.
 */
package net.evveria.wybxs.agent.model;

import com.sollevia.bxs.model.product.BXProductClassification;

import java.util.List;
import java.util.Objects;

public class ClassificationSelection {
    private List<BXProductClassification> classifications;
    private int selectedIndex;

    public ClassificationSelection(List<BXProductClassification> classifications) {
        this.classifications = classifications;
        this.selectedIndex = 0;
    }

    public List<BXProductClassification> getClassifications() {
        return classifications;
    }

    public Long getSelectedClassificationId() {
        // Returns null for a null or empty list, an index at or past the end, or a null entry. The
        // index must not be negative, because get would then throw.
        if (classifications != null && classifications.size() > 0 && selectedIndex < classifications.size()) {
            BXProductClassification classificationIndex = classifications.get(selectedIndex);
            return classificationIndex != null ? classificationIndex.getId() : null;
        }
        return null;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public boolean isSameList(List<BXProductClassification> newClassifications) {
        if (classifications == null) {
            return false;
        }
        // newClassifications must not be null. Entries are matched by position through toString,
        // so the same items in another order count as different: [A, B] against [B, A] returns
        // false.
        if (classifications.size() != newClassifications.size()) {
            return false;
        }
        for (int idx = 0; idx < newClassifications.size(); ++idx) {
            if (!Objects.equals(classifications.get(idx).toString(), newClassifications.get(idx).toString())) {
                return false;
            }
        }
        return true;
    }
}
