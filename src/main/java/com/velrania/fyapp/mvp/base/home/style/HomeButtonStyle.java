package com.velrania.fyapp.mvp.base.home.style;

/** One button of the home navigation bar. */
public class HomeButtonStyle {
    /** Which tab the button shows: "1" index, "2" find, "3" store, "4" mine. */
    public String display;
}
