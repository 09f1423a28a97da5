/*
 * Robolectric tests of the support screen and its login screens. Support is started from the home
 * screen and then pointed at a BackendServer on a free port. Sign-in goes through the FirebaseAuth
 * instance that start seeds, and comment threads are read and written through the server. Replies
 * arrive on other threads, so await sleeps and advances the main looper until a condition holds.
 * load uses the progress bar's return to INVISIBLE as the sign that a thread load has answered.
 * Failures are forced by setting hostName to localhost:1 for one call and then restoring it.
 * Register and login screens are checked through the result codes they finish with, which the
 * tests then hand back to Support's result handler for the intent it started.
 */
package com.SolbeTia.qrcodebarcodereader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.SolbeTia.defaults.comment.Support;
import com.SolbeTia.defaults.comment.login.LoginActivity;
import com.SolbeTia.defaults.comment.login.NewPassActivity;
import com.SolbeTia.defaults.comment.login.RegisterActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import comment.ui.CommentAdapter;
import comment.ui.CommentThread;
import core.AppContext;

/** The support screen, opened from the home screen, against the backend replacement on a free port. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    BackendServer server;

    @Before
    public void start() throws Exception {
        // Port 0 takes any free port; open reads it back with port().
        server = new BackendServer(0, null);
        FirebaseAuth.getInstance().c();
        // The account map reached through FirebaseAuth holds exactly one email and password pair.
        // signIn and the password reset test rely on that pair.
        FirebaseAuth.getInstance().e.accounts.clear();
        FirebaseAuth.getInstance().e.accounts.put("ada@example.com", "secret1");
        // loggedIn is static, so it is reset or a previous test's sign-in would carry over.
        AppContext.loggedIn = false;
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Opens Support from the home screen, then points the server setting (read at init) at the test server. */
    Support open() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btnSupport).performClick();
        // setup runs create, start and resume before the host is changed, so only calls made after
        // this return use the test server.
        Support support = Robolectric.buildActivity(Support.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppContext.config.hostName = "localhost:" + server.port() + "/app";
        return support;
    }

    /** Runs the main thread's work until done holds (the calls answer from other threads). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of a 10 ms real sleep plus a 20 ms advance of the looper clock, so
        // delayed posts also run. That is about 5 s of real time; the assert fails the test if
        // done never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    /** Runs action, which starts a load of the threads, and waits for its reply (the spinner's last hide). */
    static void load(Support support, Runnable action) throws InterruptedException {
        // Forcing the bar visible first means an INVISIBLE seen afterwards comes from this
        // action's reply, not from an earlier load.
        support.progressBar.setVisibility(View.VISIBLE);
        action.run();
        await(() -> support.progressBar.getVisibility() == View.INVISIBLE);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // peek leaves the intent queued, unlike getNextStartedActivity. Tests later take that same
        // intent to hand a result back to the opener.
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void assertPanel(Support support, boolean comments) {
        // Exactly one panel shows: login when signed out, comments when signed in.
        assertEquals(comments ? View.GONE : View.VISIBLE, support.loginLayout.getVisibility());
        assertEquals(comments ? View.VISIBLE : View.GONE, support.commentLayout.getVisibility());
    }

    Support signIn() throws InterruptedException {
        Support support = open();
        support.emailField.setText("ada@example.com");
        support.passwordField.setText("secret1");
        load(support, () -> support.loginButton.performClick());
        return support;
    }

    static CommentAdapter adapter(Support support) {
        return (CommentAdapter) support.commentList.getAdapter();
    }

    static String comment(Support support, int thread, int index) {
        // thread indexes the adapter's thread list and index the comment within it; 0, 0 is the
        // first comment of the top thread.
        return adapter(support).threads.get(thread).comments.get(index).text;
    }

    void writeSubject(Support support, String text) throws InterruptedException {
        // The count is taken before sending, so the wait ends once the server's answer has added
        // exactly one thread.
        int threads = adapter(support).threads.size();
        support.findViewById(R.id.opensubject).performClick();
        support.subjectField.setText(text);
        support.sendButton.performClick();
        await(() -> adapter(support).threads.size() == threads + 1);
    }

    /** Picks an item of the popup menu that the view's click or long click opened. */
    static void menu(View view, int item) {
        // performClick returns false when no click listener is set, and only then is the long
        // click tried. The latest popup's listener is called directly with the item looked up by
        // id, as a user's pick would call it.
        if (!view.performClick()) {
            view.performLongClick();
        }
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    static View row(Support support, int thread) {
        // Advancing the looper first lets the list lay out pending changes. getChildAt counts
        // attached children, so the index matches the thread only while the top row is the first
        // child.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return support.commentList.getChildAt(thread);
    }

    @Test
    public void opensOnTheLoginPanelWhenSignedOut() {
        Support support = open();
        // Signed out opens on the login panel, with one ad view in adView2 and the support address
        // shown.
        assertPanel(support, false);
        assertEquals(1, support.adView2.getChildCount());
        assertEquals("Support: support@localhost", text(support, R.id.supportText));
    }

    @Test
    public void registerChecksTheFieldsThenShowsTheComments() throws Exception {
        Support support = open();
        // Register first rejects empty fields, then a password shorter than six characters
        // ("12345" is five).
        support.signUpButton.performClick();
        RegisterActivity register = next(support, RegisterActivity.class);
        register.registerButton.performClick();
        assertEquals(register.getString(R.string.fill_required_fields), ShadowToast.getTextOfLatestToast());
        register.emailField.setText("new@example.com");
        register.passwordField.setText("12345");
        register.registerButton.performClick();
        assertEquals(register.getString(R.string.password_must_be_six_char), ShadowToast.getTextOfLatestToast());

        // With six characters register finishes with result code 9002. Handing 9002 back for the
        // pending register intent makes Support load threads and show the comment panel with the
        // new address.
        register.passwordField.setText("123456");
        register.registerButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(9002, shadowOf(register).getResultCode());
        assertTrue(register.isFinishing());
        load(support, () -> shadowOf(support).receiveResult(shadowOf(support).getNextStartedActivity(), 9002, null));
        assertPanel(support, true);
        assertEquals("new@example.com", text(support, R.id.textlogin));
    }

    @Test
    public void emailAndGoogleSignInShowTheUsersThreads() throws Exception {
        Support support = open();
        support.emailField.setText("ada@example.com");
        // A wrong password keeps the login panel and toasts auth_error.
        support.passwordField.setText("wrong1");
        support.loginButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertPanel(support, false);
        assertEquals(support.getString(R.string.auth_error), ShadowToast.getTextOfLatestToast());

        support = signIn();
        assertPanel(support, true);
        assertEquals("ada@example.com", text(support, R.id.textlogin));
        // Written while signed in as ada, then signed out before the Google sign-in.
        writeSubject(support, "First question");
        support.logoutButton.performClick();

        support.signInButton.performClick();
        // The Google sign-in is simulated by returning RESULT_OK with an idToken extra holding
        // grace's address.
        Intent google = shadowOf(support).getNextStartedActivity();
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", google.getAction());
        // support is reassigned above, so the lambda captures this effectively final copy instead.
        Support screen = support;
        load(support, () -> {
            shadowOf(screen).receiveResult(google, Activity.RESULT_OK, new Intent().putExtra("idToken", "grace@example.com"));
            shadowOf(Looper.getMainLooper()).idle();
        });
        assertPanel(support, true);
        assertEquals("grace@example.com", text(support, R.id.textlogin));
        // The top thread after this sign-in is the subject written under ada.
        assertEquals("First question", comment(support, 0, 0));
    }

    @Test
    public void subjectGoesOnTopAndAReplyIsStoredUnderItsThread() throws Exception {
        Support support = signIn();
        writeSubject(support, "Old subject");
        writeSubject(support, "New subject");
        // The newer subject is at index 0, and the write form hides after sending.
        assertEquals("New subject", comment(support, 0, 0));
        assertEquals(View.GONE, support.writeNewLayout.getVisibility());

        // Loaded again, the threads take their ids from the server's answer.
        support.logoutButton.performClick();
        Support reloaded = signIn();

        // With the server unreachable a reply fails: its button comes back, and the next reply
        // is the one stored.
        String host = AppContext.config.hostName;
        AppContext.config.hostName = "localhost:1/app";
        // Row 1 is "Old subject". Its option menu opens the reply field, and each row call
        // advances the looper so the field is found after the menu's change.
        menu(row(reloaded, 1).findViewById(R.id.option), R.id.addresponse);
        ((EditText) row(reloaded, 1).findViewById(R.id.responseText)).setText("Lost reply");
        View send = row(reloaded, 1).findViewById(R.id.buttonsend);
        send.performClick();
        await(() -> reloaded.getString(R.string.not_add_response_subject).equals(ShadowToast.getTextOfLatestToast()));
        // The failed send must re-enable its button so the reply can be sent again.
        assertTrue(send.isEnabled());
        AppContext.config.hostName = host;

        menu(row(reloaded, 1).findViewById(R.id.option), R.id.addresponse);
        ((EditText) row(reloaded, 1).findViewById(R.id.responseText)).setText("A reply");
        row(reloaded, 1).findViewById(R.id.buttonsend).performClick();
        // Once stored, the reply becomes comment 1 of thread 1, after the subject at 0.
        await(() -> adapter(reloaded).threads.get(1).comments.size() == 2);
        assertEquals("A reply", comment(reloaded, 1, 1));

        reloaded.logoutButton.performClick();
        // A new sign-in reloads from the server, so these asserts prove the subject and reply were
        // stored and not only shown.
        Support again = signIn();
        assertEquals("Old subject", comment(again, 1, 0));
        assertEquals("A reply", comment(again, 1, 1));
    }

    @Test
    public void copyDeleteAndCloseAThread() throws Exception {
        Support support = signIn();
        writeSubject(support, "Closed subject");
        writeSubject(support, "Copied subject");
        // Thread 0 is "Copied subject". Its first comment's text view opens the menu whose copy
        // item puts the text on the clipboard.
        View text = ((android.view.ViewGroup) row(support, 0).findViewById(R.id.rows)).getChildAt(0).findViewById(R.id.commentText);
        menu(text, R.id.copy);
        ClipboardManager clipboard = (ClipboardManager) support.getSystemService(Activity.CLIPBOARD_SERVICE);
        assertEquals("Copied subject", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A delete that fails with the server unreachable keeps the thread, and the next delete
        // removes its own one.
        String host = AppContext.config.hostName;
        AppContext.config.hostName = "localhost:1/app";
        // Row 1 is "Closed subject". The delete is confirmed in the dialog but fails against the
        // unreachable host, which the wait detects through the not_delete_subject toast.
        menu(((android.view.ViewGroup) row(support, 1).findViewById(R.id.rows)).getChildAt(0).findViewById(R.id.commentText), R.id.delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> support.getString(R.string.not_delete_subject).equals(ShadowToast.getTextOfLatestToast()));
        AppContext.config.hostName = host;

        // text still refers to the "Copied subject" view, so this delete leaves only "Closed
        // subject".
        menu(text, R.id.delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> adapter(support).threads.size() == 1);
        assertEquals("Closed subject", comment(support, 0, 0));
        // Closing a thread through its option menu and confirming also removes it from the list.
        menu(row(support, 0).findViewById(R.id.option), R.id.closeresponse);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> adapter(support).threads.isEmpty());

        support.logoutButton.performClick();
        // A fresh sign-in shows no threads, so both the delete and the close reached the server.
        assertTrue(adapter(signIn()).threads.isEmpty());
    }

    @Test
    public void passwordResetSendsTheMailToAKnownAddress() {
        Support support = open();
        support.newPasswordButton.performClick();
        NewPassActivity reset = next(support, NewPassActivity.class);
        // An empty email is rejected with please_fill_email_address before any lookup.
        reset.sendButton.performClick();
        assertEquals(reset.getString(R.string.please_fill_email_address), ShadowToast.getTextOfLatestToast());
        // An address with no account gives password_mail_send_error and keeps the screen open.
        reset.emailField.setText("nobody@example.com");
        reset.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(reset.getString(R.string.password_mail_send_error), ShadowToast.getTextOfLatestToast());
        // "Ada@" with a capital still matches the stored lower-case account. Success toasts
        // link_sent_to_you and finishes the screen.
        reset.emailField.setText("Ada@example.com");
        reset.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(reset.getString(R.string.link_sent_to_you), ShadowToast.getTextOfLatestToast());
        assertTrue(reset.isFinishing());
    }

    @Test
    public void signOutStaysSignedOutAndTheMailGoesToSupport() throws Exception {
        Support support = signIn();
        support.logoutButton.performClick();
        assertPanel(support, false);
        // A newly opened Support also starts signed out, so the logout outlasts the screen
        // instance.
        assertPanel(open(), false);

        // The support text opens a chooser wrapping an ACTION_SEND addressed to support@localhost.
        support.supportText.performClick();
        Intent chooser = shadowOf(support).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"support@localhost"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void loginInsteadOpensTheLoginScreenWhoseGoogleSignInReturns() throws Exception {
        Support support = open();
        support.signUpButton.performClick();
        Intent registerIntent = shadowOf(support).getNextStartedActivity();
        // Handing back 9004 for the register intent makes Support start LoginActivity instead.
        shadowOf(support).receiveResult(registerIntent, 9004, null);
        LoginActivity login = next(support, LoginActivity.class);

        // The Google result with grace's address signs in, and the login screen finishes.
        login.signInButton.performClick();
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("idToken", "grace@example.com"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.isFinishing());
        // The login screen's own result code is passed unchanged to Support for the intent it
        // started.
        load(support, () -> shadowOf(support).receiveResult(shadowOf(support).getNextStartedActivity(), shadowOf(login).getResultCode(), null));
        assertPanel(support, true);
        assertEquals("grace@example.com", text(support, R.id.textlogin));
    }

    @Test
    public void loginScreenSignsInByEmailAndHandsOnARegisteredAccount() throws Exception {
        Support support = open();
        support.signUpButton.performClick();
        shadowOf(support).receiveResult(shadowOf(support).getNextStartedActivity(), 9004, null);
        LoginActivity login = next(support, LoginActivity.class);
        EditText email = login.findViewById(R.id.girisEmail);
        EditText password = login.findViewById(R.id.girisParola);
        View loginButton = login.findViewById(R.id.girisButton);

        // With spaces and a capital in the email but no password, the check stops at
        // fill_required_fields.
        email.setText(" Ada@example.com ");
        loginButton.performClick();
        assertEquals(login.getString(R.string.fill_required_fields), ShadowToast.getTextOfLatestToast());
        // A wrong password gives auth_error and the login screen stays open.
        password.setText("wrong1");
        loginButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(login.getString(R.string.auth_error), ShadowToast.getTextOfLatestToast());
        assertTrue(!login.isFinishing());

        // The links open NewPassActivity and RegisterActivity. A 9004 back from register leaves
        // the login screen open.
        login.findViewById(R.id.yeniSifreButton).performClick();
        assertEquals(NewPassActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        login.findViewById(R.id.uyeOlButton).performClick();
        Intent register = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        shadowOf(login).receiveResult(register, 9004, null);
        assertTrue(!login.isFinishing());

        password.setText("secret1");
        loginButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(9002, shadowOf(login).getResultCode());
        assertTrue(login.isFinishing());
        load(support, () -> shadowOf(support).receiveResult(shadowOf(support).getNextStartedActivity(), 9002, null));
        assertPanel(support, true);
        assertEquals("ada@example.com", text(support, R.id.textlogin));

        // A second login screen that gets 9002 back from register finishes with 9002 itself,
        // handing the registered account on to its opener.
        LoginActivity second = Robolectric.setupActivity(LoginActivity.class);
        second.findViewById(R.id.uyeOlButton).performClick();
        shadowOf(second).receiveResult(shadowOf(second).getNextStartedActivity(), 9002, null);
        assertEquals(9002, shadowOf(second).getResultCode());
        assertTrue(second.isFinishing());
    }
}
