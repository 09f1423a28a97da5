/*
 * Converts the result of a group-comment delete into one Handler message, using the handler and
 * toast text of the owning GroupCommentDeleter. Method a, which receives a Throwable, posts
 * "ERROR" under "data". Method b posts "ERROR" when response.a() is false or when the reply text
 * differs from "OK". An exact "OK" posts the toast text under "toasty".
 */
package com.SolbeTia.defaults.comment.phpcallers;

import android.os.Bundle;
import android.os.Message;

import pi.b0_2;

import com.SolbeTia.defaults.phpcallers.ServerReply;

public final class GroupDeleteCallback implements pi.d_2<ServerReply> {

    public final GroupCommentDeleter.GroupDeleteTask task;

    public GroupDeleteCallback(GroupCommentDeleter.GroupDeleteTask task){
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
        else {
            ServerReply reply = response.b;
            // When response.a() is true but response.b is null, the method posts nothing, so the
            // handler waits without any result.
            if (null != reply) {
                String result = reply.getResponse();
                // A compareTo result of 0 requires an exact match, so a reply such as "OK|5" or
                // "ok" is reported as "ERROR".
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
