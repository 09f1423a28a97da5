package storage;

/** Firebase's StorageTask under a readable name: the listener lists of a remote.TaskPair. */
public final class TaskPair {
    public final remote.TaskPair.SuccessListeners successListeners;
    public final remote.TaskPair.FailureListeners failureListeners;

    TaskPair(remote.TaskPair<?> pair) {
        successListeners = pair.successListeners;
        failureListeners = pair.failureListeners;
    }
}
