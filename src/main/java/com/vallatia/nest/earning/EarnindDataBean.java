package com.vallatia.nest.earning;

import com.vallatia.nest.contract.bean.MessageCenterBean;

import java.math.BigDecimal;

/**
 * Plain mutable holder for one earnings snapshot: message-center data, two long time values, five
 * BigDecimal amounts and two int bet counts. The constructor fills every field at once and each
 * field has a matching getter and setter. Nothing is validated, derived or copied, so a null
 * passed in comes back unchanged from the getter.
 */
public class EarnindDataBean {

    private MessageCenterBean messageCenterBean; //信息
    private long  nextStartTime;//下期开始时间
    private long nowEndTime;//结束时间
    private BigDecimal nowCommunityReward;//本期社区收益
    private BigDecimal nowPoolReward;//本期挖矿池
    private BigDecimal previousResult;//上期实际收益
    private BigDecimal previousPoolReward;//上期挖矿池
    private BigDecimal unitBet;//每注投注金额
    private int previousBet;//上期投注注数
    private int nowUserBet;//个人累计注数

    /**
     * Arguments are positional and five BigDecimal parameters sit in a row, from
     * nowCommunityReward to unitBet, so swapping two of them still compiles; check the order
     * against the field list when calling.
     */
    public EarnindDataBean(MessageCenterBean messageCenterBean, long nextStartTime, long nowEndTime, BigDecimal nowCommunityReward, BigDecimal nowPoolReward, BigDecimal previousResult, BigDecimal previousPoolReward, BigDecimal unitBet, int previousBet, int nowUserBet) {
        this.messageCenterBean = messageCenterBean;
        this.nextStartTime = nextStartTime;
        this.nowEndTime = nowEndTime;
        this.nowCommunityReward = nowCommunityReward;
        this.nowPoolReward = nowPoolReward;
        this.previousResult = previousResult;
        this.previousPoolReward = previousPoolReward;
        this.unitBet = unitBet;
        this.previousBet = previousBet;
        this.nowUserBet = nowUserBet;
    }

    /**
     * Returns the stored reference, not a copy.
     */
    public MessageCenterBean getMessageCenterBean() {
        return messageCenterBean;
    }

    public void setMessageCenterBean(MessageCenterBean messageCenterBean) {
        this.messageCenterBean = messageCenterBean;
    }

    /**
     * Both long values are stored exactly as given; this class applies no unit or time zone to
     * them.
     */
    public long  getNextStartTime() {
        return nextStartTime;
    }

    public void setNextStartTime(long  nextStartTime) {
        this.nextStartTime = nextStartTime;
    }

    public long getNowEndTime() {
        return nowEndTime;
    }

    public void setNowEndTime(long nowEndTime) {
        this.nowEndTime = nowEndTime;
    }

    /**
     * BigDecimal is immutable, so handing out the stored reference cannot change this bean; only
     * the setters can.
     */
    public BigDecimal getNowCommunityReward() {
        return nowCommunityReward;
    }

    public void setNowCommunityReward(BigDecimal nowCommunityReward) {
        this.nowCommunityReward = nowCommunityReward;
    }

    public BigDecimal getNowPoolReward() {
        return nowPoolReward;
    }

    public void setNowPoolReward(BigDecimal nowPoolReward) {
        this.nowPoolReward = nowPoolReward;
    }

    public BigDecimal getPreviousResult() {
        return previousResult;
    }

    public void setPreviousResult(BigDecimal previousResult) {
        this.previousResult = previousResult;
    }

    public BigDecimal getPreviousPoolReward() {
        return previousPoolReward;
    }

    public void setPreviousPoolReward(BigDecimal previousPoolReward) {
        this.previousPoolReward = previousPoolReward;
    }

    /**
     * The per-bet amount is kept separate from the counts below, and nothing here multiplies them
     * together.
     */
    public BigDecimal getUnitBet() {
        return unitBet;
    }

    public void setUnitBet(BigDecimal unitBet) {
        this.unitBet = unitBet;
    }

    /**
     * Bet counts are plain ints with no range check, so negative values are accepted as they are.
     */
    public int getPreviousBet() {
        return previousBet;
    }

    public void setPreviousBet(int previousBet) {
        this.previousBet = previousBet;
    }

    public int getNowUserBet() {
        return nowUserBet;
    }

    public void setNowUserBet(int nowUserBet) {
        this.nowUserBet = nowUserBet;
    }
}
