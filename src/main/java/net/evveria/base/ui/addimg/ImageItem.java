package net.evveria.base.ui.addimg;

/**
 * One picked image: its local path, its upload status, and the URL returned once it has uploaded.
 */
public class ImageItem {
    /**
     * image loading status
     */
    static final int LOAD_STATUS_SUCCESS = 222;
    static final int LOAD_STATUS_FAIL = 333;
    /**
     * loadStatus is expected to hold one of these three values; the list and adapter compare
     * against them by equality.
     */
    static final int LOAD_STATUS_UPLOADING = 111;


    /**
     * image path
     */
    private String path;

    /**
     * image load status, which value is LOAD_STATUS...
     */
    private int loadStatus;

    /**
     * image server url after load successfully
     * the empty value string which means no data
     */
    private String serverUrl;

    public ImageItem(String path, int loadStatus, String serverUrl) {
        this.path = path;
        this.loadStatus = loadStatus;
        this.serverUrl = serverUrl;
    }


    /**
     * This is package-private, so the status is only read inside this package, while setLoadStatus
     * is public.
     */
    int getLoadStatus() {
        return loadStatus;
    }

    public String getPath() {
        return path;
    }

    public String getServerUrl() {
        return serverUrl;
    }


    public void setLoadStatus(int loadStatus) {
        this.loadStatus = loadStatus;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

}
