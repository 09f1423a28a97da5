/*
 * Runs after every edit of the subject field and sets the clear and send buttons to the same
 * enabled state, based on the field's length.
 */
package comments;

import android.text.Editable;
import android.text.TextWatcher;

import com.SolbeTia.defaults.comment.Support;

/**
 * Keeps the clear and send buttons enabled only while the subject input holds text.
 */
public final class SubjectTextWatcher implements TextWatcher
{
    public final Support support;

    public SubjectTextWatcher(Support support)
    {
        this.support = support;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after)
    {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count)
    {
        // Reads the field itself rather than the text argument. Any character counts, so a single
        // space enables both buttons, and an edit also re-enables send after SendListener has
        // disabled it.
        boolean hasText = support.subjectField.getText().length() > 0;
        support.clearButton.setEnabled(hasText);
        support.sendButton.setEnabled(hasText);
    }
}
