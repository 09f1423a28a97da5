/*
 * Sends a comment record of eight fields to the server and reports the outcome to a Handler.
 * start() copies the fields into a WriteTask and runs it on a new thread. The task joins the
 * fields with '|', encodes them as one Base64 string, sends the call and leaves the answer to
 * WriteCallback. WriteCallback reaches the handler, the toast text and the rewritten comment text
 * through the task. On success the handler gets the comment, the new id and the toast text; on
 * failure it gets "ERROR" under "data".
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

public final class CommentWriter {

    public String appName;

    public String uid;

    public String authorName;

    public String text;

    public String email;

    public String responseId;

    public String date;

    public String address;

    public Handler handler;

    public String toastMessage;

    public CommentWriter(String appName, String uid, String authorName, String text, String email, String responseId, String date, String address, Handler handler, String toastMessage) {
        this.appName = appName;
        this.uid = uid;
        this.authorName = authorName;
        this.text = text;
        this.email = email;
        this.responseId = responseId;
        this.date = date;
        this.address = address;
        this.handler = handler;
        this.toastMessage = toastMessage;
    }

    /**
     * Every call builds a new WriteTask from the current field values and starts its own thread,
     * so two calls send two independent requests.
     */
    public final void start(){
        final WriteTask writeTask = new WriteTask(this.appName, this.uid, this.authorName,
                this.text, this.email, this.responseId, this.date, this.address);
        (new Thread(writeTask)).start();
    }

    /**
     * Keeps its own copy of the fields because run() rewrites text, and WriteCallback later reads
     * that rewritten text from this task.
     */
    public final class WriteTask implements Runnable {

        // Lets the callback reach the owning writer.
        final CommentWriter outer = CommentWriter.this;

        public String appName;

        public String uid;

        public String authorName;

        public String text;

        public String email;

        public String responseId;

        public String date;

        public String address;

        public WriteTask(String appName, String uid, String authorName, String text, String email, String responseId, String date, String address){
            this.appName = appName;
            this.uid = uid;
            this.authorName = authorName;
            this.text = text;
            this.email = email;
            this.responseId = responseId;
            this.date = date;
            this.address = address;
        }

        @Override
        public final void run() {
            // '|' separates the fields, so each '|' in the text becomes '/'; for example "a|b" is
            // sent as "a/b". The other fields are joined as given. A null text throws here,
            // outside the try below, and the handler then gets no message.
            this.text = this.text.replace("|", "/");
            // Eight fields in order: app, uid, author, text, email, responseId, date, address.
            // A null field is joined as "null".
            String target = this.appName + "|" + this.uid + "|" + this.authorName + "|" + this.text +
            "|" + this.email + "|" + this.responseId + "|" + this.date + "|" + this.address;
            byte[] bytes = new byte[0];
            try {
                bytes = target.getBytes(StandardCharsets.UTF_8);
            } catch (Exception ignored) {}
            // NO_WRAP gives a single line, and URL_SAFE uses '-' and '_' instead of '+' and '/'.
            String payload = Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.URL_SAFE);

            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new WriteInterceptor())
                    .build();

            final GsonBuilder jsonBuilder = new GsonBuilder();
            jsonBuilder.setLenient();
            final Gson jsonHelper = jsonBuilder.create();

            c0.b_2 restBuilder = new c0.b_2();
            restBuilder.d.add(new qi.a_2(jsonHelper));
            restBuilder.b = client;
            restBuilder.a(AppContext.config.protocol + "://" + AppContext.config.hostName + ".com");
            WriteApi writeApi = restBuilder.b().b(WriteApi.class);

            try {
                // WriteCallback handles the reply later. This catch covers only exceptions thrown
                // by this line and posts the same "ERROR" bundle.
                writeApi.writeComment(payload).m(new WriteCallback(this));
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

    public interface WriteApi {
        @o_2("/comment/comment_writer.php")
        @ri.e_2
        pi.b_2<ServerReply> writeComment(@ri.c_2("data") String payload);
    }
}
