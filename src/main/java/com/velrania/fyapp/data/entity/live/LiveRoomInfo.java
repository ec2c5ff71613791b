package com.velrania.fyapp.data.entity.live;

/**
 * Reply of live/room; no member is read yet.
 */
public class LiveRoomInfo {
}
