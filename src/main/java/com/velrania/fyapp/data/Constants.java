package com.velrania.fyapp.data;

public class Constants {
    /** Where the app goes after the splash: the welcome pages on the first run, else home. */
    public enum START_MODE {
        WELCOME, HOME
    }
}
