package f0;

/** Stand-in for androidx.core's NotificationCompat.BigTextStyle: the long text it shows. */
public class BigTextStyle {
    public CharSequence bigText;
}
