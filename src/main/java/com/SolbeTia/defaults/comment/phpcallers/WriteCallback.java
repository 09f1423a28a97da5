/*
 * Converts the server's answer to a comment write into one Handler message, using the task's
 * rewritten text and the owning CommentWriter's handler and toast text. Method a, which receives a
 * Throwable, posts "ERROR" under "data". Method b posts "ERROR" when response.a() is false or when
 * the reply lacks "OK|". A reply with "OK|" posts the comment, its id and the toast text together.
 */
package com.SolbeTia.defaults.comment.phpcallers;

import android.os.Bundle;
import android.os.Message;

import pi.b0_2;

import com.SolbeTia.defaults.phpcallers.ServerReply;

public final class WriteCallback implements pi.d_2<ServerReply> {

    public final CommentWriter.WriteTask task;

    public WriteCallback(CommentWriter.WriteTask task){
        this.task = task;
    }

    @Override
    public final void a(pi.b_2<ServerReply> call, Throwable t) {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("data", "ERROR");
        message.setData(bundle);
        this.task.outer.handler.sendMessage(message);
    }

    @Override
    public final void b(pi.b_2<ServerReply> call, b0_2<ServerReply> response) {
        if (!response.a()){
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("data", "ERROR");
            message.setData(bundle);
            this.task.outer.handler.sendMessage(message);
        }
        else{
            ServerReply reply = response.b;
            // When response.a() is true but response.b is null, no message is posted at all.
            if (null != reply) {
                String result = reply.getResponse();
                // The marker may sit anywhere in the text, and replace removes every "OK|" in it.
                // For example "OK|57" yields id "57", and "xOK|5" yields "x5".
                if (result.contains("OK|")) {
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    // This is the text after the '|' to '/' rewrite in WriteTask.run, so it
                    // matches what was sent rather than what the caller typed.
                    bundle.putString("comment", this.task.text);
                    bundle.putString("id", result.replace("OK|", ""));
                    bundle.putString("toasty", this.task.outer.toastMessage);
                    message.setData(bundle);
                    this.task.outer.handler.sendMessage(message);
                }
                else{
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("data", "ERROR");
                    message.setData(bundle);
                    this.task.outer.handler.sendMessage(message);
                }
            }
        }
    }
}
