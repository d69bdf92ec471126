// SPDX-License-Identifier: MIT
// Stand-ins of the loans: the one-to-many factory "toloanTotalFactory", the one-to-many loan it
// creates, and the one-to-one loan that borrowers publish on the loan market.
pragma solidity ^0.8.20;

import "./Base.sol";

// Service charge of a loan, in ETH: 0.5% of the collateral when the collateral is ETH, else 1% of
// the amount when ETH is lent, else none.
function serviceChargeOf(address lenderToken, uint256 amount, address borrowerToken, uint256 mortgage) pure returns (uint256) {
    if (borrowerToken == address(0)) return mortgage * 5 / 1000;
    if (lenderToken == address(0)) return amount / 100;
    return 0;
}

contract LoanFactory is TokenList {
    address private immutable abonus;
    mapping(address => bool) private isLoan;

    event LoanCreated(address indexed loan, address indexed borrower);

    constructor(address abonus_) {
        abonus = abonus_;
    }

    // Collateral `mortgage` of token number `borrowerNum` for `amount` of token number `lenderNum`
    // (base units), for `cycleDays` days at `interest` tenths of a per-mille a day, investors taken
    // for `waitDays` days, `otherNest` percent of NEST rewards to the lenders.
    function createContract(uint256 mortgage, uint256 borrowerNum, uint256 amount, uint256 lenderNum,
            uint256 cycleDays, uint256 interest, uint256 waitDays, uint256 otherNest) external {
        address borrowerToken = tokenByNum(borrowerNum);
        address lenderToken = tokenByNum(lenderNum);
        require(borrowerToken != lenderToken, "two different tokens");
        ManyLoan made = new ManyLoan(msg.sender, borrowerToken, mortgage, lenderToken, amount,
            cycleDays * 1 days, interest, waitDays * 1 days, otherNest, abonus);
        isLoan[address(made)] = true;
        emit LoanCreated(address(made), msg.sender);
    }

    function loan(address a) private view returns (ManyLoan) {
        require(isLoan[a], "not a loan of this factory");
        return ManyLoan(payable(a));
    }

    function transferIntoMortgaged(address a) external payable {
        loan(a).mortgageIn{value: msg.value}(msg.sender);
    }

    function investmentContracts(address a, uint256 amount) external payable {
        loan(a).invest{value: msg.value}(msg.sender, amount);
    }

    function sendRepayment(address a) external payable {
        loan(a).repay{value: msg.value}(msg.sender);
    }
}

