package com.velrania.fyapp.data.bean;

import com.feimeng.fdroid.utils.SP;
import com.google.gson.Gson;

/**
 * The place the user is in, kept in the "place" setting as JSON; districtCode is the code the
 * local channels send.
 */
public class Place {
    public String name;
    public String districtCode;

    /** The stored place, or null while none is stored. */
    public static Place get() {
        String json = SP.get("place", (String) null);
        return json == null ? null : new Gson().fromJson(json, Place.class);
    }

    public String getUseCode() {
        return districtCode;
    }
}
