package com.velrania.fyapp.data.entity;

/**
 * One entry of message/system; no member is read yet.
 */
public class SystemMessage {
}
