package firebase;

/** Stand-in for FirebaseApp: the app an API call of the sign-in client belongs to. */
public class AppHandle {
}
