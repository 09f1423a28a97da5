/*
 * A primary prompt listener that only keeps a reference to the main activity and defines no
 * behaviour of its own.
 */
package app.ui;

import com.SolbeTia.qrcodebarcodereader.MainActivity;

import prompts.PromptHandler;

public final class ActivityCallback implements PromptHandler.Listeners.PrimaryListener {

    public final MainActivity activity;

    public ActivityCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

}
