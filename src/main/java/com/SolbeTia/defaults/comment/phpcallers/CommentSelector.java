/*
 * Reads the comments for one app and uid from the server and passes everything to the handler as
 * strings under the "data" key. start() runs a SelectTask on a fresh thread, and the task waits
 * for the reply on that thread. The handler first receives "1". It then receives either the reply
 * text itself or "2" followed by "0".
 */
package com.SolbeTia.defaults.comment.phpcallers;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import pi.b0_2;
import pi.c0;

import ri.o_2;

import core.AppContext;

import okhttp3.ResponseBody;

/**
 * Fetches the comments of one app and uid on a new thread and posts the raw reply to the handler.
 */
public final class CommentSelector {

    public String appName;

    public String uid;

    public Handler handler;

    public CommentSelector(String appName, String uid, Handler handler) {
        this.appName = appName;
        this.uid = uid;
        this.handler = handler;
    }

    /**
     * Each call starts a new thread with its own SelectTask that copies appName and uid, so
     * changing the fields afterwards leaves a started request unaffected.
     */
    public final void start(){
        final SelectTask selectTask = new SelectTask(this.appName, this.uid);
        (new Thread(selectTask)).start();
    }

    public final class SelectTask implements Runnable {

        public String appName;

        public String uid;

        public SelectTask(String appName, String uid){
            this.appName = appName;
            this.uid = uid;
        }

        /**
         * Status codes and the reply text share the "data" key, so the handler can tell them apart
         * only by their content.
         */
        public final void sendStatus(String msg){
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("data", msg);
            message.setData(bundle);
            handler.sendMessage(message);
        }

        @Override
        public final void run() {

            // "1" is posted before the address is built or the request is made, so the handler
            // receives it even when the request later fails.
            this.sendStatus("1");

            c0.b_2 restBuilder = new c0.b_2();
            restBuilder.a(AppContext.config.protocol + "://" + AppContext.config.hostName + ".com");
            SelectApi commentsApi = restBuilder.b().b(SelectApi.class);

            // For app "7" and uid "3" this is "7|3", which encodes to "N3wz".
            String target = this.appName + "|" + this.uid;
            byte[] bytes = new byte[0];
            try {
                bytes = target.getBytes(StandardCharsets.UTF_8);
            } catch (Exception ignored) {}
            String payload = Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.URL_SAFE);

            ResponseBody comments;
            try {
                final pi.b_2<ResponseBody> call = commentsApi.selectComments(payload);
                final b0_2<ResponseBody> response = call.execute();
                // If response.b is null, the handler receives "2" and then "0", the same pair sent
                // for a thrown exception. A non-null value has its text posted alone, with no "0"
                // after it.
                comments = response.b;
                if (null != comments) {
                    // string() reads the whole reply into one String, and an exception thrown
                    // while reading also ends in the catch below.
                    String commentsParsed  = comments.string();
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("data", commentsParsed);
                    message.setData(bundle);
                    handler.sendMessage(message);
                }
                else {
                    this.sendStatus("2");
                    this.sendStatus("0");
                }
            } catch (Exception e) {
                this.sendStatus("2");
                this.sendStatus("0");
            }
        }
    }

    public interface SelectApi {
        @o_2("/comment/comment_selector.php")
        @ri.e_2
        pi.b_2<ResponseBody> selectComments(@ri.c_2("data") String payload);
    }

}
