package net.evveria.wybxs.web.bean;

/**
 * A poster to save: from its url (type 0) or from base64 data (type 1).
 */
public class ImageDataBean extends UploadImageBean {
}
