/*
 * Sends one delete request for a comment and reports the outcome to an Android Handler. This class
 * starts no thread, so the caller creates a DeleteTask as an inner instance of a CommentDeleter
 * and runs it. The task packs the ids into one Base64 string and passes the call a DeleteCallback.
 * That callback reads the handler and toast text back through the task's outer field. On failure
 * the handler receives a Bundle whose "data" is "ERROR"; on success it receives the toast text
 * under "toasty".
 */
package com.SolbeTia.defaults.comment.phpcallers;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;

import pi.c0;

import com.SolbeTia.defaults.phpcallers.ServerReply;

import ri.o_2;

import core.AppContext;

public final class CommentDeleter {

    public String toastMessage;

    public Handler handler;

    /**
     * Only the handler and toast text are stored; appName, uid and commentId given here are not
     * kept and have to be passed again to DeleteTask.
     */
    public CommentDeleter(String appName, String uid, String commentId, Handler handler, String toastMessage) {
        this.handler = handler;
        this.toastMessage = toastMessage;
    }

    public final class DeleteTask implements Runnable {

        // Lets the callback reach the owning deleter.
        final CommentDeleter outer = CommentDeleter.this;

        public String appName;

        public String uid;

        public String commentId;

        public DeleteTask(String appName, String uid, String commentId) {
            this.appName = appName;
            this.uid = uid;
            this.commentId = commentId;
        }

        @Override
        public final void run() {
            // Fields are joined in app, comment, uid order, for example "7|42|3"; swapping them
            // changes what the endpoint receives.
            String target = this.appName + "|" + this.commentId + "|" + this.uid;
            byte[] bytes = new byte[0];
            try {
                bytes = target.getBytes(StandardCharsets.UTF_8);
            } catch (Exception ignored) {}
            // NO_WRAP keeps the result on one line, and URL_SAFE writes '-' and '_' where standard
            // Base64 would write '+' and '/'.
            String payload = Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.URL_SAFE);

            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new DeleteInterceptor())
                    .build();

            final GsonBuilder jsonBuilder = new GsonBuilder();
            // Lenient mode lets this Gson accept JSON that strict parsing would reject, such as
            // unquoted names.
            jsonBuilder.setLenient();
            final Gson jsonHelper = jsonBuilder.create();

            c0.b_2 restBuilder = new c0.b_2();
            restBuilder.d.add(new qi.a_2(jsonHelper));
            restBuilder.b = client;
            restBuilder.a(AppContext.config.protocol + "://" + AppContext.config.hostName + ".com");
            CommentDeleteApi deleteApi = restBuilder.b().b(CommentDeleteApi.class);

            try {
                // The outcome arrives later in DeleteCallback. This catch handles only exceptions
                // thrown by this line, and it posts the same "ERROR" bundle the callback uses.
                deleteApi.deleteComment(payload).m(new DeleteCallback(this));
            }
            catch (Exception e) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("data", "ERROR");
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }
    }

    public interface CommentDeleteApi {
        @o_2("/comment/comment_deleter.php")
        @ri.e_2
        pi.b_2<ServerReply> deleteComment(@ri.c_2("data") String payload);
    }

}
