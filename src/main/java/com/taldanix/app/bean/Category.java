package com.taldanix.app.bean;

/**
 * 分类
 */
public class Category {
}
