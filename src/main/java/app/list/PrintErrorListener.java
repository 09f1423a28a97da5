/*
 * Metadata error listener that only prints a fixed line to standard output.
 */
package app.list;

import tasks.ErrorListener2;

public final class PrintErrorListener implements ErrorListener2 {
    @Override
    public final void onError(Exception err) {
        System.out.println("error");
    }
}
