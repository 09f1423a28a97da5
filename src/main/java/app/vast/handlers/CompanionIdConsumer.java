/*
 * Sets a String property on a shared Companion builder each time a value arrives: the id when kind
 * is 0, and the rendering mode for every other kind. The builder is changed in place and is not
 * returned.
 */
package app.vast.handlers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

public final class CompanionIdConsumer implements Consumer {
    public final Companion.Builder builder;

    public final int kind;

    public CompanionIdConsumer(Companion.Builder vastCompanionBuilder, int kind) {
        super();
        this.kind = kind;
        this.builder = vastCompanionBuilder;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {this.builder.setId((String)obj);

                break;
            }
            default: {this.builder.setRenderingMode((String)obj);

                break;
            }
        }
    }
}
