/*
 * Holds one expense record as five strings. Expences_Deduction builds it with the push key as its
 * id, writes it under "Expences" and reads it back through the getters to fill each list row.
 */
package com.zu.feedepartments.feedepartmentzu.expenses_deducation;

public class Expences {

    private String expenceId;
    private String expenceName;
    /**
     * The amount is kept as typed text, for example "250", and is not a number.
     */
    private String totalUseAmount;
    private String useDate;
    private String bankName;

    /**
     * The empty constructor leaves all five fields null.
     */
    public Expences() {

    }

    public Expences(String expenceId, String expenceName, String totalUseAmount,
                    String useDate, String bankName) {
        this.expenceId = expenceId;
        this.expenceName = expenceName;
        this.totalUseAmount = totalUseAmount;
        this.useDate = useDate;
        this.bankName = bankName;
    }

    public String getExpenceId() {
        return expenceId;
    }

    public String getExpenceName() {
        return expenceName;
    }

    public String getTotalUseAmount() {
        return totalUseAmount;
    }

    public String getUseDate() {
        return useDate;
    }

    public String getBankName() {
        return bankName;
    }
}
