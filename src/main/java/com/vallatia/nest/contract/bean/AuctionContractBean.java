/*
 * A plain holder for one auction contract row, filled either through the 23-argument constructor
 * or through the no-argument constructor plus setters. DBUtil.queryAuctionContractsByOffset
 * returns these rows, and AuctionFragment shows them through AuctionAdapter. Neither equals nor
 * hashCode is overridden, so list lookups such as containsAll compare by identity. Apart from the
 * id and versionCode, every value is kept as a String, so any arithmetic or comparison needs
 * parsing by the caller.
 */
package com.vallatia.nest.contract.bean;

/**
 * 拍卖合约bean
 */
public class AuctionContractBean {
    /**
     * A boxed Long, so unlike versionCode it can be null, which is what the no-argument
     * constructor leaves it as.
     */
    private Long contractId;

    private String contractAddress;

    /**
     * Amounts, prices and counts such as this one are held as text; nothing here checks that they
     * parse as numbers.
     */
    private String auctionTokenAmount;

    private String biddingTokenPrice;

    private String auctionTimeLong;

    private String contractState;

    private String biddingPriceNow;

    private String biddingAddressNow;

    private String endTime;

    private String jackpotNest;

    private String biddingTimes;

    private String serviceChargeHistory;

    private String personalReward;

    private String auctionAddress;

    private String contractType;

    private String auctionToken;

    private String paymentToken;

    private String createTime;

    private String jackpotLatest;

    /**
     * Kept as a String, not a boolean; which text counts as true is decided by whoever reads it.
     */
    private String auctionReceivebool;

    private String biddingReceivebool;

    private String servicePlus;

    /**
     * The only primitive field; it defaults to 0 when the no-argument constructor is used.
     */
    private int versionCode;

    /**
     * Arguments are positional and follow the field order. Most of them are adjacent Strings, so
     * two swapped values still compile and end up in the wrong fields without any error.
     */
    public AuctionContractBean(Long contractId, String contractAddress, String auctionTokenAmount, String biddingTokenPrice, String auctionTimeLong, String contractState, String biddingPriceNow, String biddingAddressNow, String endTime, String jackpotNest, String biddingTimes, String serviceChargeHistory, String personalReward, String auctionAddress, String contractType, String auctionToken, String paymentToken, String createTime, String jackpotLatest, String auctionReceivebool, String biddingReceivebool, String servicePlus,int versionCode) {
        this.contractId = contractId;
        this.contractAddress = contractAddress;
        this.auctionTokenAmount = auctionTokenAmount;
        this.biddingTokenPrice = biddingTokenPrice;
        this.auctionTimeLong = auctionTimeLong;
        this.contractState = contractState;
        this.biddingPriceNow = biddingPriceNow;
        this.biddingAddressNow = biddingAddressNow;
        this.endTime = endTime;
        this.jackpotNest = jackpotNest;
        this.biddingTimes = biddingTimes;
        this.serviceChargeHistory = serviceChargeHistory;
        this.personalReward = personalReward;
        this.auctionAddress = auctionAddress;
        this.contractType = contractType;
        this.auctionToken = auctionToken;
        this.paymentToken = paymentToken;
        this.createTime = createTime;
        this.jackpotLatest = jackpotLatest;
        this.auctionReceivebool = auctionReceivebool;
        this.biddingReceivebool = biddingReceivebool;
        this.servicePlus=servicePlus;
        this.versionCode=versionCode;
    }

    /**
     * Leaves every String and contractId null and versionCode at 0 until setters fill them.
     */
    public AuctionContractBean() {
    }

    /**
     * The getters and setters below read and write their fields directly, with no checks, and
     * setters accept null.
     */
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

    public String getAuctionTokenAmount() {
        return auctionTokenAmount;
    }

    public void setAuctionTokenAmount(String auctionTokenAmount) {
        this.auctionTokenAmount = auctionTokenAmount;
    }

    public String getBiddingTokenPrice() {
        return biddingTokenPrice;
    }

    public void setBiddingTokenPrice(String biddingTokenPrice) {
        this.biddingTokenPrice = biddingTokenPrice;
    }

    public String getAuctionTimeLong() {
        return auctionTimeLong;
    }

    public void setAuctionTimeLong(String auctionTimeLong) {
        this.auctionTimeLong = auctionTimeLong;
    }

    public String getContractState() {
        return contractState;
    }

    public void setContractState(String contractState) {
        this.contractState = contractState;
    }

    public String getBiddingPriceNow() {
        return biddingPriceNow;
    }

    public void setBiddingPriceNow(String biddingPriceNow) {
        this.biddingPriceNow = biddingPriceNow;
    }

    public String getBiddingAddressNow() {
        return biddingAddressNow;
    }

    public void setBiddingAddressNow(String biddingAddressNow) {
        this.biddingAddressNow = biddingAddressNow;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getJackpotNest() {
        return jackpotNest;
    }

    public void setJackpotNest(String jackpotNest) {
        this.jackpotNest = jackpotNest;
    }

    public String getBiddingTimes() {
        return biddingTimes;
    }

    public void setBiddingTimes(String biddingTimes) {
        this.biddingTimes = biddingTimes;
    }

    public String getServiceChargeHistory() {
        return serviceChargeHistory;
    }

    public void setServiceChargeHistory(String serviceChargeHistory) {
        this.serviceChargeHistory = serviceChargeHistory;
    }

    public String getPersonalReward() {
        return personalReward;
    }

    public void setPersonalReward(String personalReward) {
        this.personalReward = personalReward;
    }

    public String getAuctionAddress() {
        return auctionAddress;
    }

    public void setAuctionAddress(String auctionAddress) {
        this.auctionAddress = auctionAddress;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public String getAuctionToken() {
        return auctionToken;
    }

    public void setAuctionToken(String auctionToken) {
        this.auctionToken = auctionToken;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getJackpotLatest() {
        return jackpotLatest;
    }

    public void setJackpotLatest(String jackpotLatest) {
        this.jackpotLatest = jackpotLatest;
    }

    public String getAuctionReceivebool() {
        return auctionReceivebool;
    }

    public void setAuctionReceivebool(String auctionReceivebool) {
        this.auctionReceivebool = auctionReceivebool;
    }

    public String getBiddingReceivebool() {
        return biddingReceivebool;
    }

    public void setBiddingReceivebool(String biddingReceivebool) {
        this.biddingReceivebool = biddingReceivebool;
    }

    public String getServicePlus() {
        return servicePlus;
    }

    public void setServicePlus(String servicePlus) {
        this.servicePlus = servicePlus;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
