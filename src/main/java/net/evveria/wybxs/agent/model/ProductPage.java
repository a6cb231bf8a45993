/*
 * One page of insurance products for a classification, holding the page number, its products and
 * whether it is the last page.
 */
package net.evveria.wybxs.agent.model;

import com.sollevia.bxs.model.product.BXInsureProduct;

import java.util.List;

public class ProductPage {

    private long classificationId;
    private int pageNum;
    private List<BXInsureProduct> products;
    private boolean end;

    /**
     * Until the setters run, pageNum is 0, products is null and end is false.
     */
    public ProductPage(long classificationId) {
        this.classificationId = classificationId;
    }

    public long getClassificationId() {
        return classificationId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public List<BXInsureProduct> getProducts() {
        return products;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setProducts(List<BXInsureProduct> products) {
        this.products = products;
    }
}
