// Stand-in deploy: compiles contracts/*.sol with solc-js and deploys them from account 0 on a fresh
// ganache chain (the mapping and the tokens at the fixed addresses of tokens.json);
// `node deploy.js publish` publishes the seeded one-to-one loans through the API.
const fs = require('fs');
const path = require('path');
const crypto = require('crypto');
const { ethers } = require('ethers');

const RPC = process.env.RPC_URL || 'http://127.0.0.1:8545';
const API = process.env.API_URL || 'http://127.0.0.1:8580';
const MAPPING = '0x5e7db2ffc5b2c7c47103e4f21c702bc402603fbf';
const TOKENS = require('../api/tokens.json');
const OUT = path.join(__dirname, 'deployed.json');
const SRC = path.join(__dirname, 'contracts');

// One-to-one loans made by accounts 5..9: [lent, whole amount, collateral, collateral value as %
// of the amount, cycle days, interest in tenths of a per-mille a day, version]. The 90% one is
// outside the market's collateral range; the version-1 one is an older contract, not published.
const SEEDS = [
  ['ETH', 5, 'NEST', 250, 30, 5, 2], ['USDT', 1000, 'ETH', 160, 14, 10, 2], ['HT', 500, 'LOOM', 200, 60, 3, 2],
  ['NEST', 50000, 'HT', 180, 7, 20, 2], ['ETH', 2, 'USDT', 150, 90, 2, 2], ['LOOM', 10000, 'ETH', 300, 21, 8, 2],
  ['USDT', 5000, 'NEST', 220, 45, 6, 2], ['ETH', 10, 'HT', 140, 30, 4, 2], ['HT', 1000, 'USDT', 130, 14, 15, 2],
  ['NEST', 100000, 'ETH', 175, 60, 1, 2], ['ETH', 1, 'LOOM', 400, 3, 30, 2], ['USDT', 200, 'HT', 90, 7, 12, 2],
  ['ETH', 3, 'NEST', 200, 30, 5, 1],
];

function compile() {
  const solc = require('solc');
  const sources = {};
  for (const f of fs.readdirSync(SRC).filter((f) => f.endsWith('.sol')).sort()) {
    sources[f] = { content: fs.readFileSync(path.join(SRC, f), 'utf8') };
  }
  const input = JSON.stringify({
    language: 'Solidity', sources,
    settings: {
      evmVersion: 'shanghai', optimizer: { enabled: true, runs: 200 },
      outputSelection: { '*': { '*': ['abi', 'evm.bytecode.object', 'evm.deployedBytecode.object'] } },
    },
  });
  const cache = path.join(__dirname, 'build.json');
  const key = crypto.createHash('sha256').update(solc.version() + input).digest('hex');
  if (fs.existsSync(cache)) {
    const c = JSON.parse(fs.readFileSync(cache, 'utf8'));
    if (c.key === key) return c.contracts;
  }
  const res = JSON.parse(solc.compile(input));
  const errors = (res.errors || []).filter((e) => e.severity === 'error');
  if (errors.length) throw new Error(errors.map((e) => e.formattedMessage).join('\n'));
  const contracts = {};
  for (const f in res.contracts) {
    for (const [name, c] of Object.entries(res.contracts[f])) {
      contracts[name] = { abi: c.abi, bytecode: '0x' + c.evm.bytecode.object, runtime: '0x' + c.evm.deployedBytecode.object };
    }
  }
  fs.writeFileSync(cache, JSON.stringify({ key, contracts }));
  return contracts;
}

const units = (sym) => TOKENS.find((t) => t.symbol === sym);
const wei = (t, whole) => ethers.parseUnits(String(whole), t.decimals);

