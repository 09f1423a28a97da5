package app.wire;

/** Stand-in for Firebase Auth's internal callback through which an API call reports to its task. */
public final class ResultNotifier {
    public final ApiCallTask task;

    public ResultNotifier(ApiCallTask task) {
        this.task = task;
    }
}
