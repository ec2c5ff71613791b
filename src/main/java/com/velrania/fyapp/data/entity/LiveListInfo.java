package com.velrania.fyapp.data.entity;

/**
 * One entry of live/list; no member is read yet.
 */
public class LiveListInfo {
}
