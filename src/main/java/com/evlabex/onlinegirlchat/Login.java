/*
 * Checks a user name and password against the account stored in the database and, when they match,
 * records both in UserDetails and opens the user list; a link opens registration instead. The
 * login click rejects blank fields on the screen, then GETs the user's record over the database's
 * REST interface through a Volley queue that is created on first use and stopped when the activity
 * is destroyed. The reply is compared on the main thread, where the progress dialog is also
 * dismissed on every outcome.
 */
package com.evlabex.onlinegirlchat;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

public class Login extends Activity {

    TextView register;
    EditText username;
    EditText password;
    Button loginButton;

    String user;
    String pass;

    RequestQueue rQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        register = findViewById(R.id.register);
        username = findViewById(R.id.username);
        password = findViewById(R.id.password);
        loginButton = findViewById(R.id.loginButton);

        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Login.this, Register.class));
            }
        });

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                user = username.getText().toString();
                pass = password.getText().toString();

                if (user.equals("")) {
                    username.setError("can't be blank");
                }
                else if (pass.equals("")) {
                    password.setError("can't be blank");
                }
                else {
                    final ProgressDialog pd = new ProgressDialog(Login.this);
                    pd.setMessage("Loading......");
                    pd.show();

                    // Uri.encode escapes characters such as spaces or slashes so the name stays
                    // one path segment; for user alice the URL ends in /users/alice.json.
                    String url = getString(R.string.firebase_database_url) + "/users/" + Uri.encode(user) + ".json";

                    StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String s) {

                            // The REST interface answers the literal text null for a path that
                            // holds no data, which here means there is no such account.
                            if (s.equals("null")) {
                                Toast.makeText(Login.this, "user not found", Toast.LENGTH_LONG).show();
                            }
                            else {
                                try {
                                    JSONObject obj = new JSONObject(s);

                                    // A record with a salt stores Register.hash of password and
                                    // salt, so the typed password is hashed the same way before
                                    // comparing; a record without a salt is compared with the
                                    // typed text as it is.
                                    if ((obj.has("salt") ? Register.hash(pass, obj.getString("salt")) : pass).equals(obj.getString("password"))) {
                                        UserDetails.username = user;
                                        UserDetails.password = pass;
                                        startActivity(new Intent(Login.this, Users.class));
                                    } else {
                                        Toast.makeText(Login.this, "incorrect password", Toast.LENGTH_LONG).show();
                                    }

                                } catch (JSONException e) {
                                    // A reply that is not a JSON object, or has no password field,
                                    // ends here with no message to the user, but the dialog is
                                    // still dismissed below.
                                    e.printStackTrace();
                                }
                            }

                            pd.dismiss();
                        }

                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {

                            System.out.println("" + volleyError);
                            Toast.makeText(Login.this, "login failed", Toast.LENGTH_LONG).show();
                            pd.dismiss();
                        }
                    });

                    // One queue is reused for every login attempt made from this screen.
                    if (rQueue == null) {
                        rQueue = Volley.newRequestQueue(Login.this);
                    }
                    rQueue.add(request);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rQueue != null) {
            rQueue.stop();
        }
    }
}
