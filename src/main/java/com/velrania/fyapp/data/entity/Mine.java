package com.velrania.fyapp.data.entity;

/**
 * Reply of user/mine; no member is read yet.
 */
public class Mine {
}
