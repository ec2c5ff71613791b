/*
 * Serializable artist check result: introduction and agreement page URLs, status and refusal
 * reason.
 */
package com.velrania.fyapp.data.entity.artist;

import java.io.Serializable;

public class ArtistCheck implements Serializable {
    public String introUrl; // 介绍页地址
    public String agreementUrl; // 协议页地址
    public String status; // 状态
    public String reason; // 拒绝原因
}
