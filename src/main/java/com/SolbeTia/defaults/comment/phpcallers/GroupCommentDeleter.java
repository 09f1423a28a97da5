/*
 * Sends a delete request to the group-comment endpoint and reports the outcome to an Android
 * Handler. This class starts no thread, so the caller creates a GroupDeleteTask on a
 * GroupCommentDeleter instance and runs it. The task encodes its ids and passes the call a
 * GroupDeleteCallback, which reaches the handler and toast text through the task's outer field.
 * Failures reach the handler as "ERROR" under "data", and success as the toast text under
 * "toasty".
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

public final class GroupCommentDeleter {

    public String toastMessage;

    public Handler handler;

    /**
     * Only the handler and toast text are stored; the three ids passed here are dropped and must
     * be given again to GroupDeleteTask.
     */
    public GroupCommentDeleter(String appName, String uid, String commentId, Handler handler, String toastMessage) {
        this.handler = handler;
        this.toastMessage = toastMessage;
    }

    public final class GroupDeleteTask implements Runnable {

        // Lets the callback reach the owning deleter.
        final GroupCommentDeleter outer = GroupCommentDeleter.this;

        public String appName;

        public String uid;

        public String commentId;

        public GroupDeleteTask(String appName, String uid, String commentId) {
            this.appName = appName;
            this.uid = uid;
            this.commentId = commentId;
        }

        @Override
        public final void run() {
            // Order is app, comment, uid, the same as the single-comment deleter; for example
            // "7|42|3".
            String target = this.appName + "|" + this.commentId + "|" + this.uid;
            byte[] bytes = new byte[0];
            try {
                bytes = target.getBytes(StandardCharsets.UTF_8);
            } catch (Exception ignored) {}
            // NO_WRAP keeps the string on one line, and URL_SAFE replaces '+' and '/' with '-' and
            // '_'.
            String payload = Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.URL_SAFE);

            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new GroupDeleteInterceptor())
                    .build();

            final GsonBuilder jsonBuilder = new GsonBuilder();
            jsonBuilder.setLenient();
            final Gson jsonHelper = jsonBuilder.create();

            c0.b_2 restBuilder = new c0.b_2();
            restBuilder.d.add(new qi.a_2(jsonHelper));
            restBuilder.b = client;
            restBuilder.a(AppContext.config.protocol + "://" + AppContext.config.hostName + ".com");
            GroupDeleteApi deleteApi = restBuilder.b().b(GroupDeleteApi.class);

            try {
                // The reply comes back through GroupDeleteCallback. This catch only sees
                // exceptions thrown by this line itself and posts the same "ERROR" bundle.
                deleteApi.deleteGroupComment(payload).m(new GroupDeleteCallback(this));
            }
            catch (Exception e){
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("data", "ERROR");
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }
    }

    public interface GroupDeleteApi {
        @o_2("/comment/comment_group_deleter.php")
        @ri.e_2
        pi.b_2<ServerReply> deleteGroupComment(@ri.c_2("data") String payload);
    }

}
