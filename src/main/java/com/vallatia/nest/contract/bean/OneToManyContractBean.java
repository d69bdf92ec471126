/*
 * Holds one one-to-many loan contract as a mutable record. The all-fields constructor fills every
 * column in declaration order, and the no-argument one leaves them unset. Each field has a plain
 * getter and setter with no checks or conversion. Figures stay strings, so any arithmetic or
 * ordering must parse them first. Only contractId, isReceived and versionCode are not String,
 * which gives them different unset values.
 */
package com.vallatia.nest.contract.bean;

/**
 * 一对多借贷合约 (table ONE_TO_MANY_CONTRACT_BEAN): figures as the chain gives them, kept as text;
 * investAmount and isReceived are the current wallet's.
 */
public class OneToManyContractBean {
    /**
     * Null until set, as a Long; unboxing it into a long when null throws NullPointerException.
     */
    private Long contractId;

    private String contractAddress;

    /**
     * Kept as text, so a state test is a string comparison; "0".equals(getContractState()) stays
     * false instead of throwing when the field is null.
     */
    private String contractState;

    private String borrowerAddress;

    /**
     * Raw figure as text, like the other amounts here. Compared as strings, "10" orders before
     * "9", so parse before ordering or summing.
     */
    private String amount;

    private String cycle;

    private String interest;

    private String mortgage;

    private String waitEndTime;

    private String endTime;

    private String borrowerPayable;

    private String expiryTime;

    private String createTime;

    private String serviceCharge;

    private String allLender;

    private String trueLender;

    private String contractType;

    private String borrowerToken;

    private String lenderToken;

    /**
     * Belongs to the wallet the record was built for, unlike the contract-wide figures. After a
     * wallet change it describes the previous wallet until it is set again.
     */
    private String investAmount;

    /**
     * A Boolean wrapper with three values: null, true and false. An if on getIsReceived() unboxes
     * and throws on null, while Boolean.TRUE.equals treats null like false.
     */
    private Boolean isReceived;

    private String hadInvest;

    private String hadReceived;

    private String unitBorrowAmount;

    private String unitLenderAmount;

    private String unitBorrowPayable;

    private String waitTime;

    private String otherNest;

    /**
     * A primitive, so it reads 0 rather than null when never set.
     */
    private int versionCode;

    /**
     * Takes twenty-nine positional parameters in field declaration order, twenty-six of them
     * String. Exchanging two adjacent strings, such as allLender and trueLender, still compiles
     * and silently stores each in the other's field.
     */
    public OneToManyContractBean(Long contractId, String contractAddress, String contractState, String borrowerAddress, String amount, String cycle, String interest, String mortgage, String waitEndTime, String endTime, String borrowerPayable, String expiryTime, String createTime, String serviceCharge, String allLender, String trueLender, String contractType, String borrowerToken, String lenderToken, String investAmount, Boolean isReceived, String hadInvest, String hadReceived, String unitBorrowAmount, String unitLenderAmount, String unitBorrowPayable, String waitTime, String otherNest, int versionCode) {
        this.contractId = contractId;
        this.contractAddress = contractAddress;
        this.contractState = contractState;
        this.borrowerAddress = borrowerAddress;
        this.amount = amount;
        this.cycle = cycle;
        this.interest = interest;
        this.mortgage = mortgage;
        this.waitEndTime = waitEndTime;
        this.endTime = endTime;
        this.borrowerPayable = borrowerPayable;
        this.expiryTime = expiryTime;
        this.createTime = createTime;
        this.serviceCharge = serviceCharge;
        this.allLender = allLender;
        this.trueLender = trueLender;
        this.contractType = contractType;
        this.borrowerToken = borrowerToken;
        this.lenderToken = lenderToken;
        this.investAmount = investAmount;
        this.isReceived = isReceived;
        this.hadInvest = hadInvest;
        this.hadReceived = hadReceived;
        this.unitBorrowAmount = unitBorrowAmount;
        this.unitLenderAmount = unitLenderAmount;
        this.unitBorrowPayable = unitBorrowPayable;
        this.waitTime = waitTime;
        this.otherNest = otherNest;
        this.versionCode = versionCode;
    }

