/*
 * Shows one conversation between UserDetails.username and UserDetails.chatWith and sends new
 * messages into it. onCreate must run after both names are set, since it builds two database
 * locations from them, one per direction. Each sent message is pushed to both locations, so each
 * side's own location holds the whole conversation. Messages reach the screen only through the
 * listener on reference1, so a sent message appears once that listener reports it back, not at the
 * click.
 */
package com.evlabex.onlinegirlchat;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.firebase.client.ChildEventListener;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;

import java.util.HashMap;
import java.util.Map;

public class Chat extends Activity {

    LinearLayout layout;
    ScrollView scrollView;
    EditText messageArea;
    Button sendButton;
    Firebase reference1;
    Firebase reference2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        layout = findViewById(R.id.layout1);
        scrollView = findViewById(R.id.scrollView);
        messageArea = findViewById(R.id.messageArea);
        sendButton = findViewById(R.id.sendButton);

        Firebase.setAndroidContext(this);
        String messages = getString(R.string.firebase_database_url) + "/messages/";
        // For username alice and chatWith bob12 this is .../messages/alice_bob12, and reference2
        // below is .../messages/bob12_alice.
        reference1 = new Firebase(messages + UserDetails.username + "_" + UserDetails.chatWith);
        reference2 = new Firebase(messages + UserDetails.chatWith + "_" + UserDetails.username);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String messageText = messageArea.getText().toString();

                // An empty field sends nothing, but text of only spaces still passes this check.
                if (!messageText.equals("")) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("message", messageText);
                    map.put("user", UserDetails.username);
                    // The same map goes under both paths so the partner's chat screen, which
                    // listens on its own path, receives it too.
                    reference1.push().setValue(map);
                    reference2.push().setValue(map);
                    messageArea.setText("");
                }
            }
        });

        reference1.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                Map map = (Map) dataSnapshot.getValue();
                String message = map.get("message").toString();
                String userName = map.get("user").toString();

                // The cast assumes each child is a map holding both the message and user keys; a
                // message whose user matches the logged-in name counts as this user's own.
                addMessageBox(message, userName.equals(UserDetails.username));
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
            }
        });
    }

    public void addMessageBox(String message, boolean mine) {
        TextView textView = new TextView(Chat.this);
        textView.setText(message);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // END places this user's messages on the right in a left-to-right layout, and START places
        // the partner's on the left.
        lp.gravity = mine ? Gravity.END : Gravity.START;
        textView.setLayoutParams(lp);

        layout.addView(textView);
        scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
