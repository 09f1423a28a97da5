package events;

/** Stand-in for an event of the Smaato SDK's interstitial screen (a type only here). */
public class InterstitialActivityEvent {
}
