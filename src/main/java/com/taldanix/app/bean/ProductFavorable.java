/*
 * Holds one bank activity record as eighteen string properties, each with a getter and setter that
 * store and return the value unchanged and apply no checks. Fields and accessors are interleaved
 * in the body, so some fields are declared below code that uses them, which Java allows. The
 * nested Property enum only supplies integer codes, and no field here is typed by it.
 */
package com.taldanix.app.bean;

import java.io.Serializable;

public class ProductFavorable implements Serializable {

    /**
     * The codes are explicit and skip 3 and 4: getValue gives 1, 2 and 5, while ordinal() gives 0,
     * 1 and 2. Any code that needs these numbers must call getValue rather than rely on position.
     */
    public enum Property {
        BANK(1), AREA(2), MERCHANTS(5);
        private Integer value;

        Property(Integer value) {
            this.value = value;
        }

        public Integer getValue() {
            return value;
        }
    }

    /**
     * A fixed serialVersionUID keeps older serialized records loadable after compatible field
     * changes; newly added fields load as null.
     */
    private static final long serialVersionUID = -1384106567646082680L;
    private String id;
    private String bank_name;// 银行名称
    private String activity_name; // 活动名称
    private String activity_area;// 活动区域
    private String activity_address;// 优惠地址
    private String activity_card;// 参加活动的银行卡种类
    private String activity_pic_path;// 活动图片路径
    private String activity_pic_name;// 活动图片名称
    /**
     * bank_id and bank_name are independent fields with no link enforced, so setting one leaves
     * the other as it was.
     */
    private String bank_id;// 银行id
    /**
     * This string is never interpreted here; whatever text is set is returned as is.
     */
    private String is_favorites;// 是否收藏
    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }
    /**
     * Although the listed types are numbers, this is a String, and no mapping to those codes is
     * done in this class.
     */
    private String activity_type;// 活动优惠方式 1:优惠;2:礼品;3:节假日礼品;4:其它买一赠一
    private String gift_type;// 礼品
    private String activity_merchants;// 参与活动的商户
    private String url;	// 指向的地址链接
    private String tel;	// 电话

    public String getIs_favorites() {
        return is_favorites;
    }

    public void setIs_favorites(String is_favorites) {
        this.is_favorites = is_favorites;
    }

    public String getActivity_address() {
        return activity_address;
    }

    public void setActivity_address(String activity_address) {
        this.activity_address = activity_address;
    }

    /**
     * There are three separate background paths, not a list. Each reads null until its setter
     * runs, so a record may carry fewer than three.
     */
    private String bg1_path;// 第1张背景图
    private String bg2_path;// 第2张背景图
    private String bg3_path;// 第3张背景图
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getActivity_type() {
        return activity_type;
    }

    /**
     * Any text is accepted, including a value outside the listed types such as "9" or " 1", and it
     * is stored unchanged.
     */
    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public String getGift_type() {
        return gift_type;
    }

    public void setGift_type(String gift_type) {
        this.gift_type = gift_type;
    }

    public String getActivity_merchants() {
        return activity_merchants;
    }

    public void setActivity_merchants(String activity_merchants) {
        this.activity_merchants = activity_merchants;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getActivity_card() {
        return activity_card;
    }

    public void setActivity_card(String activity_card) {
        this.activity_card = activity_card;
    }

    public String getActivity_pic_path() {
        return activity_pic_path;
    }

    public void setActivity_pic_path(String activity_pic_path) {
        this.activity_pic_path = activity_pic_path;
    }

    public String getActivity_pic_name() {
        return activity_pic_name;
    }

    public void setActivity_pic_name(String activity_pic_name) {
        this.activity_pic_name = activity_pic_name;
    }

    public String getActivity_area() {
        return activity_area;
    }

    public void setActivity_area(String activity_area) {
        this.activity_area = activity_area;
    }

    public String getUrl() {
        return url;
    }

    /**
     * url and tel are plain strings, with no format check on either.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getBg1_path() {
        return bg1_path;
    }

    public void setBg1_path(String bg1_path) {
        this.bg1_path = bg1_path;
    }

    public String getBg2_path() {
        return bg2_path;
    }

    public void setBg2_path(String bg2_path) {
        this.bg2_path = bg2_path;
    }

    public String getBg3_path() {
        return bg3_path;
    }

    public void setBg3_path(String bg3_path) {
        this.bg3_path = bg3_path;
    }

}
