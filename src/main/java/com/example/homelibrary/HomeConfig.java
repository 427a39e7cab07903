/*
 * Holds the route path string for the home module's main activity.
 */
package com.example.homelibrary;

public class HomeConfig {

    public static class HomeLib{
        public static final String MainActivity = "/home_activity/MainActivity";
    }
}
