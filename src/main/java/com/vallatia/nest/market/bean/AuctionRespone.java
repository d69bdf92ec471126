/*
 * Holds a response made of a code, a message and a list of DataBean records, each describing one
 * auction contract. The classes only store and return values through getters and setters, with no
 * validation or conversion. Almost every field is a String, so callers must parse amounts, times
 * and states themselves. Unset fields stay at Java defaults: null for objects and 0 for ints.
 */
package com.vallatia.nest.market.bean;

import java.util.List;

public class AuctionRespone {

	/**
	 * Both code and msg are kept as raw strings, so comparing code means comparing text, not
	 * numbers.
	 */
	private String code;
	private String msg;
	/**
	 * Null until setData is called, so callers of getData must handle null as well as empty.
	 */
	private List<DataBean> data;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	/**
	 * Returns the stored reference itself, so changes to the returned list change this response.
	 */
	public List<DataBean> getData() {
		return data;
	}

	/**
	 * Stores the given list reference without copying it.
	 */
	public void setData(List<DataBean> data) {
		this.data = data;
	}

	/**
	 * Only id and contractType are ints. All other fields stay as text, so amounts of any size or
	 * format pass through unchanged.
	 */
	public static class DataBean {

		/**
		 * Defaults to 0 when never set, which cannot be told apart from a real id of 0.
		 */
		private int id;
		private String contractAddress;
		/**
		 * Token amounts are strings, so arithmetic on them needs explicit parsing, for example
		 * with BigDecimal to avoid overflow or rounding.
		 */
		private String auctionTokenAmount;
		private String biddingTokenAmount;
		private String auctionTimeLong;
		private String contractState;
		private String biddingAmountNow;
		private String biddingAddressNow;
		/**
		 * Time values such as endTime, createTime and auctionTimeLong are stored as unparsed text
		 * in whatever format was supplied.
		 */
		private String endTime;
		private String jackpotNest;
		private String biddingTimes;
		private String serviceChargeHistory;
		private String personalReward;
		private String auctionAddress;
		/**
		 * Like id, an unset contractType reads as 0.
		 */
		private int contractType;
		private String auctionToken;
		private String biddingToken;
		private String createTime;
		private String jackpotLatest;
		/**
		 * Both fields ending in Receivebool are Strings rather than booleans, so checks must
		 * compare text and must handle null.
		 */
		private String auctionReceivebool;
		private String biddingReceivebool;

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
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

		public String getBiddingTokenAmount() {
			return biddingTokenAmount;
		}

		public void setBiddingTokenAmount(String biddingTokenAmount) {
			this.biddingTokenAmount = biddingTokenAmount;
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

		public String getBiddingAmountNow() {
			return biddingAmountNow;
		}

		public void setBiddingAmountNow(String biddingAmountNow) {
			this.biddingAmountNow = biddingAmountNow;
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

		/**
		 * Returns the int directly, so 0 may mean either unset or an explicit 0.
		 */
		public int getContractType() {
			return contractType;
		}

		public void setContractType(int contractType) {
			this.contractType = contractType;
		}

		public String getAuctionToken() {
			return auctionToken;
		}

		public void setAuctionToken(String auctionToken) {
			this.auctionToken = auctionToken;
		}

		public String getBiddingToken() {
			return biddingToken;
		}

		public void setBiddingToken(String biddingToken) {
			this.biddingToken = biddingToken;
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

		/**
		 * Returns the raw text, or null if the value was never set.
		 */
		public String getAuctionReceivebool() {
			return auctionReceivebool;
		}

		public void setAuctionReceivebool(String auctionReceivebool) {
			this.auctionReceivebool = auctionReceivebool;
		}

		public String getBiddingReceivebool() {
			return biddingReceivebool;
		}

		/**
		 * Assigns the value as given. Null is accepted and is later returned by the getter.
		 */
		public void setBiddingReceivebool(String biddingReceivebool) {
			this.biddingReceivebool = biddingReceivebool;
		}
	}
}
