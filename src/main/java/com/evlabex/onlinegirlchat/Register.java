/*
 * Runs the account-registration screen. Each click checks the typed username and password against
 * the rules below and shows the first error found. If the input is valid, it fetches only the
 * existing user keys from the Firebase REST endpoint through a Volley GET. It then writes a salted
 * password hash under the new username, unless that key already exists. Interstitial ads are shown
 * or requested at each user action. The Volley queue is created on the first valid submission and
 * stopped when the activity is destroyed.
 */
package com.evlabex.onlinegirlchat;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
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
import com.firebase.client.Firebase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class Register extends Activity {

    InterstitialAd ad;
    Admanager adManager;

    EditText username;
    EditText password;
    Button registerButton;
    TextView login;

    /**
     * These are set on every register click and read again later, inside the asynchronous response
     * callback.
     */
    String user;
    String pass;

    private AdView mAdView;

    /**
     * Stays null until the first submission that passes validation, so onDestroy checks for null
     * before stopping it.
     */
    RequestQueue rQueue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        // The same pattern repeats at every user action below: show the interstitial returned by
        // Admanager.getAd() if it is loaded, otherwise build a new Admanager for the ad unit and
        // call createAd.
        ad = Admanager.getAd();
        if (ad.isLoaded()){
            ad.show();
        }
        else {
            adManager = new Admanager(Register.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            adManager.createAd();
        }

        mAdView = findViewById(R.id.ad_view);

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        username = findViewById(R.id.username);
        password = findViewById(R.id.password);
        registerButton = findViewById(R.id.registerButton);
        login = findViewById(R.id.login);

        // This must run before the new Firebase(...) call in the response listener, which writes
        // the account.
        Firebase.setAndroidContext(this);



        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(Register.this, Login.class));

                ad = Admanager.getAd();
                if (ad.isLoaded()){
                    ad.show();
                }
                else {
                    adManager = new Admanager(Register.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                    adManager.createAd();
                }


            }
        });

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                user = username.getText().toString();
                pass = password.getText().toString();


                // The checks run in a fixed order and only the first failure is reported: blank
                // username, blank password, username characters, username length, password length.
                if (user.equals("")){
                    username.setError("can't be blank");

                    ad = Admanager.getAd();
                    if (ad.isLoaded()){
                        ad.show();
                    }
                    else {
                        adManager = new Admanager(Register.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                        adManager.createAd();
                    }
                }
                else if (pass.equals("")){
                    password.setError("can't be blank");

                    ad = Admanager.getAd();
                    if (ad.isLoaded()){
                        ad.show();
                    }
                    else {
                        adManager = new Admanager(Register.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                        adManager.createAd();
                    }
                }
                else if (!user.matches("[A-Za-z0-9]+")){
                    username.setError("only alphabet or number allowed");

                    ad = Admanager.getAd();
                    if (ad.isLoaded()){
                        ad.show();
                    }
                    else {
                        adManager = new Admanager(Register.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                        adManager.createAd();
                    }
                }
                else if (user.length()<5){
                    username.setError("at least 5 characters long");

                    ad = Admanager.getAd();
                    if (ad.isLoaded()){
                        ad.show();
                    }
                    else {
                        adManager = new Admanager(Register.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                        adManager.createAd();
                    }
                }
                else if (pass.length()<5){
                    password.setError("at least 5 characters long");

                    ad = Admanager.getAd();
                    if (ad.isLoaded()){
                        ad.show();
                    }
                    else {
                        adManager = new Admanager(Register.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                        adManager.createAd();
                    }
                }
                else {
                    final ProgressDialog pd = new ProgressDialog(Register.this);
                    pd.setMessage("Loading......");
                    pd.show();

                    // The shallow query makes the REST API return only the top-level keys of
                    // /users, each mapped to true, for example {"alice1":true}. Full user records
                    // are not downloaded.
                    String url = getString(R.string.firebase_database_url) + "/users.json?shallow=true";

                    StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String s) {

                            Firebase reference = new Firebase(getString(R.string.firebase_database_url) + "/users");

                            // The REST API returns the literal body "null" when /users has no data
                            // yet, as on the very first registration.
                            if (s.equals("null")) {
                                reference.child(user).setValue(account(pass));
                                Toast.makeText(Register.this, "registration successful", Toast.LENGTH_LONG).show();
                            }
                            else {
                                try {
                                    JSONObject obj = new JSONObject(s);

                                    // The lookup is an exact, case-sensitive key match, so
                                    // "Alice1" and "alice1" count as different users.
                                    if (!obj.has(user)) {
                                        reference.child(user).setValue(account(pass));
                                        Toast.makeText(Register.this, "registration successful", Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(Register.this, "username already exists", Toast.LENGTH_LONG).show();
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            // Every path through onResponse reaches this line, including the
                            // parse-failure path.
                            pd.dismiss();
                        }

                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {

                            // On a network or HTTP error, no account is written.
                            System.out.println("" + volleyError);
                            Toast.makeText(Register.this, "registration failed", Toast.LENGTH_LONG).show();
                            pd.dismiss();
                        }
                    });

                    if (rQueue == null) {
                        rQueue = Volley.newRequestQueue(Register.this);
                    }
                    rQueue.add(request);

                }

            }
        });

    }

    @Override
    public void onBackPressed() {
        // The activity finishes before Login starts, so Register does not stay on the back stack.
        finish();

        ad = Admanager.getAd();
        if (ad.isLoaded()){
            ad.show();
        }
        else {
            adManager = new Admanager(Register.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            adManager.createAd();
        }
        startActivity(new Intent(Register.this, Login.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rQueue != null) {
            rQueue.stop();
        }
    }

    /** The stored form of a password: a random salt and the password's PBKDF2 hash with that salt. */
    static Map<String, String> account(String pass) {
        Map<String, String> account = new HashMap<String, String>();
        // The salt is 128 random bits written in hex. BigInteger drops leading zeros, so the salt
        // can be shorter than 32 hex digits.
        account.put("salt", new BigInteger(128, new SecureRandom()).toString(16));
        // The salt string stored here is exactly the one passed to hash(), so keeping both lets
        // the same hash be recomputed from a typed password.
        account.put("password", hash(pass, account.get("salt")));
        return account;
    }

    /**
     * Derives a hex key from the password and salt using PBKDF2 with HMAC-SHA1, 10000 iterations
     * and a 160-bit key length.
     */
    static String hash(String pass, String salt) {
        try {
            // The salt bytes come from getBytes(), which uses the platform default charset. A
            // 160-bit key is 20 bytes long.
            PBEKeySpec spec = new PBEKeySpec(pass.toCharArray(), salt.getBytes(), 10000, 160);
            // Signum 1 keeps the number non-negative. The hex output has no leading zeros, so it
            // is at most 40 digits.
            return new BigInteger(1, SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded()).toString(16);
        } catch (GeneralSecurityException e) {
            // The checked exception is wrapped unchecked. It reaches the calling click callback,
            // which does not catch it.
            throw new RuntimeException(e);
        }
    }

}
