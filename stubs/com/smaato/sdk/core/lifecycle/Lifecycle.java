package com.smaato.sdk.core.lifecycle;

/** Stand-in for the Smaato SDK's lifecycle: its observers hear each lifecycle event. */
public class Lifecycle {
    public interface Observer {
        void onCreate(Lifecycle lifecycle);

        void onStart(Lifecycle lifecycle);

        void onResume(Lifecycle lifecycle);

        void onPause(Lifecycle lifecycle);

        void onStop(Lifecycle lifecycle);

        void onDestroy(Lifecycle lifecycle);
    }
}
