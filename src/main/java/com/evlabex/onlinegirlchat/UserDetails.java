/*
 * Static strings shared across the app, each starting empty.
 */
package com.evlabex.onlinegirlchat;

public class UserDetails {

    static String username = "";
    static String password = "";
    static String chatWith = "";
}
