/*
 * Copies the id, name and description of a BXInsureProduct into a read-only display model for the
 * hot-highlight list.
 */
package net.evveria.base.search.model;

import com.sollevia.bxs.model.product.BXInsureProduct;

public class ProductHighlight {
    private Long productId;
    private String title;
    private String desc;
    private String iconUrl; //产品icon地址

    /**
     * A null product throws a NullPointerException on the first getter call. Each field takes
     * whatever the product returns, including null.
     */
    public static ProductHighlight getInstance(BXInsureProduct product) {
        ProductHighlight productHighlight = new ProductHighlight();
        productHighlight.productId = product.getId();
        productHighlight.title = product.getProductName();
        productHighlight.desc = product.getDescr();
        return productHighlight;
    }

    public String getDesc() {
        return desc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Long getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }
}
