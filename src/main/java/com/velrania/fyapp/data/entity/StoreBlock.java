package com.velrania.fyapp.data.entity;

/**
 * Reply of store/blocks; no member is read yet.
 */
public class StoreBlock {
}
