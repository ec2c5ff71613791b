package com.velrania.fyapp.data.entity;

/**
 * Reply of artist/card; no member is read yet.
 */
public class ArtistCard {
}
