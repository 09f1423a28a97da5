package g7;

/** Stand-in for the Play Tasks OnCompleteListener under its short name: a gets the completed task. */
public interface c_2<T> {
    void a(g_2<T> task);
}
