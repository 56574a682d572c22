/*
 * Holds a product's intro beans as a row item, which ProductDetailViewBinder lists as images sized
 * to screen width.
 */
package com.welnetro.current.bean;

import java.util.List;

public class ProductDetail {
    private List<CurrentProduct.IntroBean> intros;

    public List<CurrentProduct.IntroBean> getIntros() {
        return intros;
    }

    public ProductDetail(List<CurrentProduct.IntroBean> intros) {
        this.intros = intros;
    }
}
