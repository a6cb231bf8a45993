package net.evveria.wybxs.web.bean;

/**
 * Images to preview: urls and the index of the one shown first.
 */
public class ImageUrlsBean extends UploadImageBean {
}
