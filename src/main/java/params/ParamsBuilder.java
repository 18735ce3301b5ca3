/*
 * Collects the product details and the offer token in mutable fields, both null until set.
 */
package params;

/**
 * Builder of the parameters for one product of a purchase: its details and the chosen offer token.
 */
public final class ParamsBuilder {
    public final int kind;
    public Object productDetails;
    public String offerToken;

    public ParamsBuilder(int kind, boolean flag) {
        this.kind = kind;
    }
}
