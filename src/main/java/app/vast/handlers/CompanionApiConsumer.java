/*
 * Writes one property of a shared Companion builder for each accepted value: kind 0 sets the API
 * framework from a String, and any other kind sets the tracking events from a List.
 */
package app.vast.handlers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

public final class CompanionApiConsumer implements Consumer {
    public final Companion.Builder builder;
    public final int kind;

    public CompanionApiConsumer(Companion.Builder vastCompanionBuilder, int kind) {
        super();
        this.kind = kind;
        this.builder = vastCompanionBuilder;
    }

    @Override
    public final void accept(Object obj) {
        // A value of the wrong type for the kind throws ClassCastException here before the builder
        // is touched.
        switch (kind) {
            case 0: {this.builder.setApiFramework((String)obj);

                break;
            }
            default: {this.builder.setTrackingEvents((List) obj);

                break;
            }
        }

    }
}
