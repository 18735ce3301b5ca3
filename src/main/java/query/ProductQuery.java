/*
 * Copies the holder's value reference once, when the query is built; later changes to the holder
 * are not seen.
 */
package query;

import app.tagged.TaggedHolder;

/**
 * Query for the details of the products that a TaggedHolder holds.
 */
public final class ProductQuery {
    public final Object products;

    public ProductQuery(TaggedHolder holder) {
        this.products = holder.value;
    }
}
