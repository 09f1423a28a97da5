/*
 * Runs one of three actions on a BannerViewLoader bound at construction. Kind 0 calls destroy(),
 * kind 1 calls static u, and any other kind calls static j.
 */
package app.dispatch2;

import com.smaato.sdk.banner.widget.BannerViewLoader;

public final class BannerLoaderActionRunnable implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    public final BannerViewLoader loader;

    public BannerLoaderActionRunnable(BannerViewLoader bannerViewLoader, int kind) {
        this.kind = kind;
        this.loader = bannerViewLoader;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                BannerViewLoader.j(this.loader);
                return;
            }
            case 1: {
                BannerViewLoader.u(this.loader);
                return;
            }
            case 0: 
        }
        // Only kind 0 reaches this line, through its empty case label.
        this.loader.destroy();
    }
}
