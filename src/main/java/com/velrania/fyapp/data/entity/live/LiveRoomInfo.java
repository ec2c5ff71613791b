package com.velrania.fyapp.data.entity.live;

import com.velrania.fyapp.data.entity.Share;
import com.velrania.fyapp.data.entity.User;

import java.util.List;

/**
 * Reply of live/room: the anchor, the spectators, the start time (epoch ms), the status ("2" live,
 * "3" ended) and what a share of the show sends.
 */
public class LiveRoomInfo {
    public User anchor;
    public List<User> spectators;
    public long startTime;
    public String status;
    public Share share;
}
