/*
 * Mutable data holder with public fields and no checks: prorationMode starts at 0 and both strings
 * at null until set.
 */
package update;

/**
 * How a subscription purchase replaces an earlier one: the old purchase's token or the original
 * external transaction id, and the proration mode (0 when unset).
 */
public final class UpdateParams {
    public String oldPurchaseToken;
    public int prorationMode;
    public String externalTransactionId;
}
