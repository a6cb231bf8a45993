/*
 * Holds a title and two parallel string lists, image urls and their captions, with plain
 * accessors. Nothing ties the lengths of the two lists together, so a reader must cope with
 * captions that are fewer, more or null.
 */
package net.evveria.wybxs.web.bean;

import java.util.List;

/**
 * Images to view full screen, with their title and captions.
 */
public class ShareImageBean {

    private String title;
    private List<String> imageUrls;
    private List<String> descList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public List<String> getDescList() {
        return descList;
    }

    public void setDescList(List<String> descList) {
        this.descList = descList;
    }
}
