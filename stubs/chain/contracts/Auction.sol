// SPDX-License-Identifier: MIT
// Stand-ins of the token auctions: the factory "auctionFactory" (every call of the app goes to it)
// and the auction contract it creates for each auction.
pragma solidity ^0.8.20;

import "./Base.sol";

contract AuctionFactory is TokenList {
    address public immutable nest; // the NEST reward pool is this factory's NEST balance
    address private immutable abonus;
    address[] public auctions;
    mapping(address => bool) private isAuction;
    uint256 public serviceChargeHistory; // ETH fees all auctions paid into the pool

    event AuctionCreated(address indexed auction, address indexed auctioneer);

    constructor(address nest_, address abonus_) {
        nest = nest_;
        abonus = abonus_;
    }

    // `amount` of token number `tokenNum` for a start price (the whole lot) of `price` in token
    // number `paymentNum` (0: ETH, the only payment taken), bidding `hoursLong` hours.
    function createContract(uint256 tokenNum, uint256 amount, uint256 paymentNum, uint256 price, uint256 hoursLong) external {
        require(paymentNum == 0, "paid in ETH only");
        address token = tokenByNum(tokenNum);
        require(token != address(0), "auction a token");
        require(amount > 0 && price > 0, "amount and price");
        require(hoursLong > 0 && hoursLong <= 720, "1 to 720 hours");
        Auction a = new Auction(msg.sender, token, amount, price, hoursLong * 1 hours);
        auctions.push(address(a));
        isAuction[address(a)] = true;
        IERC20(nest).approve(address(a), type(uint256).max);
        emit AuctionCreated(address(a), msg.sender);
    }

    function auctionCount() external view returns (uint256) {
        return auctions.length;
    }

    function auction(address a) private view returns (Auction) {
        require(isAuction[a], "not an auction of this factory");
        return Auction(payable(a));
    }

    function transferToAuctionAssets(address a, uint256 amount) external {
        auction(a).assetIn(msg.sender, amount);
    }

    function beginBidding(address a, uint256 bid) external payable {
        require(msg.value == bid, "value differs from the bid");
        auction(a).bid{value: msg.value}(msg.sender);
    }

    function biddingReceive(address a) external {
        auction(a).bidderClaim(msg.sender);
    }

    function auctionReceive(address a) external {
        auction(a).auctioneerClaim(msg.sender);
    }

    // An auction's fee on its way to the pool.
    function serviceCharge() external payable {
        require(isAuction[msg.sender], "auctions only");
        serviceChargeHistory += msg.value;
        Pay.out(address(0), abonus, msg.value);
    }
}

