/*
 * Runs the comment writer, selector and deleters against an in-process BackendServer on a free
 * port. AppContext's config is pointed at that server before each test, and the server is stopped
 * after. The callers work on their own threads and report through a Handler on the main looper,
 * and the data bundles of its messages collect in replies. next idles the Robolectric looper until
 * enough replies arrive. The write, select and delete helpers each wrap one caller and return its
 * reply, and tests chain them so that ids from writes feed later calls.
 */
package com.SolbeTia.defaults.comment.phpcallers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import core.AppContext;

/** The comment calls against the backend replacement, started in-process on a free port. */
@RunWith(RobolectricTestRunner.class)
public class CommentCallsTest {
    BackendServer server;
    final List<Bundle> replies = new ArrayList<>();
    /**
     * Under Robolectric, messages reach handleMessage only when the main looper is idled, which
     * next does.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            replies.add(message.getData());
        }
    };

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server pick a free port, which is then read back through port().
        server = new BackendServer(0, null);
        // The config is static and shared by every caller. The host name carries the port and the
        // /app path.
        AppContext.config.protocol = "http";
        AppContext.config.hostName = "localhost:" + server.port() + "/app";
    }

    @After
    public void stopServer() {
        // Stopping after each test frees the port and the server threads before the next server
        // starts.
        server.stop();
    }

    /** Waits for the next count messages, which come from other threads, and returns the last. */
    Bundle next(int count) throws InterruptedException {
        // The target counts from the current size, so replies from earlier calls are not counted
        // again.
        int wanted = replies.size() + count;
        // The loop waits up to 1000 rounds of 10 ms, about ten seconds, idling the looper each
        // round so queued messages are handled.
        for (int i = 0; i < 1000 && replies.size() < wanted; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The test fails here if the replies did not all arrive in time.
        assertEquals(wanted, replies.size());
        return replies.get(wanted - 1);
    }

    Bundle write(String appName, String text, String parentId) throws InterruptedException {
        // A parent id of -1 makes the comment a thread head. The reply carries the text sent on to
        // the handler as toasty.
        new CommentWriter(appName, "uid1", "X", text, "0", parentId, "X", "0", handler, "sent").start();
        return next(1);
    }

    String select(String appName) throws InterruptedException {
        // The selector sends two messages: first data 1, then the JSON body.
        new CommentSelector(appName, "uid1", handler).start();
        String body = next(2).getString("data");
        assertEquals("1", replies.get(replies.size() - 2).getString("data"));
        return body;
    }

    Bundle delete(boolean thread, String commentId) throws InterruptedException {
        // Each deleter's inner task runs on a new thread. Passing true deletes through the group
        // deleter, which removes a whole thread.
        Runnable task = thread
                ? new GroupCommentDeleter("app", "uid1", commentId, handler, "gone").new GroupDeleteTask("app", "uid1", commentId)
                : new CommentDeleter("app", "uid1", commentId, handler, "gone").new DeleteTask("app", "uid1", commentId);
        new Thread(task).start();
        return next(1);
    }

    @Test
    public void writerPostsComment() throws Exception {
        // A pipe in the text comes back as a slash, so a|b is returned as a/b.
        Bundle reply = write("app", "a|b", "-1");
        assertEquals("a/b", reply.getString("comment"));
        assertEquals("sent", reply.getString("toasty"));
        // parseInt fails the test if the returned id is not a number.
        Integer.parseInt(reply.getString("id"));
    }

    @Test
    public void selectorReturnsWrittenThreads() throws Exception {
        String head = write("app", "question", "-1").getString("id");
        String answer = write("app", "more", head).getString("id");

        // Each entry carries i for the id, c for the text and r for the parent id, with -1 for a
        // head. The head also has s equal to 1.
        JsonArray list = JsonParser.parseString(select("app")).getAsJsonArray();
        assertEquals(2, list.size());
        JsonObject first = list.get(0).getAsJsonObject();
        assertEquals(head, first.get("i").getAsString());
        assertEquals("question", first.get("c").getAsString());
        assertEquals(-1, first.get("r").getAsInt());
        assertEquals(1, first.get("s").getAsInt());
        // z holds a timestamp in the form of four-digit year, month and day, then hours, minutes
        // and seconds.
        assertTrue(first.get("z").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(answer, list.get(1).getAsJsonObject().get("i").getAsString());
        assertEquals(head, list.get(1).getAsJsonObject().get("r").getAsString());

        // Comments are kept per app name, so another app gets an empty array.
        assertEquals("[]", select("otherapp"));
    }

    @Test
    public void deletersRemoveCommentAndThread() throws Exception {
        String head = write("app", "question", "-1").getString("id");
        write("app", "more", head);
        String single = write("app", "alone", "-1").getString("id");

        // After the lone comment and the head are deleted, select is empty, so deleting the head
        // also removed its answer.
        assertEquals("gone", delete(false, single).getString("toasty"));
        assertEquals("gone", delete(true, head).getString("toasty"));
        assertEquals("[]", select("app"));

        // An unknown id gives data ERROR and no toasty.
        Bundle unknown = delete(false, "99");
        assertEquals("ERROR", unknown.getString("data"));
        assertEquals(null, unknown.getString("toasty"));
        assertEquals("ERROR", delete(true, "99").getString("data"));
    }

    @Test
    public void failuresGiveEachCallersError() throws Exception {
        // A write the server refuses (no parent id) is an error reply, not a crash.
        assertEquals("ERROR", write("app", "text", "none").getString("data"));

        // With the server stopped, every caller reports ERROR rather than failing.
        server.stop();
        assertEquals("ERROR", write("app", "text", "-1").getString("data"));
        assertEquals("ERROR", delete(false, "1").getString("data"));
        assertEquals("ERROR", delete(true, "1").getString("data"));
        // On failure the selector sends three messages, with 2 second to last and 0 last, instead
        // of the two it sends on success.
        new CommentSelector("app", "uid1", handler).start();
        assertEquals("0", next(3).getString("data"));
        assertEquals("2", replies.get(replies.size() - 2).getString("data"));
    }
}