async function deploy() {
  const provider = new ethers.JsonRpcProvider(RPC, 1337, { staticNetwork: true, pollingInterval: 50, cacheTimeout: -1 });
  if ((await provider.getCode(MAPPING)) !== '0x') {
    console.log('deploy: the contracts are already on this chain');
    return;
  }
  const C = compile();
  const owner = await provider.getSigner(0);
  const send = async (p) => (await p).wait();
  const create = async (name, signer, ...args) => {
    const c = await new ethers.ContractFactory(C[name].abi, C[name].bytecode, signer).deploy(...args);
    await c.waitForDeployment();
    return c;
  };
  const at = (name, address, signer = owner) => new ethers.Contract(address, C[name].abi, signer);

  // The tokens' and the mapping's code is placed at their fixed addresses, then initialised.
  const token = {};
  for (const t of TOKENS.filter((t) => t.tokenNum > 0)) {
    await provider.send('evm_setAccountCode', [t.address, C.Token.runtime]);
    token[t.symbol] = at('Token', t.address);
    await send(token[t.symbol].init(t.symbol, t.symbol, t.decimals, wei(t, t.supply)));
  }
  await provider.send('evm_setAccountCode', [MAPPING, C.Mapping.runtime]);
  const mapping = at('Mapping', MAPPING);
  await send(mapping.init());

  const abonus = await create('Abonus', owner);
  const a = await abonus.getAddress();
  const contracts = {
    abonus: abonus,
    digExperience: await create('DigExperience', owner),
    dividendPrediction: await create('DividendPrediction', owner, TOKENS[1].address, a),
    auctionFactory: await create('AuctionFactory', owner, TOKENS[1].address, a),
    toloanTotalFactory: await create('LoanFactory', owner, a),
  };
  for (const f of [contracts.auctionFactory, contracts.toloanTotalFactory]) {
    for (const t of TOKENS.filter((t) => t.tokenNum > 0)) await send(f.setToken(t.tokenNum, t.address));
  }
  const names = { nest: TOKENS[1].address };
  for (const [name, c] of Object.entries(contracts)) names[name] = (await c.getAddress()).toLowerCase();
  for (const [name, address] of Object.entries(names)) await send(mapping.addContractAddress(name, address));
  // NEST for the prediction pools and the auction rewards.
  await send(token.NEST.transfer(names.dividendPrediction, wei(TOKENS[1], 10000000)));
  await send(token.NEST.transfer(names.auctionFactory, wei(TOKENS[1], 10000000)));

  // The one-to-one loans, borrowed by accounts 5..9 with collateral from account 0.
  const loans = [];
  for (let i = 0; i < SEEDS.length; i++) {
    const [lentSym, whole, collSym, ratio, days, interest, version] = SEEDS[i];
    const lent = units(lentSym);
    const coll = units(collSym);
    const mortgage = wei(coll, whole) * ethers.parseUnits(lent.priceEth, 18) * BigInt(ratio)
      / (ethers.parseUnits(coll.priceEth, 18) * 100n);
    const borrower = await provider.getSigner(5 + (i % 5));
    const tokenOf = (t) => (t.tokenNum === 0 ? ethers.ZeroAddress : t.address);
    const loan = await create('OneLoan', borrower, tokenOf(lent), wei(lent, whole), tokenOf(coll), mortgage, days, interest, version);
    const address = (await loan.getAddress()).toLowerCase();
    if (coll.tokenNum === 0) {
      await send(loan.mortgageIn({ value: mortgage }));
    } else {
      await send(token[collSym].transfer(borrower.address, mortgage));
      await send(at('Token', coll.address, borrower).approve(address, mortgage));
      await send(loan.mortgageIn());
    }
    loans.push({ address, version });
  }

  const abi = {};
  for (const n of ['Mapping', 'Token', 'Abonus', 'DigExperience', 'DividendPrediction', 'AuctionFactory', 'Auction', 'LoanFactory', 'ManyLoan', 'OneLoan']) abi[n] = C[n].abi;
  const accounts = (await provider.send('eth_accounts', [])).map((x) => x.toLowerCase());
  const deployed = { rpc: RPC, chainId: 1337, mapping: MAPPING, accounts, tokens: {}, contracts: names, oneToOneLoans: loans, abi };
  for (const t of TOKENS) deployed.tokens[t.symbol] = t.address;
  fs.writeFileSync(OUT, JSON.stringify(deployed, null, 1));
  console.log('deploy: done', JSON.stringify(names));
}

// Publishes the version-2 seeded loans on the loan market (the API answers 12005 for the one
// whose collateral is out of range).
async function publish() {
  const { oneToOneLoans } = JSON.parse(fs.readFileSync(OUT, 'utf8'));
  for (const l of oneToOneLoans.filter((l) => l.version === 2)) {
    const r = await fetch(`${API}/api/market/publish`, { method: 'POST', body: JSON.stringify({ address: l.address }) });
    const { code } = await r.json();
    console.log(`publish ${l.address}: ${code}`);
  }
}

(process.argv[2] === 'publish' ? publish() : deploy()).catch((e) => {
  console.error(e);
  process.exit(1);
});