// One auction. The asset is escrowed here from transferToAuctionAssets until a claim. A bid must
// beat the current price (the start price before the first bid); the outbid bidder gets his ETH
// back, and the one outbid (the auctioneer for the first bid) earns NEST_PER_ETH NEST per ETH the
// price rose, from the factory's NEST. After the end the winner takes the asset and the auctioneer the
// price less FEE_PERCENT (sent to the pool), or the asset back when nobody bid; each once.
contract Auction {
    uint256 private constant NEST_PER_ETH = 100;
    uint256 private constant FEE_PERCENT = 2;

    struct Info {
        uint256 auctionTokenAmount;
        uint256 biddingTokenPrice;
        uint256 auctionTimeLong;
        uint256 contractState;
        uint256 biddingPriceNow;
        address biddingAddressNow;
        uint256 endTime;
        uint256 jackpotNest;
        uint256 biddingTimes;
        uint256 serviceChargeHistory;
        uint256 personalReward;
        address auctionAddress;
        uint256 contractType;
        address auctionToken;
        address paymentToken;
        uint256 createTime;
        uint256 jackpotLatest;
        uint256 auctionReceivebool;
        uint256 biddingReceivebool;
        uint256 servicePlus;
        uint256 versionCode;
    }

    AuctionFactory private immutable factory;
    address private immutable auctioneer;
    address private immutable token;
    uint256 private immutable amount;
    uint256 private immutable startPrice;
    uint256 private immutable duration;
    uint256 private immutable createTime = block.timestamp;

    uint256 private endTime; // 0 until the asset is in
    uint256 private price; // current price, wei: the start price, then the top bid
    address private bidder;
    uint256 private bids;
    uint256 private jackpot; // NEST paid as rewards in this auction
    uint256 private lastReward; // NEST the last bid paid to the one it outbid
    bool private auctioneerPaid;
    bool private bidderPaid;

    modifier onlyFactory() {
        require(msg.sender == address(factory), "through the factory");
        _;
    }

    constructor(address auctioneer_, address token_, uint256 amount_, uint256 startPrice_, uint256 duration_) {
        factory = AuctionFactory(msg.sender);
        auctioneer = auctioneer_;
        token = token_;
        amount = amount_;
        startPrice = startPrice_;
        price = startPrice_;
        duration = duration_;
    }

    // 0 waiting for the asset, 1 bidding, 2 ended.
    function state() private view returns (uint256) {
        if (endTime == 0) return 0;
        return block.timestamp < endTime ? 1 : 2;
    }

    function fee() private view returns (uint256) {
        return price * FEE_PERCENT / 100;
    }

    function assetIn(address from, uint256 value) external onlyFactory {
        require(from == auctioneer, "auctioneer only");
        require(endTime == 0, "asset already in");
        require(value == amount, "amount differs");
        Pay.take(token, from, value);
        endTime = block.timestamp + duration;
    }

    function bid(address who) external payable onlyFactory {
        require(state() == 1, "not bidding");
        uint256 value = msg.value;
        require(value > price, "bid too low");
        address outbid = bids == 0 ? auctioneer : bidder;
        uint256 refund = price;
        uint256 reward = (value - refund) * NEST_PER_ETH;
        IERC20 nest = IERC20(factory.nest());
        uint256 left = nest.balanceOf(address(factory));
        if (reward > left) reward = left;
        price = value;
        bidder = who;
        bids++;
        jackpot += reward;
        lastReward = reward;
        if (reward > 0) require(nest.transferFrom(address(factory), outbid, reward), "NEST reward failed");
        if (bids > 1) Pay.out(address(0), outbid, refund);
    }

    function bidderClaim(address who) external onlyFactory {
        require(state() == 2, "not ended");
        require(bids > 0 && who == bidder, "winner only");
        require(!bidderPaid, "already claimed");
        bidderPaid = true;
        Pay.out(token, who, amount);
    }

    function auctioneerClaim(address who) external onlyFactory {
        require(state() == 2, "not ended");
        require(who == auctioneer, "auctioneer only");
        require(!auctioneerPaid, "already claimed");
        auctioneerPaid = true;
        if (bids == 0) {
            Pay.out(token, who, amount);
        } else {
            uint256 f = fee();
            factory.serviceCharge{value: f}();
            Pay.out(address(0), who, price - f);
        }
    }

    function getInfo() external view returns (Info memory i) {
        i.auctionTokenAmount = amount;
        i.biddingTokenPrice = startPrice;
        i.auctionTimeLong = duration;
        i.contractState = state();
        i.biddingPriceNow = price;
        i.biddingAddressNow = bidder;
        i.endTime = endTime;
        i.jackpotNest = jackpot;
        i.biddingTimes = bids;
        i.serviceChargeHistory = factory.serviceChargeHistory();
        i.personalReward = lastReward;
        i.auctionAddress = auctioneer;
        i.contractType = 3;
        i.auctionToken = token;
        i.createTime = createTime;
        i.jackpotLatest = IERC20(factory.nest()).balanceOf(address(factory));
        i.auctionReceivebool = auctioneerPaid ? 1 : 0;
        i.biddingReceivebool = bidderPaid ? 1 : 0;
        i.servicePlus = fee();
        i.versionCode = 1;
    }
}
