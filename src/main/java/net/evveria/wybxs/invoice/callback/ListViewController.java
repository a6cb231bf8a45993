/*
 * Lets a host turn a list's refresh on or off and set its type.
 */
package net.evveria.wybxs.invoice.callback;

public interface ListViewController {
    void disableRefresh(boolean disabled);

    void setType(int type);
}
