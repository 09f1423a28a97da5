package status;

/** Stand-in for Firebase Auth's internal status of an API call's result. */
public final class ResultStatus {
}
