/*
 * Adds the image's size, width and height to a FileUpload. Each value stays 0 until its setter is
 * called, and nothing checks that the values agree with the file's actual content.
 */
package net.evveria.base.upload.model;

public class ImageFileUpload extends FileUpload {
    private int imageSize;
    private int width;
    private int height;

    public ImageFileUpload() {
        super();
    }

    public int getHeight() {
        return height;
    }

    public int getImageSize() {
        return imageSize;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
