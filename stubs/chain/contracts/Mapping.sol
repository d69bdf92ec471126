// SPDX-License-Identifier: MIT
// Stand-in: the mapping contract (name -> address) that the app asks at its fixed address.
pragma solidity ^0.8.20;

contract Mapping {
    address private owner;
    mapping(string => address) private addresses;

    // The code is placed at the fixed address without a constructor run: the first caller owns it.
    function init() external {
        require(owner == address(0), "done");
        owner = msg.sender;
    }

    function addContractAddress(string calldata name, address contractAddress) external {
        require(msg.sender == owner, "owner only");
        addresses[name] = contractAddress;
    }

    function checkAddress(string calldata name) external view returns (address) {
        return addresses[name];
    }
}
