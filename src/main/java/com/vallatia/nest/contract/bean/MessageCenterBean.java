/*
 * Holds one transaction record as a mutable row with a plain getter and setter per field. The
 * STATUS_ constants are the values status takes, and MessageCenterAct turns them into text and
 * colour. msgStatus picks the row's label through the message_status_N strings. The all-fields
 * constructor covers every stored field but not empty, which stays false unless set.
 */
package com.vallatia.nest.contract.bean;

/**
 * 消息中心的交易记录 (table MESSAGE_CENTER_BEAN): one sent transaction of a wallet, stored when it is
 * sent and given its outcome when its receipt comes.
 */
public class MessageCenterBean {
    /** status: sent, no receipt yet */
    public static final int STATUS_PENDING = 1;
    /** status: mined and executed */
    public static final int STATUS_SUCCESS = 2;
    /** status: mined and reverted */
    public static final int STATUS_FAILED = 3;

    /**
     * Row key; being a Long, it can be null on a bean that has none yet.
     */
    private Long id;

    /** The wallet that sent it. */
    private String walletAddress;

    /** The local row of the contract it concerns, -1 when there is none (yet). */
    private Long contractId;

    private String txHash;

    /** Unix seconds, as text. */
    private String txCreateTime;

    /**
     * One of the STATUS_ constants; any other value, including the 0 left by the empty
     * constructor, is shown as pending.
     */
    private int status;

    /** What was done: 1 create, 2..8, 15..20 loan and auction steps, 21 mining, 22 prediction, 23 its reward. */
    private int msgStatus;

    private boolean isRead;

    private boolean isPending;

    /**
     * Passed unchanged to the detail screen, as are factoryContractAddress, the hash and the
     * amount.
     */
    private String contractAddress;

    private String factoryContractAddress;

    /**
     * Shown before tokenType with a space: "1.5" and "ETH" give "1.5 ETH". Both are text, so
     * nothing is scaled.
     */
    private String optionAmount;

    private String tokenType;

    /** 0 none, 1 one-to-many loan, 2 auction (or prediction). */
    private int kind;

    private String betTimes;

    private String predictAmount;

    /** Not stored: marks the placeholder row of an empty list. */
    private transient boolean empty;

    /**
     * Takes sixteen positional parameters; status and msgStatus are adjacent ints, so swapping
     * them compiles and shows the wrong kind and status.
     */
    public MessageCenterBean(Long id, String walletAddress, Long contractId, String txHash, String txCreateTime, int status, int msgStatus, boolean isRead, boolean isPending, String contractAddress, String factoryContractAddress, String optionAmount, String tokenType, int kind, String betTimes, String predictAmount) {
        this.id = id;
        this.walletAddress = walletAddress;
        this.contractId = contractId;
        this.txHash = txHash;
        this.txCreateTime = txCreateTime;
        this.status = status;
        this.msgStatus = msgStatus;
        this.isRead = isRead;
        this.isPending = isPending;
        this.contractAddress = contractAddress;
        this.factoryContractAddress = factoryContractAddress;
        this.optionAmount = optionAmount;
        this.tokenType = tokenType;
        this.kind = kind;
        this.betTimes = betTimes;
        this.predictAmount = predictAmount;
    }

    /**
     * Leaves status and msgStatus 0, so the row reads pending, and its kind label is
     * message_status_0 if that string exists, else "0".
     */
    public MessageCenterBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getWalletAddress() {
        return walletAddress;
    }

    public void setWalletAddress(String walletAddress) {
        this.walletAddress = walletAddress;
    }

    public Long getContractId() {
        return contractId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public String getTxHash() {
        return txHash;
    }

    public void setTxHash(String txHash) {
        this.txHash = txHash;
    }

    public String getTxCreateTime() {
        return txCreateTime;
    }

    public void setTxCreateTime(String txCreateTime) {
        this.txCreateTime = txCreateTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public boolean getIsPending() {
        return isPending;
    }

    public void setIsPending(boolean isPending) {
        this.isPending = isPending;
    }

    public String getContractAddress() {
        return contractAddress;
    }

    public void setContractAddress(String contractAddress) {
        this.contractAddress = contractAddress;
    }

    public String getFactoryContractAddress() {
        return factoryContractAddress;
    }

    public void setFactoryContractAddress(String factoryContractAddress) {
        this.factoryContractAddress = factoryContractAddress;
    }

    public String getOptionAmount() {
        return optionAmount;
    }

    public void setOptionAmount(String optionAmount) {
        this.optionAmount = optionAmount;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getBetTimes() {
        return betTimes;
    }

    public void setBetTimes(String betTimes) {
        this.betTimes = betTimes;
    }

    public String getPredictAmount() {
        return predictAmount;
    }

    public void setPredictAmount(String predictAmount) {
        this.predictAmount = predictAmount;
    }

    /**
     * False for every bean from either constructor until setEmpty(true) is called.
     */
    public boolean getEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }
}
