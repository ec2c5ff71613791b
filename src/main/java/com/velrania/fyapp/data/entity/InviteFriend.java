package com.velrania.fyapp.data.entity;

/**
 * Reply of static/json/invite.json; no member is read yet.
 */
public class InviteFriend {
}
