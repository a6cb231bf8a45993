/*
 * Mutable holder for three text and image resource id pairs: no data, no network and load error.
 * EmptyLayout reads these each time setErrorType shows one of those states. Because the values are
 * read at display time, a setter change appears at the next setErrorType call, not immediately.
 */
package net.evveria.base.ui.empty;

public class EmptyResIds {

    private int noDataTextResId;
    private int noDataImageResId;
    private int noNetworkTextResId;
    private int noNetworkImageResId;
    private int errorDataTextResId;
    private int errorDataImageResId;

    /**
     * Arguments come in text-then-image pairs in the order no data, no network, load error.
     * EmptyLayout passes the same drawable for all three images.
     */
    public EmptyResIds(int noDataTextResId, int noDataImageResId, int noNetworkTextResId, int noNetworkImageResId, int errorDataTextResId, int errorDataImageResId) {
        this.noDataTextResId = noDataTextResId;
        this.noDataImageResId = noDataImageResId;
        this.noNetworkTextResId = noNetworkTextResId;
        this.noNetworkImageResId = noNetworkImageResId;
        this.errorDataTextResId = errorDataTextResId;
        this.errorDataImageResId = errorDataImageResId;
    }

    public int getErrorDataImageResId() {
        return errorDataImageResId;
    }

    public int getErrorDataTextResId() {
        return errorDataTextResId;
    }

    public int getNoDataImageResId() {
        return noDataImageResId;
    }

    public int getNoDataTextResId() {
        return noDataTextResId;
    }

    public int getNoNetworkImageResId() {
        return noNetworkImageResId;
    }

    public int getNoNetworkTextResId() {
        return noNetworkTextResId;
    }


    /**
     * Of these setters, only the no-data pair is called in the code shown, through
     * EmptyLayout.setNoDataResIds.
     */
    public void setErrorDataImageResId(int errorDataImageResId) {
        this.errorDataImageResId = errorDataImageResId;
    }

    public void setErrorDataTextResId(int errorDataTextResId) {
        this.errorDataTextResId = errorDataTextResId;
    }

    public void setNoDataImageResId(int noDataImageResId) {
        this.noDataImageResId = noDataImageResId;
    }

    public void setNoDataTextResId(int noDataTextResId) {
        this.noDataTextResId = noDataTextResId;
    }

    public void setNoNetworkImageResId(int noNetworkImageResId) {
        this.noNetworkImageResId = noNetworkImageResId;
    }

    public void setNoNetworkTextResId(int noNetworkTextResId) {
        this.noNetworkTextResId = noNetworkTextResId;
    }
}
