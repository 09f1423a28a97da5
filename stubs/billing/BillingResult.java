package billing;

/** Stand-in for Play Billing's BillingResult: responseCode is 0 (OK), 1 (user cancelled) or 8 (not owned). */
public class BillingResult {
    /**
     * No debug message, unlike Play Billing's result.
     */
    public final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }
}
