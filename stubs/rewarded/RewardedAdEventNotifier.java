package rewarded;

/** Stand-in for the Smaato SDK's rewarded-ad event notifier (a type only here). */
public class RewardedAdEventNotifier {
}
