package com.solrotro.bonusapp.data.input.card.mtv;

/**
 * Request data of the motor vehicle tax debt of a plate for a year.
 */
public class MTVDebtInfoInputData {

    private String debtYear;
    private String plateNo;

    public void setDebtYear(String debtYear) {
        this.debtYear = debtYear;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }
}