// One-to-many loan, in SHARES equal shares. States: 0 waiting for the collateral; 1 taking
// investors until waitEndTime (or until every share is taken); 2 lent, until expiryTime; 3 repaid;
// 4 overdue (lenders take their share of the collateral); 5 closed (nobody invested, cancelled, or
// overdue with every share's collateral taken).
// The borrower gets the money when the last share is taken, or with cancelContract() after the
// wait, less the lenders' interest for the wait days (kept for them) and, when ETH is lent, the
// service charge of the shares taken. Collateral of shares not taken goes back then; the rest on
// repayment. Each lender then takes principal, interest of the cycle and of the wait days, once.
contract ManyLoan {
    uint256 private constant SHARES = 100;

    struct Info {
        uint256 contractState;
        address borrowerAddress;
        uint256 amount;
        uint256 cycle;
        uint256 interest;
        uint256 mortgage;
        uint256 waitEndTime;
        uint256 endTime;
        uint256 borrowerPayable;
        uint256 expiryTime;
        uint256 createTime;
        uint256 serviceCharge;
        uint256 allLender;
        uint256 trueLender;
        uint256 contractType;
        address borrowerToken;
        address lenderToken;
        uint256 investAmount;
        uint256 isReceived;
        uint256 hadInvest;
        uint256 hadReceived;
        uint256 unitBorrowAmount;
        uint256 unitLenderAmount;
        uint256 unitBorrowPayable;
        uint256 waitTime;
        uint256 otherNest;
        uint256 versionCode;
    }

    address private immutable factory;
    address private immutable abonus;
    address private immutable borrower;
    address private immutable borrowerToken;
    address private immutable lenderToken;
    uint256 private immutable mortgage;
    uint256 private immutable amount;
    uint256 private immutable cycle; // seconds
    uint256 private immutable interest; // tenths of a per-mille a day
    uint256 private immutable waitTime; // seconds
    uint256 private immutable otherNest;
    uint256 private immutable createTime = block.timestamp;
    uint256 private immutable serviceCharge;

    uint256 private waitEndTime; // set when the collateral is in
    uint256 private fullTime; // when the last share was taken
    uint256 private hadInvest; // shares taken
    uint256 private trueLender; // shares whose money the borrower took
    uint256 private hadReceived; // shares whose lender was paid
    uint256 private endTime; // repaid or cancelled
    uint256 private held; // collateral held
    bool private repaid;
    bool private cancelled;
    mapping(address => uint256) private shares;
    mapping(address => bool) private received;

    modifier onlyFactory() {
        require(msg.sender == factory, "through the factory");
        _;
    }

    constructor(address borrower_, address borrowerToken_, uint256 mortgage_, address lenderToken_, uint256 amount_,
            uint256 cycle_, uint256 interest_, uint256 waitTime_, uint256 otherNest_, address abonus_) {
        require(amount_ > 0 && amount_ % SHARES == 0, "amount: a multiple of 100 base units");
        require(mortgage_ >= SHARES, "collateral");
        require(cycle_ >= 1 days && cycle_ <= 365 days && waitTime_ >= 1 days && waitTime_ <= 30 days, "days");
        require(interest_ > 0 && interest_ <= 300 && otherNest_ <= 100, "rates");
        factory = msg.sender;
        borrower = borrower_;
        borrowerToken = borrowerToken_;
        mortgage = mortgage_;
        lenderToken = lenderToken_;
        amount = amount_;
        cycle = cycle_;
        interest = interest_;
        waitTime = waitTime_;
        otherNest = otherNest_;
        abonus = abonus_;
        serviceCharge = serviceChargeOf(lenderToken_, amount_, borrowerToken_, mortgage_);
    }

    function unitLender() private view returns (uint256) {
        return amount / SHARES;
    }

    function unitBorrow() private view returns (uint256) {
        return mortgage / SHARES;
    }

    // Due for a share at expiry: principal and interest of the cycle.
    function unitPayable() private view returns (uint256) {
        return unitLender() + unitLender() * interest * (cycle / 1 days) / 10000;
    }

    // Interest of the wait days for a share, kept from the borrower for the lender.
    function unitDiscount() private view returns (uint256) {
        return unitLender() * interest * (waitTime / 1 days) / 10000;
    }

    function lentFrom() private view returns (uint256) {
        return fullTime != 0 ? fullTime : waitEndTime;
    }

    function state() private view returns (uint256) {
        if (cancelled) return 5;
        if (waitEndTime == 0) return 0;
        if (fullTime == 0 && block.timestamp < waitEndTime) return 1;
        if (hadInvest == 0) return 5;
        if (repaid) return 3;
        if (block.timestamp < lentFrom() + cycle) return 2;
        return hadReceived == hadInvest ? 5 : 4;
    }

    function mortgageIn(address from) external payable onlyFactory {
        require(from == borrower, "borrower only");
        require(state() == 0, "collateral already in");
        if (borrowerToken == address(0)) {
            require(msg.value == mortgage + serviceCharge, "send collateral and service charge");
            Pay.out(address(0), abonus, serviceCharge);
        } else {
            Pay.take(borrowerToken, from, mortgage);
        }
        held = mortgage;
        waitEndTime = block.timestamp + waitTime;
    }

    function invest(address from, uint256 value) external payable onlyFactory {
        require(state() == 1, "not taking investors");
        uint256 n = value / unitLender();
        require(n > 0 && n <= SHARES - hadInvest, "shares left: see hadInvest");
        uint256 cost = n * unitLender();
        if (lenderToken == address(0)) {
            require(msg.value >= cost, "send the amount");
            Pay.out(address(0), from, msg.value - cost);
        } else {
            Pay.take(lenderToken, from, cost);
        }
        shares[from] += n;
        hadInvest += n;
        if (hadInvest == SHARES) {
            fullTime = block.timestamp;
            settle();
        }
    }

    // The borrower takes the money and the collateral of the shares not taken.
    function settle() private {
        trueLender = hadInvest;
        uint256 fee = lenderToken == address(0) ? serviceCharge * trueLender / SHARES : 0;
        uint256 back = (SHARES - hadInvest) * unitBorrow();
        held -= back;
        Pay.out(address(0), abonus, fee);
        Pay.out(lenderToken, borrower, trueLender * (unitLender() - unitDiscount()) - fee);
        Pay.out(borrowerToken, borrower, back);
    }

    // Before any investment: cancels and returns the collateral. After the wait: takes the money
    // (see settle), or the collateral back when nobody invested.
    function cancelContract() external {
        require(msg.sender == borrower, "borrower only");
        uint256 s = state();
        if (s == 0 || s == 1 || hadInvest == 0) {
            require(hadInvest == 0 && !cancelled, "lenders are in");
            cancelled = true;
            endTime = block.timestamp;
            uint256 back = held;
            held = 0;
            Pay.out(borrowerToken, borrower, back);
        } else {
            require(trueLender == 0, "money already taken");
            settle();
        }
    }

    function repay(address from) external payable onlyFactory {
        require(from == borrower, "borrower only");
        require(state() == 2, "not in the repayment time");
        require(trueLender > 0, "take the money first");
        Pay.take(lenderToken, from, trueLender * unitPayable());
        repaid = true;
        endTime = block.timestamp;
        uint256 back = held;
        held = 0;
        Pay.out(borrowerToken, borrower, back);
    }

    // A lender takes principal and interest after the repayment.
    function getRepayment() external {
        require(state() == 3, "not repaid");
        uint256 n = claim();
        Pay.out(lenderToken, msg.sender, n * (unitPayable() + unitDiscount()));
    }

    // A lender takes his share of the collateral when the loan is overdue.
    function getMortgaged() external {
        require(state() == 4, "not overdue");
        uint256 n = claim();
        held -= n * unitBorrow();
        Pay.out(borrowerToken, msg.sender, n * unitBorrow());
    }

    function claim() private returns (uint256 n) {
        n = shares[msg.sender];
        require(n > 0, "lenders only");
        require(!received[msg.sender], "already received");
        received[msg.sender] = true;
        hadReceived += n;
    }

    // Every figure of the loan; investAmount and isReceived are those of `who`.
    function getInfo(address who) external view returns (Info memory i) {
        i.contractState = state();
        i.borrowerAddress = borrower;
        i.amount = amount;
        i.cycle = cycle;
        i.interest = interest;
        i.mortgage = mortgage;
        i.waitEndTime = waitEndTime;
        i.endTime = endTime;
        i.borrowerPayable = unitPayable() * SHARES;
        i.expiryTime = hadInvest > 0 && (fullTime != 0 || block.timestamp >= waitEndTime) && waitEndTime != 0 ? lentFrom() + cycle : 0;
        i.createTime = createTime;
        i.serviceCharge = serviceCharge;
        i.allLender = SHARES;
        i.trueLender = trueLender;
        i.contractType = 2;
        i.borrowerToken = borrowerToken;
        i.lenderToken = lenderToken;
        i.investAmount = shares[who];
        i.isReceived = received[who] ? 1 : 0;
        i.hadInvest = hadInvest;
        i.hadReceived = hadReceived;
        i.unitBorrowAmount = unitBorrow();
        i.unitLenderAmount = unitLender();
        i.unitBorrowPayable = unitPayable();
        i.waitTime = waitTime;
        i.otherNest = otherNest;
        i.versionCode = 2;
    }
}

