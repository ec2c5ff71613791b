package com.velrania.fyapp.data.bean;

/** What login answers: the token later requests carry. */
public class Token {
    public String token;
}
