/*
 * One discount-button click, an id and a date kept as strings; Discount_Button_Clicked maps
 * database children into it.
 */
package com.zu.feedepartments.feedepartmentzu.discount;

public class DiscountButton {
    private String clickId;
    private String date;
    public DiscountButton(){}

    public DiscountButton(String clickId, String date) {
    this.clickId = clickId;
    this.date = date;
    }

    public String getClickId() {
        return clickId;
    }

    public String getDate() {
        return date;
    }
}