// One-to-one loan as the market lists it: the borrower deploys it with his terms and escrows the
// collateral with mortgageIn(); it then waits for a lender (the app takes no further step).
// States: 0 waiting for the collateral, 1 waiting for a lender.
contract OneLoan {
    struct Info {
        uint256 contractState;
        address borrowerAddress;
        address investorAddress;
        uint256 amount;
        uint256 cycle;
        uint256 interest;
        uint256 mortgage;
        uint256 needMortgage;
        address tokenAddress;
        uint256 expire;
        uint256 endTime;
        uint256 investmentTime;
        uint256 createTime;
        uint256 expiryTime;
        uint256 serviceCharge;
        uint256 actualAccount;
        uint256 contractType;
        address borrowerToken;
        address lenderToken;
        uint256 versionCode;
    }

    address private immutable borrower = msg.sender;
    address private immutable lenderToken;
    address private immutable borrowerToken;
    uint256 private immutable amount;
    uint256 private immutable mortgage;
    uint256 private immutable cycle; // seconds
    uint256 private immutable interest; // tenths of a per-mille a day
    uint256 private immutable versionCode;
    uint256 private immutable createTime = block.timestamp;
    uint256 private deposited; // collateral in

    constructor(address lenderToken_, uint256 amount_, address borrowerToken_, uint256 mortgage_,
            uint256 cycleDays, uint256 interest_, uint256 versionCode_) {
        require(lenderToken_ != borrowerToken_ && amount_ > 0 && mortgage_ > 0 && cycleDays > 0 && interest_ > 0, "terms");
        lenderToken = lenderToken_;
        amount = amount_;
        borrowerToken = borrowerToken_;
        mortgage = mortgage_;
        cycle = cycleDays * 1 days;
        interest = interest_;
        versionCode = versionCode_;
    }

    function mortgageIn() external payable {
        require(msg.sender == borrower && deposited == 0, "borrower, once");
        Pay.take(borrowerToken, msg.sender, mortgage);
        deposited = mortgage;
    }

    function getInfo() external view returns (Info memory i) {
        uint256 fee = serviceChargeOf(lenderToken, amount, borrowerToken, mortgage);
        i.contractState = deposited == 0 ? 0 : 1;
        i.borrowerAddress = borrower;
        i.amount = amount;
        i.cycle = cycle;
        i.interest = interest;
        i.mortgage = mortgage;
        i.needMortgage = mortgage - deposited;
        i.tokenAddress = borrowerToken;
        i.expire = amount + amount * interest * (cycle / 1 days) / 10000;
        i.createTime = createTime;
        i.serviceCharge = fee;
        i.actualAccount = lenderToken == address(0) ? amount - fee : amount;
        i.contractType = 1;
        i.borrowerToken = borrowerToken;
        i.lenderToken = lenderToken;
        i.versionCode = versionCode;
    }
}
