// SPDX-License-Identifier: MIT
// Stand-ins of the earnings tab: the dividend pool "abonus", the mining experience "digExperience"
// and the dividend prediction game "dividendPrediction".
pragma solidity ^0.8.20;

import "./Base.sol";

// The dividend pool: its ETH balance is the community income the earnings tab shows. Prediction
// bets, auction fees and loan service charges are paid into it.
contract Abonus {
    receive() external payable {}
}

// Mining experience: keeps what each address sent; the back end's forecast reads forecast().
contract DigExperience {
    uint256 private constant DAILY_NEST = 10000 ether; // NEST mined a day, shared by stake
    uint256 private constant NEW_MINER_NEST = 500 ether; // newcomer bonus, shared by the miners

    mapping(address => uint256) public mined; // wei sent by each address
    uint256 private total; // wei sent by all
    uint256 private miners; // addresses that sent

    event Mining(address indexed miner, uint256 value);

    function startMining() external payable {
        require(msg.value > 0, "send ETH to mine");
        if (mined[msg.sender] == 0) miners++;
        mined[msg.sender] += msg.value;
        total += msg.value;
        emit Mining(msg.sender, msg.value);
    }

    // For a new stake of `amount` wei: its share of the daily output and of the newcomer bonus,
    // both in NEST base units (18 decimals).
    function forecast(uint256 amount) external view returns (uint256 output, uint256 bonus) {
        output = amount == 0 ? 0 : DAILY_NEST * amount / (total + amount);
        bonus = NEW_MINER_NEST / (miners + 1);
    }
}

// The prediction game. Rounds follow each other every PERIOD from the deploy time: bets are taken
// for ROUND seconds, then the round waits for its settlement until the next round starts. A bet
// predicts the round's community reward (the ETH its bets collect) in whole ETH; the result is
// that reward rounded down to whole ETH. The winners of a round share its NEST pool, claimed with
// getNest() during the following round, once.
contract DividendPrediction {
    uint256 private constant UNIT_BET = 0.05 ether;
    uint256 private constant ROUND = 23 hours;
    uint256 private constant PERIOD = 1 days;
    uint256 private constant BASE_POOL = 10000 ether; // NEST of every round's pool
    uint256 private constant POOL_PER_BET = 100 ether; // NEST the pool grows by per bet count

    struct Round {
        uint256 collected; // wei bet
        uint256 bets; // counts bet
        mapping(uint256 => uint256) byValue; // predicted whole ETH -> counts
        mapping(address => mapping(uint256 => uint256)) userBets;
        mapping(address => uint256) userTotal;
        mapping(address => bool) claimed;
    }

    struct Info {
        uint256 nextStartTime;
        uint256 nowEndTime;
        uint256 nowCommunityReward;
        uint256 nowPoolReward;
        uint256 previousResult;
        uint256 previousBet;
        uint256 previousPoolReward;
        uint256 unitBet;
        uint256 nowUserBet;
    }

    address private immutable nest;
    address private immutable abonus;
    uint256 private immutable genesis = block.timestamp;
    mapping(uint256 => Round) private rounds;

    event Bet(address indexed who, uint256 indexed round, uint256 count, uint256 predicted);
    event Claim(address indexed who, uint256 indexed round, uint256 amount);

    constructor(address nest_, address abonus_) {
        nest = nest_;
        abonus = abonus_;
    }

    function roundNow() private view returns (uint256) {
        return (block.timestamp - genesis) / PERIOD;
    }

    function result(uint256 r) private view returns (uint256) {
        return rounds[r].collected / 1 ether;
    }

    function pool(uint256 r) private view returns (uint256) {
        return BASE_POOL + rounds[r].bets * POOL_PER_BET;
    }

    // Winning counts of `who` in round `r` not yet claimed.
    function winnings(uint256 r, address who) private view returns (uint256) {
        if (rounds[r].claimed[who]) return 0;
        return rounds[r].userBets[who][result(r)];
    }

    // `count` bets on `predicted` wei (whole ETH, the fraction is dropped), paid count x UNIT_BET.
    function buyNumber(uint256 count, uint256 predicted) external payable {
        uint256 r = roundNow();
        require(block.timestamp < genesis + r * PERIOD + ROUND, "round closed");
        require(count > 0, "count is 0");
        require(msg.value == count * UNIT_BET, "pay 0.05 ETH a count");
        uint256 v = predicted / 1 ether;
        Round storage p = rounds[r];
        p.collected += msg.value;
        p.bets += count;
        p.byValue[v] += count;
        p.userBets[msg.sender][v] += count;
        p.userTotal[msg.sender] += count;
        (bool ok, ) = payable(abonus).call{value: msg.value}("");
        require(ok, "pool refused");
        emit Bet(msg.sender, r, count, v);
    }

    // Pays the caller's share of the previous round's pool, once.
    function getNest() external {
        uint256 r = roundNow();
        require(r > 0, "no previous round");
        uint256 mine = winnings(r - 1, msg.sender);
        require(mine > 0, "nothing to claim");
        Round storage p = rounds[r - 1];
        p.claimed[msg.sender] = true;
        uint256 amount = pool(r - 1) * mine / p.byValue[result(r - 1)];
        require(IERC20(nest).transfer(msg.sender, amount), "NEST transfer failed");
        emit Claim(msg.sender, r - 1, amount);
    }

    // The caller's view of the game. nowUserBet is the caller's unclaimed winning counts of the
    // previous round if any, else the caller's counts in this round.
    function getInfo() external view returns (Info memory i) {
        uint256 r = roundNow();
        uint256 start = genesis + r * PERIOD;
        i.nextStartTime = start + PERIOD;
        i.nowEndTime = start + ROUND;
        i.nowCommunityReward = rounds[r].collected;
        i.nowPoolReward = pool(r);
        i.unitBet = UNIT_BET;
        i.nowUserBet = rounds[r].userTotal[msg.sender];
        if (r > 0) {
            i.previousResult = result(r - 1);
            i.previousBet = rounds[r - 1].byValue[i.previousResult];
            i.previousPoolReward = pool(r - 1);
            uint256 won = winnings(r - 1, msg.sender);
            if (won > 0) i.nowUserBet = won;
        }
    }
}
