package app.list;

import java.io.PrintStream;

import tasks.ErrorListener2;

/**
 * Prints a fixed marker when fetching metadata fails. The exception is dropped.
 */
public final class PrintErrorListener implements ErrorListener2 {
    @Override
    public final void onError(Exception err) {
        PrintStream printStream = System.out;
        printStream.println("error");
    }
}
