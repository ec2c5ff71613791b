package com.velrania.fyapp.module.pagestyle;

import java.util.ArrayList;
import java.util.List;

/** A configured page: its parts. */
public class Page {
    public List<Parts> parts = new ArrayList<>();

    public List<Parts> getParts() {
        return parts;
    }
}
