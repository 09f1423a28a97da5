/*
 * A plain data record whose four fields each carry an hb.b_2 annotation with a one-letter key.
 */
package app.subscription;

public final class StoredRecord {

    @hb.b_2("t")
    public String title;
    @hb.b_2("c")
    public int count;
    @hb.b_2("r")
    public int retries;
    @hb.b_2("e")
    public long expiresAt;
}
