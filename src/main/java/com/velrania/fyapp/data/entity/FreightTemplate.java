package com.velrania.fyapp.data.entity;

/**
 * One freight template of v3/goods/freight/template; no member is read yet.
 */
public class FreightTemplate {
}
