// Stand-in for the Firebase client (see Firebase.java): the error a listener is told of.
package com.firebase.client;

public class FirebaseError {
}
