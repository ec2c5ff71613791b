package com.velrania.fyapp.data.entity.live;

/**
 * Reply of live/status; no member is read yet.
 */
public class LiveStatus {
}
