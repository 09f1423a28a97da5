/*
 * Mutable tag, value and timestamp tied to a source that is fixed at construction, either a
 * ClientState or a ParseRegistry. getClass() throws NullPointerException if the source is null.
 */
package app.wire;

import client.ClientState;

public final class ValueHolder {
    public final Object source;
    public int tag;
    public Object value;
    public long timestamp;

    public ValueHolder(ClientState client) {
        client.getClass();
        this.source = client;
    }

    public ValueHolder(ParseRegistry registry) {
        registry.getClass();
        this.source = registry;
    }
}
