// Stand-in for the Firebase client, whose database server can't be had here. It speaks the
// database's REST face (GET and PUT of <path>.json), as the replacement server in stubs/dbserver does,
// off the main thread as a phone requires, and hands what it reads to the main thread.
package com.firebase.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class Firebase {

    private static long lastPushId;

    private final String url;

    /**
     * This stub does nothing here, whereas the Firebase client needs this call to record the
     * Android context before use.
     */
    public static void setAndroidContext(Context context) {
    }

    public Firebase(String url) {
        this.url = url;
    }

    public Firebase child(String pathString) {
        return new Firebase(url + "/" + pathString);
    }

    /** A new child whose keys sort in the order they were made. */
    public Firebase push() {
        // This stub's push keys are decimal microsecond counts, unlike the Firebase client's
        // 20-character push ids.
        synchronized (Firebase.class) {
            lastPushId = Math.max(lastPushId + 1, System.currentTimeMillis() * 1000);
            return child(Long.toString(lastPushId));
        }
    }

    public void setValue(Object value) {
        Object json = JSONObject.wrap(value);
        final String body = json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    request("PUT", body);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /** Polls the location and calls onChildAdded on the main thread once for each child, in key order. */
    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        // This stub only polls and only ever calls onChildAdded; changes, removals, moves and
        // failed reads are never reported, whereas the Firebase client also calls the other
        // listener methods.
        final Handler main = new Handler(Looper.getMainLooper());
        Thread poller = new Thread(new Runnable() {
            @Override
            public void run() {
                Set<String> added = new HashSet<>();
                String previous = null;
                while (true) {
                    try {
                        String s = request("GET", null);
                        if (!s.equals("null")) {
                            JSONObject children = new JSONObject(s);
                            List<String> keys = new ArrayList<>();
                            for (Iterator<String> i = children.keys(); i.hasNext(); ) {
                                String key = i.next();
                                if (!added.contains(key)) {
                                    keys.add(key);
                                }
                            }
                            Collections.sort(keys);
                            for (String key : keys) {
                                final DataSnapshot snapshot = new DataSnapshot(children.get(key));
                                final String previousChild = previous;
                                main.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onChildAdded(snapshot, previousChild);
                                    }
                                });
                                added.add(key);
                                previous = key;
                            }
                        }
                    } catch (IOException | JSONException e) {
                        // the next poll tries again
                    }
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        });
        poller.setDaemon(true);
        poller.start();
        return listener;
    }

    private String request(String method, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url + ".json").openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
