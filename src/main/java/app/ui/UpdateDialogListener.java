/*
 * Handles the confirm click of the update dialog. Depending on the shared config, it either
 * downloads the update APK directly or opens the app's store listing.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.SolbeTia.qrcodebarcodereader.MainActivity;
import com.SolbeTia.qrcodebarcodereader.R;

import core.AppContext;
import ui.ToastMaker;
import update.ApkDownloadTask;

public final class UpdateDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public UpdateDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        if (AppContext.config.directUpdate) {
            new ApkDownloadTask(activity.context).execute(new String[]{AppContext.config.protocol + "://"
                    + AppContext.config.hostName + ".com/update/" + AppContext.config.apkName + ".apk"});
        } else {
            Context context = this.activity;
            String marketUrl = "market://details?id=" + this.activity.appPackageName;
            try {
                Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                marketIntent.setData(Uri.parse(marketUrl));
                context.startActivity(marketIntent);
            } catch (Throwable th) {
                // Any failure to start the store activity, such as no app handling the market
                // scheme, ends in a short toast instead of a crash.
                ToastMaker.makeText(context, context.getString(R.string.google_play_hata_news), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
