/*
 * Checked exception that carries only a message, which it passes straight to Exception.
 */
package app.vast.handlers;

public final class ValidationException extends Exception {
    public ValidationException(String info) {
        super(info);
    }
}
