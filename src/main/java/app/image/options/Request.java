/*
 * Lifecycle contract for a request: start it, pause it, clear it, and query its state.
 */
package app.image.options;

public interface Request {
    void clear();

    boolean isCancelled();

    boolean isComplete();

    boolean isRunning();

    void begin();

    void pause();
}
