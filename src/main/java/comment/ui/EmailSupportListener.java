/*
 * Opens a chooser for sending a support email to the configured address, with subject and body
 * taken from string resources.
 */
package comment.ui;

import android.content.Intent;
import android.view.View;

import com.SolbeTia.defaults.comment.Support;
import com.SolbeTia.qrcodebarcodereader.R;

import core.AppContext;

public final class EmailSupportListener implements View.OnClickListener
{
    public final Support support;

    public EmailSupportListener(Support support)
    {
        this.support=support;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent=new Intent(Intent.ACTION_SEND);
        intent.setType("plain/text");
        intent.putExtra(Intent.EXTRA_EMAIL,new String[]{
                AppContext.config.supportEmail
        });
        intent.putExtra(Intent.EXTRA_SUBJECT,support.getString(R.string.ihaverequest));
        intent.putExtra(Intent.EXTRA_TEXT,support.getString(R.string.pleaseadd));
        // The chooser makes the system show the app picker every time instead of a saved default;
        // it is started from the Support's activity.
        support.activity.startActivity(Intent.createChooser(intent,support.getString(R.string.sendsupportmail)));
    }
}
