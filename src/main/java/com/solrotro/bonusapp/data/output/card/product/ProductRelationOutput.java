/*
 * Bundles the four levels of the product hierarchy as flat lists rather than nested objects. The
 * levels are linked only by the shared family, upper-group and group code strings each item
 * carries. No joining, sorting or filtering happens here, so callers rebuild the tree by matching
 * codes. Each list may be null if never set, and the fields are public, so they can be replaced
 * without the setters.
 */
package com.solrotro.bonusapp.data.output.card.product;

import java.util.List;

public class ProductRelationOutput {

    public List<ProductFamilyListItem> productFamilyList;
    public List<ProductUpperGroupListItem> productUpperGroupList;
    public List<ProductGroupListItem> productGroupList;
    public List<ProductListItem> productList;

    public List<ProductFamilyListItem> getProductFamilyList() {
        return productFamilyList;
    }

    public void setProductFamilyList(List<ProductFamilyListItem> productFamilyList) {
        this.productFamilyList = productFamilyList;
    }

    public List<ProductUpperGroupListItem> getProductUpperGroupList() {
        return productUpperGroupList;
    }

    public void setProductUpperGroupList(List<ProductUpperGroupListItem> productUpperGroupList) {
        this.productUpperGroupList = productUpperGroupList;
    }

    public List<ProductGroupListItem> getProductGroupList() {
        return productGroupList;
    }

    public void setProductGroupList(List<ProductGroupListItem> productGroupList) {
        this.productGroupList = productGroupList;
    }

    public List<ProductListItem> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListItem> productList) {
        this.productList = productList;
    }
}
