package prompts;

/**
 * Stand-in for the prompt library's handler: only the two listener interfaces the app's
 * callbacks implement, which have no methods.
 */
public final class PromptHandler {

    public interface Listeners {
        interface PrimaryListener {
        }

        interface SecondaryListener {
        }
    }
}
