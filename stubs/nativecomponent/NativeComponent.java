package nativecomponent;

/** Stand-in for Crashlytics' native component (CrashlyticsNativeComponent). */
public interface NativeComponent {
}
