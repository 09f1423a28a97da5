package delivery;

import com.smaato.sdk.core.util.fi.Consumer;

/** Stand-in for a Smaato SDK value delivery: deliver hands the value to its consumer. */
public class ValueDelivery {
    public final Consumer consumer;

    public ValueDelivery(Consumer consumer) {
        this.consumer = consumer;
    }

    public static void deliver(ValueDelivery delivery, Object value) {
        delivery.consumer.accept(value);
    }
}
