package com.velrania.fyapp.data.bean;

/**
 * One splash ad of legacy/ad/splash; no member is read yet.
 */
public class Splash {
}
