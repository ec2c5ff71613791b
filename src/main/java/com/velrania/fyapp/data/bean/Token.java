package com.velrania.fyapp.data.bean;

/** What login answers: the token later requests carry, and the user's nickname. */
public class Token {
    public String token;
    public String nickname;
}
