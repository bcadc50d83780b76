package com.taldanix.app.calendarroll;

/**
 * 这是滚轮的接口类 ,要根据需求去 实现,各种方法
 */
public interface WheelAdapter {
    /**
     * 获取数据列表的条数
     * @return the items count
     */
    int getItemsCount();
    
    /**
     * 根据positiion 即下标 获取 Item 对象
     * @param index the item index
     * @return the item or null
     */
    String getItem(int index);
    
    /**
     * 获取最长的字符串长度
     * Gets maximum item length. It is used to determine the wheel width. 
     * If -1 is returned there will be used the default wheel width.
     * @return the maximum item length or -1
     */
    int getMaximumLength();
}
