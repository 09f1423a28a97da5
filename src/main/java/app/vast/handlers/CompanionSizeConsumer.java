/*
 * Applies each accepted value to a shared Companion builder: kind 0 treats it as a Float expanded
 * height, and any other kind treats it as a String alt text.
 */
package app.vast.handlers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

public final class CompanionSizeConsumer implements Consumer {
    public final int kind;
    public final Companion.Builder builder;

    public CompanionSizeConsumer(Companion.Builder vastCompanionBuilder, int kind) {
        super();
        this.kind = kind;
        this.builder = vastCompanionBuilder;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            // The argument is cast to Float, so an Integer or a String here throws
            // ClassCastException, while a null passes the cast.
            case 0: {this.builder.setExpandedHeight((Float) obj);

                break;
            }
            default: {this.builder.setAltText((String)obj);

                break;
            }
        }
    }
}
