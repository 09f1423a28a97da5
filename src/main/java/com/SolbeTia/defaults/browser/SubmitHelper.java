/*
 * Sends an app name and a URL to a server and hands any non-blank reply to a Handler.
 * DataSubmitTask joins the two strings with a pipe, Base64-encodes the result URL-safe without
 * line breaks, and posts it as the data field to /newsbt/getb.php on a host built from
 * AppContext.config. Because the task is an inner class, it sends its reply through the enclosing
 * helper's handler.
 */
package com.SolbeTia.defaults.browser;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import core.AppContext;

public final class SubmitHelper {

    public Handler handler;

    public SubmitHelper(String appName, String url, BActivity.MessageHandler handler) {
        this.handler = handler;
    }

    public interface ApiService {

        @ri.e_2
        @ri.o_2("/newsbt/getb.php")
        pi.b_2<okhttp3.ResponseBody> submitData(@ri.c_2("data") String encoded);

    }

    public final class DataSubmitTask implements Runnable {

        public String appName;
        public String url;

        public DataSubmitTask(String appName, String url) {
            this.appName = appName;
            this.url = url;
        }

        @Override
        public void run() {
            pi.c0 retrofit = new pi.c0.b_2()
                    .a(AppContext.config.protocol + "://" + AppContext.config.hostName + ".com")
                    .b();
            ApiService retroService = retrofit.b(ApiService.class);
            // A "|" inside appName would make the two parts ambiguous once joined.
            String dataString = this.appName + "|" + this.url;
            byte[] dataBytes = new byte[0];
            try {
                dataBytes = dataString.getBytes(StandardCharsets.UTF_8);
            } catch (Exception ee) {
                e9.f.a().b(ee);
            }
            // URL_SAFE swaps + and / for - and _, and NO_WRAP leaves out the trailing newline, so
            // the value can travel as a single field.
            String encoded = Base64.encodeToString(dataBytes, Base64.URL_SAFE | Base64.NO_WRAP);
            String resultString = "";
            try {
                okhttp3.ResponseBody submitted = retroService.submitData(String.valueOf(encoded)).execute().b;
                if (submitted != null) {
                    resultString = submitted.string();
                }
            } catch (Exception ee) {
                // A failed request is reported and the task returns without messaging the handler,
                // the same outcome as a blank reply.
                e9.f.a().b(ee);
                return;
            }
            Message message;
            Bundle bundle;
            // Only non-blank replies are forwarded; the bundle carries the raw reply under data,
            // and result ends as true because the later put overwrites the earlier one.
            if (resultString.trim().length() > 0) {
                message = new Message();
                bundle = new Bundle();
                bundle.putBoolean("result", false);
                bundle.putString("data", resultString);
                bundle.putBoolean("result", true);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }
    }
}
