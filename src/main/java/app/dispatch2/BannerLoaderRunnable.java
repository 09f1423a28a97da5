/*
 * Runs one of two actions on a BannerViewLoader bound at construction. Kind 0 passes it to static
 * x, and every other kind calls disableAutoReload().
 */
package app.dispatch2;

import com.smaato.sdk.banner.widget.BannerViewLoader;

public final class BannerLoaderRunnable implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    public final BannerViewLoader loader;

    public BannerLoaderRunnable(BannerViewLoader bannerViewLoader, int kind) {
        this.kind = kind;
        this.loader = bannerViewLoader;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                this.loader.disableAutoReload();
                return;
            }
            case 0: 
        }
        // Reached only for kind 0.
        BannerViewLoader.x(this.loader);
    }
}
