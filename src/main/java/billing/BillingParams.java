package billing;

/**
 * Parameters of one billing call; kind picks which: 1 acknowledge a purchase (value is its token),
 * 2 query purchases (value is the product type), 3 the client's pending-purchases setting.
 */
public final class BillingParams {
    public final int kind;
    public String value;

    public BillingParams(int kind) {
        this.kind = kind;
    }

    /**
     * The parameters, once the product type is set.
     */
    public BillingParams build() {
        if (value == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        return this;
    }
}
