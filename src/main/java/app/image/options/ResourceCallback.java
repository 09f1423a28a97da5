/*
 * Callback reporting either a load failure or a ready resource.
 */
package app.image.options;

import com.bumptech.glide.load.engine.GlideException;

public interface ResourceCallback<R>{

    void onLoadFailed(GlideException e);
    void onResourceReady(Object resource);
}
