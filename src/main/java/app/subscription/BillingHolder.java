/*
 * Holds a single h_2 client in a public, reassignable field.
 */
package app.subscription;

import b3.h_2;

public final class BillingHolder {
    public h_2 client;

    public BillingHolder(h_2 client) {
        this.client = client;
    }
}