    /**
     * Leaves every String, contractId and isReceived null and versionCode 0; callers fill the bean
     * through the setters.
     */
    public OneToManyContractBean() {
    }

    public Long getContractId() {
        return contractId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public String getContractAddress() {
        return contractAddress;
    }

    public void setContractAddress(String contractAddress) {
        this.contractAddress = contractAddress;
    }

    public String getContractState() {
        return contractState;
    }

    public void setContractState(String contractState) {
        this.contractState = contractState;
    }

    public String getBorrowerAddress() {
        return borrowerAddress;
    }

    public void setBorrowerAddress(String borrowerAddress) {
        this.borrowerAddress = borrowerAddress;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getMortgage() {
        return mortgage;
    }

    public void setMortgage(String mortgage) {
        this.mortgage = mortgage;
    }

    public String getWaitEndTime() {
        return waitEndTime;
    }

    public void setWaitEndTime(String waitEndTime) {
        this.waitEndTime = waitEndTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getBorrowerPayable() {
        return borrowerPayable;
    }

    public void setBorrowerPayable(String borrowerPayable) {
        this.borrowerPayable = borrowerPayable;
    }

    public String getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getAllLender() {
        return allLender;
    }

    public void setAllLender(String allLender) {
        this.allLender = allLender;
    }

    public String getTrueLender() {
        return trueLender;
    }

    public void setTrueLender(String trueLender) {
        this.trueLender = trueLender;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public String getBorrowerToken() {
        return borrowerToken;
    }

    public void setBorrowerToken(String borrowerToken) {
        this.borrowerToken = borrowerToken;
    }

    public String getLenderToken() {
        return lenderToken;
    }

    public void setLenderToken(String lenderToken) {
        this.lenderToken = lenderToken;
    }

    /**
     * Returns the stored text unparsed, or null when it was never set.
     */
    public String getInvestAmount() {
        return investAmount;
    }

    public void setInvestAmount(String investAmount) {
        this.investAmount = investAmount;
    }

    /**
     * Returns the wrapper itself, so callers also receive the null state.
     */
    public Boolean getIsReceived() {
        return isReceived;
    }

    /**
     * Accepts null, which puts the flag back to the state the empty constructor leaves.
     */
    public void setIsReceived(Boolean isReceived) {
        this.isReceived = isReceived;
    }

    public String getHadInvest() {
        return hadInvest;
    }

    public void setHadInvest(String hadInvest) {
        this.hadInvest = hadInvest;
    }

    public String getHadReceived() {
        return hadReceived;
    }

    public void setHadReceived(String hadReceived) {
        this.hadReceived = hadReceived;
    }

    public String getUnitBorrowAmount() {
        return unitBorrowAmount;
    }

    public void setUnitBorrowAmount(String unitBorrowAmount) {
        this.unitBorrowAmount = unitBorrowAmount;
    }

    public String getUnitLenderAmount() {
        return unitLenderAmount;
    }

    public void setUnitLenderAmount(String unitLenderAmount) {
        this.unitLenderAmount = unitLenderAmount;
    }

    public String getUnitBorrowPayable() {
        return unitBorrowPayable;
    }

    public void setUnitBorrowPayable(String unitBorrowPayable) {
        this.unitBorrowPayable = unitBorrowPayable;
    }

    public String getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(String waitTime) {
        this.waitTime = waitTime;
    }

    public String getOtherNest() {
        return otherNest;
    }

    public void setOtherNest(String otherNest) {
        this.otherNest = otherNest;
    }

    /**
     * Never null; 0 on a bean from the empty constructor unless set.
     */
    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
