/*
 * Holds one hot search word with its position, jump link, optional product id and a flag, set and
 * read through plain accessors.
 */
package com.sollevia.view.flowlayout.model;

/**
 * One hot search word as a tag shows it.
 */
public class HotWordItem {
    private String hotWord;
    private int position;
    private String jumpUrl;
    /**
     * Boxed, so it may be null when no product is set.
     */
    private Long productId;
    private boolean earnMoneyHotWord;

    public String getHotWord() {
        return hotWord;
    }

    public void setHotWord(String hotWord) {
        this.hotWord = hotWord;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public boolean isEarnMoneyHotWord() {
        return earnMoneyHotWord;
    }

    /**
     * A null flag counts as false.
     */
    public void setEarnMoneyHotWord(Boolean earnMoneyHotWord) {
        // Boolean.TRUE.equals avoids unboxing a null, so null and false both store false and TRUE
        // stores true.
        this.earnMoneyHotWord = Boolean.TRUE.equals(earnMoneyHotWord);
    }
}
