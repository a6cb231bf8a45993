package net.evveria.wybxs.web.view;

/**
 * Downloads a file for the web container.
 * @see WebContainerView
 */
public interface FileDownloader {

    /**
     * @param downloadUrl	Download url
     * @param fileName	File name to save at local device
     * @param contentType	MIME type of the content
     */
    void downloadFile(String downloadUrl, String fileName, String contentType);
}
