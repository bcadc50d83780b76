package com.taldanix.app.bean;

/**
 * 天气信息
 */
public class Weatherinfo {
}
