package hb;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Stand-in for Gson's @SerializedName (short-named): the JSON key of a field, honoured by gb.i_2. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface b_2 {
    /**
     * No alternate() keys, unlike Gson.
     */
    String value();
}
