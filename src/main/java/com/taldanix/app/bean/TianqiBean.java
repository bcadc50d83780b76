/*
 * Serializable wrapper that holds a single Weatherinfo object behind a getter and setter.
 */
package com.taldanix.app.bean;

import java.io.Serializable;

/**
 * 根据json数据编写的天气实体类
 */
public class TianqiBean implements Serializable{
	private static final long serialVersionUID = 1L;
	private Weatherinfo weatherinfo;
    public Weatherinfo getWeatherinfo() {
		return weatherinfo;
	}
	public void setWeatherinfo(Weatherinfo weatherinfo) {
		this.weatherinfo = weatherinfo;
	}
}
