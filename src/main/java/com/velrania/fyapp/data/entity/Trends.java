package com.velrania.fyapp.data.entity;

/**
 * One entry of celebrity/trends; no member is read yet.
 */
public class Trends {
}
