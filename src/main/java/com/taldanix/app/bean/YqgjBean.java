package com.taldanix.app.bean;

/**
 * 怀孕工具文章，字段与推荐文章相同
 */
public class YqgjBean extends JpwzBean {
}
