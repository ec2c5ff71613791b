package com.velrania.fyapp.data.entity;

/**
 * Reply of user/info; no member is read yet.
 */
public class RongUserInfo {
}
