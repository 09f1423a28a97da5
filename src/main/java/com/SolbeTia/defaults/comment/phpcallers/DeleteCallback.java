/*
 * Turns the result of a single-comment delete into one Handler message, using the handler and
 * toast text of the CommentDeleter that owns the task. Method a, which receives a Throwable, posts
 * "ERROR" under "data". Method b also posts "ERROR" when response.a() is false or when the reply
 * text is anything other than "OK". An exact "OK" posts the toast text under "toasty".
 */
package com.SolbeTia.defaults.comment.phpcallers;

import android.os.Bundle;
import android.os.Message;

import pi.b0_2;

import com.SolbeTia.defaults.phpcallers.ServerReply;

public final class DeleteCallback implements pi.d_2<ServerReply> {

    public final CommentDeleter.DeleteTask task;

    public DeleteCallback(CommentDeleter.DeleteTask task){
        this.task = task;
    }

    @Override
    public final void a(pi.b_2<ServerReply> call, Throwable t) {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("data", "ERROR");
        message.setData(bundle);
        task.outer.handler.sendMessage(message);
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
        else {
            ServerReply reply = response.b;
            // When response.a() is true but response.b is null, nothing is posted, so the handler
            // never hears about this request.
            if (null != reply) {
                String result = reply.getResponse();
                // compareTo returns 0 only for an exact, case-sensitive match, so "OK" succeeds
                // while "ok" or "OK " goes to the error branch.
                if (0 == result.compareTo("OK")){
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("toasty", this.task.outer.toastMessage);
                    message.setData(bundle);
                    this.task.outer.handler.sendMessage(message);

                }
                else {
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
