/*
 * A secondary prompt listener with no state and no behaviour of its own.
 */
package app.ui;

import prompts.PromptHandler;

public final class NoOpCallback implements PromptHandler.Listeners.SecondaryListener {

    public NoOpCallback() {}

}
