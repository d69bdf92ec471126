// SPDX-License-Identifier: MIT
// Stand-in: shared parts of the stand-in contracts (ERC20 interface, payouts, token numbers).
pragma solidity ^0.8.20;

interface IERC20 {
    function transfer(address to, uint256 value) external returns (bool);
    function transferFrom(address from, address to, uint256 value) external returns (bool);
    function approve(address spender, uint256 value) external returns (bool);
    function balanceOf(address who) external view returns (uint256);
}

library Pay {
    // Sends `value` of `token` (the zero address is ETH) from this contract to `to`.
    function out(address token, address to, uint256 value) internal {
        if (value == 0) return;
        if (token == address(0)) {
            (bool ok, ) = payable(to).call{value: value}("");
            require(ok, "ETH transfer failed");
        } else {
            require(IERC20(token).transfer(to, value), "token transfer failed");
        }
    }

    // Takes `value` of `token` from `from` into this contract: ETH must come as the call's value,
    // a token through transferFrom (the caller approved this contract).
    function take(address token, address from, uint256 value) internal {
        if (token == address(0)) {
            require(msg.value == value, "wrong ETH value");
        } else {
            require(msg.value == 0, "no ETH for a token");
            require(IERC20(token).transferFrom(from, address(this), value), "token transferFrom failed");
        }
    }
}

// The token numbers the app sends (tokenNum of the API's token table): 0 is ETH.
contract TokenList {
    address private owner = msg.sender;
    mapping(uint256 => address) private tokenOf;
    mapping(uint256 => bool) private tokenKnown;

    constructor() {
        tokenKnown[0] = true;
    }

    function setToken(uint256 num, address token) external {
        require(msg.sender == owner, "owner only");
        tokenOf[num] = token;
        tokenKnown[num] = true;
    }

    function tokenByNum(uint256 num) internal view returns (address) {
        require(tokenKnown[num], "unknown token number");
        return tokenOf[num];
    }
}
