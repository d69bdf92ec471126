/*
 * Holds one one-to-one loan contract as a mutable record with a plain getter and setter per field
 * and no checks. Every figure, address and state is a String, so the screen parses them when
 * showing them. BorrowLoanActivity reads amounts through the token helpers, and reads the cycle
 * and interest with BigDecimal. The all-fields constructor takes them in declaration order; the
 * empty one leaves them unset.
 */
package com.vallatia.nest.contract.bean;

/**
 * 一对一借贷合约 (table CONTRACT_BEAN): figures as the chain gives them, kept as text.
 */
public class ContractBean {
    private Long contractId;

    private String contractAddress;

    /**
     * Tested with "0".equals in showContract, so a null state is handled and reads as waiting for
     * a lender.
     */
    private String contractState;

    private String borrowerAddress;

    /**
     * When equal to BorrowLoanActivity's ZERO_ADDRESS, no lender is shown.
     */
    private String investorAddress;

    /**
     * Raw amount, scaled against lenderToken for display, as expire and actualAccount are.
     */
    private String amount;

    /**
     * Seconds as text; the screen rounds it up to whole days, and a non-numeric value makes new
     * BigDecimal throw.
     */
    private String cycle;

    /**
     * Ten times the per-mille daily rate: "5" is shown as 0.5 ‰/天.
     */
    private String interest;

    /**
     * Raw collateral amount, scaled against borrowerToken and shown for both the approve and
     * collateral steps.
     */
    private String mortgage;

    /**
     * "0" means the collateral step is done; any other text, or null, means it is still to do.
     */
    private String needMortgage;

    private String tokenAddress;

    private String expire;

    private String endTime;

    private String investmentTime;

    private String createTime;

    private String expiryTime;

    /**
     * Raw fee, scaled as for the ZERO_ADDRESS token and always labelled ETH.
     */
    private String serviceCharge;

    private String actualAccount;

    private String contractType;

    /**
     * Token address whose symbol and scaling apply to the collateral.
     */
    private String borrowerToken;

    /**
     * Token address whose symbol and scaling apply to amount, expire and actualAccount.
     */
    private String lenderToken;

    private int versionCode;

    /**
     * Takes twenty-two positional parameters, twenty of them String, so swapping two adjacent
     * figures still compiles; callers must keep declaration order.
     */
    public ContractBean(Long contractId, String contractAddress, String contractState, String borrowerAddress, String investorAddress, String amount, String cycle, String interest, String mortgage, String needMortgage, String tokenAddress, String expire, String endTime, String investmentTime, String createTime, String expiryTime, String serviceCharge, String actualAccount, String contractType, String borrowerToken, String lenderToken, int versionCode) {
        this.contractId = contractId;
        this.contractAddress = contractAddress;
        this.contractState = contractState;
        this.borrowerAddress = borrowerAddress;
        this.investorAddress = investorAddress;
        this.amount = amount;
        this.cycle = cycle;
        this.interest = interest;
        this.mortgage = mortgage;
        this.needMortgage = needMortgage;
        this.tokenAddress = tokenAddress;
        this.expire = expire;
        this.endTime = endTime;
        this.investmentTime = investmentTime;
        this.createTime = createTime;
        this.expiryTime = expiryTime;
        this.serviceCharge = serviceCharge;
        this.actualAccount = actualAccount;
        this.contractType = contractType;
        this.borrowerToken = borrowerToken;
        this.lenderToken = lenderToken;
        this.versionCode = versionCode;
    }

    /**
     * Leaves every String and contractId null and versionCode 0, so a bean made this way must be
     * filled before showContract reads it.
     */
    public ContractBean() {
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

    public String getInvestorAddress() {
        return investorAddress;
    }

    public void setInvestorAddress(String investorAddress) {
        this.investorAddress = investorAddress;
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

    public String getNeedMortgage() {
        return needMortgage;
    }

    public void setNeedMortgage(String needMortgage) {
        this.needMortgage = needMortgage;
    }

    public String getTokenAddress() {
        return tokenAddress;
    }

    public void setTokenAddress(String tokenAddress) {
        this.tokenAddress = tokenAddress;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getInvestmentTime() {
        return investmentTime;
    }

    public void setInvestmentTime(String investmentTime) {
        this.investmentTime = investmentTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getActualAccount() {
        return actualAccount;
    }

    public void setActualAccount(String actualAccount) {
        this.actualAccount = actualAccount;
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

    /**
     * Read three times per showContract call, once for the symbol and once for each scaled amount
     * through lent.
     */
    public String getLenderToken() {
        return lenderToken;
    }

    public void setLenderToken(String lenderToken) {
        this.lenderToken = lenderToken;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
