/*
 * Robolectric tests that drive each screen of the app against a local database server, started on
 * the configured database URL before every test. Screens are built and clicked directly, and their
 * network replies arrive on the main looper, so await idles that looper until a condition holds.
 * The http helper reads and writes the database over its REST interface, both to seed data and to
 * check what the app stored. UserDetails is shared static state, so tests set its fields before
 * building any screen that reads them.
 */
package com.evlabex.onlinegirlchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import dbserver.DatabaseServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * This is the same string resource the activities read, so the app and the tests reach the
     * same server.
     */
    private final String db = RuntimeEnvironment.getApplication().getString(R.string.firebase_database_url);

    @Before
    public void emptyDatabase() throws Exception {
        DatabaseServer.start(db);
    }

    @Test
    public void splashOpensMenuAfterSevenSecondsAndIgnoresBack() {
        // The back press comes before the delay, to show that it does not close the splash.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        splash.onBackPressed();
        assertFalse(splash.isFinishing());

        // Advances the main looper's clock by seven seconds so the splash's delayed step runs
        // without waiting in real time.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertEquals(Menua.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void menuOpensLogin() {
        Menua menu = Robolectric.buildActivity(Menua.class).setup().get();
        menu.findViewById(R.id.login).performClick();
        assertEquals(Login.class.getName(), next(menu));
    }

    @Test
    public void registerRejectsBadNamesAndPasswords() throws Exception {
        Register register = register();
        assertEquals("can't be blank", submit(register, "", "secret", R.id.username));
        assertEquals("can't be blank", submit(register, "alice", "", R.id.password));
        assertEquals("only alphabet or number allowed", submit(register, "ali ce", "secret", R.id.username));
        assertEquals("at least 5 characters long", submit(register, "bob", "secret", R.id.username));
        assertEquals("at least 5 characters long", submit(register, "alice", "abc", R.id.password));
        // None of the rejected forms reached the database: the users path still reads as null.
        assertEquals("null", http("GET", "users.json", null));
    }

    @Test
    public void registerStoresANewNameHashedAndRefusesATakenOne() throws Exception {
        // bob12 is seeded so that the check on DatabaseServer.served can show registration never
        // fetched another user's password.
        http("PUT", "users/bob12/password.json", "\"bobsecret\"");
        Register register = register();
        submit(register, "alice", "secret", R.id.username);
        // Registration writes asynchronously, so the test polls until a salt appears for alice.
        await(() -> !http("GET", "users/alice/salt.json", null).equals("null"));
        assertEquals("registration successful", ShadowToast.getTextOfLatestToast());
        String stored = http("GET", "users/alice.json", null);
        // The stored record must hold only the hash and salt, never the plain password.
        assertFalse(stored, stored.contains("secret"));
        assertFalse(DatabaseServer.served.toString().contains("bobsecret"));

        submit(register, "alice", "other", R.id.username);
        await(() -> "username already exists".equals(ShadowToast.getTextOfLatestToast()));
        // A second attempt with a taken name leaves the first record unchanged.
        assertEquals(stored, http("GET", "users/alice.json", null));
    }

    @Test
    public void registerLinkAndBackOpenLogin() {
        Register register = register();
        register.findViewById(R.id.login).performClick();
        assertEquals(Login.class.getName(), next(register));

        // This second check sees the intent started by the back press, because next already took
        // the one from the click.
        register.onBackPressed();
        assertTrue(register.isFinishing());
        assertEquals(Login.class.getName(), next(register));
    }

    @Test
    public void loginRejectsBlanksUnknownNamesAndWrongPasswords() throws Exception {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        assertEquals("can't be blank", login(login, "", "secret", R.id.username));
        assertEquals("can't be blank", login(login, "alice", "", R.id.password));

        // With nothing stored yet the lookup answers null, which Login reports as user not found.
        login(login, "alice", "secret", R.id.username);
        await(() -> "user not found".equals(ShadowToast.getTextOfLatestToast()));

        String hash = registered("alice", "secret");
        // Resetting the toasts keeps the next await from passing on the earlier user not found
        // toast.
        ShadowToast.reset();
        login(login, "bob12", "secret", R.id.username);
        await(() -> "user not found".equals(ShadowToast.getTextOfLatestToast()));
        login(login, "alice", "wrong", R.id.username);
        await(() -> "incorrect password".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        // Typing the stored hash itself must fail, since Login hashes whatever is typed when the
        // record has a salt.
        login(login, "alice", hash, R.id.username);
        await(() -> "incorrect password".equals(ShadowToast.getTextOfLatestToast()));
        // No login attempt in this test opened another screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginLinkOpensRegister() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.findViewById(R.id.register).performClick();
        assertEquals(Register.class.getName(), next(login));
    }

    @Test
    public void loginWithTheRightPasswordOpensUsers() throws Exception {
        registered("alice", "secret");
        http("PUT", "users/bob12/password.json", "\"bobsecret\"");
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login(login, "alice", "secret", R.id.username);
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(Users.class.getName(), next(login));
        assertEquals("alice", UserDetails.username);
        assertEquals("secret", UserDetails.password);
        assertFalse(DatabaseServer.served.toString().contains("bobsecret"));

        // an account stored before passwords were hashed still logs in
        login(login, "bob12", "bobsecret", R.id.username);
        // UserDetails.username changes from alice to bob12 only when the plain-text record
        // matches.
        await(() -> "bob12".equals(UserDetails.username));
    }

    @Test
    public void usersListsTheOthersAndATapOpensTheChat() throws Exception {
        // Seeds three accounts in one PUT, each with password secret, so the next checks can show
        // the shallow user list never carried a password.
        http("PUT", "users.json", "{\"alice\":{\"password\":\"secret\"},\"bob12\":{\"password\":\"secret\"},\"carol\":{\"password\":\"secret\"}}");
        UserDetails.username = "alice";
        Users users = Robolectric.buildActivity(Users.class).setup().get();
        // DatabaseServer.served is non-empty once the server has answered the list request.
        await(() -> !DatabaseServer.served.isEmpty());
        assertFalse(DatabaseServer.served.toString().contains("secret"));
        ListView list = users.findViewById(R.id.usersList);
        await(() -> list.getAdapter() != null);
        // alice is left out, which leaves bob12 and carol in key order.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("bob12", list.getAdapter().getItem(0));
        assertEquals("carol", list.getAdapter().getItem(1));

        // Position 1 is carol.
        list.performItemClick(null, 1, 1);
        assertEquals("carol", UserDetails.chatWith);
        assertEquals(Chat.class.getName(), next(users));
    }

    @Test
    public void usersShowsNoUsersTextWhenOneIsAlone() throws Exception {
        http("PUT", "users/alice/password.json", "\"secret\"");
        UserDetails.username = "alice";
        Users users = Robolectric.buildActivity(Users.class).setup().get();
        await(() -> users.findViewById(R.id.noUsersText).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, users.findViewById(R.id.usersList).getVisibility());
    }

    @Test
    public void chatSendsUnderBothPathsAndShowsBothSides() throws Exception {
        UserDetails.username = "alice";
        UserDetails.chatWith = "bob12";
        Chat chat = Robolectric.buildActivity(Chat.class).setup().get();
        EditText messageArea = chat.findViewById(R.id.messageArea);
        LinearLayout layout = chat.findViewById(R.id.layout1);

        // This first click with an empty field must send nothing, which the single child counted
        // below confirms.
        chat.findViewById(R.id.sendButton).performClick();
        messageArea.setText("hi bob");
        chat.findViewById(R.id.sendButton).performClick();
        assertEquals("", messageArea.getText().toString());
        // The sent message shows only after the listener reads it back, so the test waits instead
        // of checking at once.
        await(() -> layout.getChildCount() == 1);
        assertEquals("hi bob", ((TextView) layout.getChildAt(0)).getText().toString());
        assertEquals(Gravity.END, ((LinearLayout.LayoutParams) layout.getChildAt(0).getLayoutParams()).gravity);
        for (String path : new String[] {"messages/alice_bob12.json", "messages/bob12_alice.json"}) {
            String messages = http("GET", path, null);
            // Splitting on the quoted text counts its occurrences: one occurrence gives two
            // pieces, so each path holds exactly one copy.
            assertEquals(messages, 1, messages.split("\"hi bob\"").length - 1);
            assertTrue(messages, messages.contains("\"user\":\"alice\""));
        }

        // A message written by bob12 straight into alice's path must show up as a second box
        // aligned to the start.
        http("PUT", "messages/alice_bob12/9999999999999999.json", "{\"message\":\"hi alice\",\"user\":\"bob12\"}");
        await(() -> layout.getChildCount() == 2);
        assertEquals("hi alice", ((TextView) layout.getChildAt(1)).getText().toString());
        assertEquals(Gravity.START, ((LinearLayout.LayoutParams) layout.getChildAt(1).getLayoutParams()).gravity);
    }

    /** Register as the app reaches it: the splash has made the first interstitial. */
    private static Register register() {
        // Only setup matters here; the splash activity itself is discarded.
        Robolectric.buildActivity(Splash.class).setup();
        return Robolectric.buildActivity(Register.class).setup().get();
    }

    /** Registers the account through Register and answers the password's stored hash. */
    private String registered(String user, String pass) throws Exception {
        submit(register(), user, pass, R.id.username);
        // Waits until the asynchronous registration has stored a password.
        await(() -> !http("GET", "users/" + user + "/password.json", null).equals("null"));
        // The REST reply is a JSON string, so its quotes are stripped to leave the bare hash.
        return http("GET", "users/" + user + "/password.json", null).replace("\"", "");
    }

    private static String submit(Register register, String user, String pass, int errorField) {
        return fill(register, user, pass, R.id.registerButton, errorField);
    }

    private static String login(Login login, String user, String pass, int errorField) {
        return fill(login, user, pass, R.id.loginButton, errorField);
    }

    /** Fills in the form, presses its button and answers the error that the field shows. */
    private static String fill(Activity form, String user, String pass, int button, int errorField) {
        ((EditText) form.findViewById(R.id.username)).setText(user);
        ((EditText) form.findViewById(R.id.password)).setText(pass);
        ((EditText) form.findViewById(R.id.username)).setError(null);
        ((EditText) form.findViewById(R.id.password)).setError(null);
        // Both errors were cleared just before, so the error read next comes only from this
        // click's validation.
        form.findViewById(button).performClick();
        CharSequence error = ((EditText) form.findViewById(errorField)).getError();
        return error == null ? null : error.toString();
    }

    private static String next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so consecutive calls see
        // successive starts; it fails when nothing was started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Runs the main looper, where Volley and the Firebase stand-in deliver, until the condition holds. */
    private static void await(Callable<Boolean> condition) throws Exception {
        // At most 100 rounds of 50 ms, about five seconds, before the final assertion fails.
        for (int i = 0; i < 100 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.call());
    }

    private String http(String method, String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(db + "/" + path).openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws on an error status, so a failing request fails the test.
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
