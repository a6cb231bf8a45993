/*
 * Holds one tip's title and content, set only by the constructor and read by WYTipsBottomListItem
 * when binding.
 */
package com.sollevia.view.tipsview;

public class TipItem {

    private String title;
    private String content;

    public TipItem(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getContentTitle() {
        return title;
    }
}
