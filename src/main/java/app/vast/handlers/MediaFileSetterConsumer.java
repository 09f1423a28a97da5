/*
 * Writes each accepted String into a shared MediaFile builder, as the media type when kind is 0
 * and as the codec for any other kind. A non-String argument throws ClassCastException before the
 * builder is called.
 */
package app.vast.handlers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class MediaFileSetterConsumer implements Consumer {
    public final int kind;

    public final MediaFile.Builder builder;

    public MediaFileSetterConsumer(MediaFile.Builder vastMediaBuilder, int kind) {
        super();
        this.kind = kind;
        this.builder = vastMediaBuilder;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {this.builder.setMediaType((String)obj);

                break;
            }
            default: {this.builder.setCodec((String)obj);

                break;
            }
        }
    }
}
