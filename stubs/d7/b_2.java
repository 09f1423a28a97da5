package d7;

/** Stand-in for the SignIn API's client builder under its short name (no API here asks for it). */
public final class b_2 {
}
