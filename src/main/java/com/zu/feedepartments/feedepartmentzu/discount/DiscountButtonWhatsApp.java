/*
 * Same shape as DiscountButton with an added name: three strings set once by the full constructor
 * and exposed only through getters; the no-argument constructor leaves them null.
 */
package com.zu.feedepartments.feedepartmentzu.discount;

public class DiscountButtonWhatsApp {
    private String clickId;
    private String name;
    private String date;
    public DiscountButtonWhatsApp(){}

    public DiscountButtonWhatsApp(String clickId, String name, String date) {
        this.clickId = clickId;
        this.name = name;
        this.date = date;
    }

    public String getClickId() {
        return clickId;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }
}
