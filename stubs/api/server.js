// Stand-in of the app's HTTP back end (what HttpUtil calls) on 127.0.0.1:8580: token info, asset
// lists, the mining forecast, publishing, the loan and auction markets, all read from the ganache
// stand-in (see README.md); plus a small explorer (/explorer/address/<a>, /explorer/tx/<hash>).
const http = require('http');
const fs = require('fs');
const path = require('path');
const { ethers } = require('ethers');

const TOKENS = require('./tokens.json');
const DEPLOYED = path.join(__dirname, '../chain/deployed.json');
const PUBLISHED = path.join(__dirname, '../.run/published.json');
const RATIO = [120, 500]; // collateral value, in % of the loan, that the loan market takes
const PORT = Number(process.env.API_PORT || 8580);
const provider = new ethers.JsonRpcProvider(process.env.RPC_URL || 'http://127.0.0.1:8545', 1337, { staticNetwork: true, cacheTimeout: -1 });

const deployed = () => JSON.parse(fs.readFileSync(DEPLOYED, 'utf8'));
const contract = (name, address, d = deployed()) => new ethers.Contract(address, d.abi[name], provider);
const E18 = 10n ** 18n;

// Tokens: the API names ETH "0xethereum", the chain the zero address.
const token = (address) => {
  const a = String(address || '').toLowerCase();
  return TOKENS.find((t) => t.address === a || (t.tokenNum === 0 && a === ethers.ZeroAddress));
};
const apiAddress = (chainAddress) => token(chainAddress)?.address || chainAddress.toLowerCase();
const priceWei = (t) => ethers.parseUnits(t.priceEth, 18); // wei of ETH for one whole token
const ethValue = (t, raw) => BigInt(raw) * priceWei(t) / 10n ** BigInt(t.decimals);
const entry = (t) => `${t.symbol} ${t.address} file:///android_asset/images/${t.address}.png`;
const str = (x) => (typeof x === 'string' ? x.toLowerCase() : x.toString());

const ok = (fields) => ({ code: '200', msg: 'ok', ...fields });
const fail = (code, msg) => ({ code, msg });

// Published one-to-one loans, kept per chain (a restarted chain starts with none).
async function published() {
  const genesis = (await provider.getBlock(0)).hash;
  let p = fs.existsSync(PUBLISHED) ? JSON.parse(fs.readFileSync(PUBLISHED, 'utf8')) : {};
  if (p.genesis !== genesis) p = { genesis, addresses: [] };
  return p;
}

async function oneLoan(address) {
  const i = await contract('OneLoan', address).getInfo();
  const lent = token(i.lenderToken);
  const coll = token(i.borrowerToken);
  const ratio = ethValue(coll, i.mortgage) * 100n / ethValue(lent, i.amount);
  return {
    address: address.toLowerCase(), borrowAddress: str(i.borrowerAddress), lenderToken: lent.address,
    amount: str(i.amount), tokenAddress: coll.address, mortgage: str(i.mortgage), cycle: str(i.cycle),
    interest: str(i.interest), mortgageRate: str(ratio), _state: str(i.contractState), _eth: ethValue(lent, i.amount),
  };
}

async function auctions() {
  const d = deployed();
  const factory = contract('AuctionFactory', d.contracts.auctionFactory, d);
  const n = Number(await factory.auctionCount());
  const addresses = await Promise.all([...Array(n).keys()].map((k) => factory.auctions(k)));
  return Promise.all(addresses.map(async (a, k) => {
    const i = await contract('Auction', a, d).getInfo();
    const t = token(i.auctionToken);
    return {
      id: k + 1, contractAddress: a.toLowerCase(), auctionTokenAmount: str(i.auctionTokenAmount),
      biddingTokenAmount: str(i.biddingTokenPrice), auctionTimeLong: str(i.auctionTimeLong),
      contractState: str(i.contractState),
      biddingAmountNow: str(i.biddingPriceNow),
      biddingAddressNow: str(i.biddingAddressNow), endTime: str(i.endTime), jackpotNest: str(i.jackpotNest),
      biddingTimes: str(i.biddingTimes), serviceChargeHistory: str(i.serviceChargeHistory),
      personalReward: str(i.personalReward), auctionAddress: str(i.auctionAddress), contractType: Number(i.contractType),
      auctionToken: t.address, biddingToken: apiAddress(i.paymentToken), createTime: str(i.createTime),
      jackpotLatest: str(i.jackpotLatest), auctionReceivebool: str(i.auctionReceivebool),
      biddingReceivebool: str(i.biddingReceivebool), _num: t.tokenNum, _eth: ethValue(t, i.auctionTokenAmount),
    };
  }));
}

// Sorts rows by key (ties by address, so that pages do not overlap), cuts one page, drops the _ fields.
function page(rows, key, desc, index, size) {
  rows.sort((a, b) => {
    const x = BigInt(key(a));
    const y = BigInt(key(b));
    const c = x < y ? -1 : x > y ? 1 : 0;
    return (desc ? -c : c) || (a.address || a.contractAddress).localeCompare(b.address || b.contractAddress);
  });
  const shown = (r) => Object.fromEntries(Object.entries(r).filter(([k]) => !k.startsWith('_')));
  return rows.slice(index * size, index * size + size).map(shown);
}

const tokenNums = (list) => [].concat(list || []).join(',').split(',').map((s) => s.trim()).filter((s) => s !== '');

const routes = {
  'GET /api/token/info': async (q) => {
    const lead = token(q.get('lead'));
    const mortgage = token(q.get('mortgage'));
    if (!lead || !mortgage) return fail('404', 'unknown token');
    if (lead === mortgage) return fail('400', 'two different tokens');
    const info = (t) => ({
      tokenAddress: t.address, tokenAbbreviation: t.symbol, tokenNum: String(t.tokenNum),
      tokenPrice: String(priceWei(t) * E18 / priceWei(lead)), tokenDiscountRate: String(t.discountRate),
    });
    return ok({ data: [info(mortgage), info(lead)], loanTokenConfig: lead.loanTokenConfig });
  },
  'GET /api/mortgaged/assets': async () => ok({
    data: TOKENS.map((t) => ({ tokenNum: t.tokenNum, tokenAbbreviation: t.symbol, tokenAddress: t.address })),
  }),
  'GET /api/auction/assets': async () => {
    const eth = TOKENS[0];
    return ok({
      price: Number(TOKENS.find((t) => t.symbol === 'USDT').priceEth),
      auctor: [entry(eth)],
      auction: [{ [entry(eth)]: TOKENS.filter((t) => t.auction).map(entry) }],
    });
  },
  'GET /api/auction/filter': async () => ok({
    data: TOKENS.filter((t) => t.auction).map((t) => ({ tokenNum: t.tokenNum, tokenAbbreviation: t.symbol })),
  }),
  'GET /api/forecast': async () => {
    const dig = contract('DigExperience', deployed().contracts.digExperience);
    const nest = (x) => Number(ethers.formatUnits(x, 18)).toFixed(4);
    const groups = [];
    for (const eth of ['1', '0.1', '0.01']) {
      const [output, bonus] = await dig.forecast(ethers.parseEther(eth));
      groups.push(`${nest(output)}-${nest(bonus)}`);
    }
    return ok({ data: groups.join(',') });
  },
  'POST /api/market/publish': async (q, body) => {
    const address = String(body.address || '').toLowerCase();
    if (!ethers.isAddress(address)) return fail('400', 'address');
    const p = await published();
    if (p.addresses.includes(address)) return fail('202', 'already listed');
    let loan;
    try {
      loan = await oneLoan(address);
    } catch (e) {
      return fail('404', 'not a one-to-one loan contract');
    }
    if (loan._state !== '1') return fail('12004', 'the collateral is not in');
    const ratio = Number(loan.mortgageRate);
    if (ratio < RATIO[0] || ratio > RATIO[1]) return fail('12005', `collateral ${ratio}% of the loan, outside ${RATIO[0]}-${RATIO[1]}%`);
    p.addresses.push(address);
    fs.mkdirSync(path.dirname(PUBLISHED), { recursive: true });
    fs.writeFileSync(PUBLISHED, JSON.stringify(p));
    return ok({});
  },
  'POST /api/market/loans': async (q, body) => {
    const keys = { mortgageRate: (r) => r.mortgageRate, interest: (r) => r.interest, cycle: (r) => r.cycle, amount: (r) => r._eth };
    const type = body.type || 'mortgageRate';
    const sort = body.sort || 'asc';
    const index = Number(body.page || 1) - 1;
    const size = Number(body.offset || 10);
    if (!keys[type] || !['asc', 'desc'].includes(sort) || !(index >= 0) || !(size > 0)) return fail('400', 'type, sort, page or offset');
    const nums = tokenNums(body.token);
    const rows = (await Promise.all((await published()).addresses.map(oneLoan)))
      .filter((r) => r._state === '1' && (!nums.length || nums.includes(String(token(r.tokenAddress).tokenNum))));
    return ok({ data: page(rows, keys[type], sort === 'desc', index, size) });
  },
};
const auctionKeys = { '': (r) => r.endTime, '/amount': (r) => r._eth, '/price': (r) => r.biddingAmountNow };
for (const [suffix, key] of Object.entries(auctionKeys)) {
  routes[`GET /api/market/auctions${suffix}`] = async (q) => {
    const sort = Number(q.get('sort') || 0);
    const index = Number(q.get('page') || 0);
    if (![0, 1].includes(sort) || !(index >= 0)) return fail('400', 'sort or page');
    const nums = tokenNums(q.getAll('token'));
    const rows = (await auctions()).filter((r) => r.contractState !== '0' && (!nums.length || nums.includes(String(r._num))));
    return ok({ data: page(rows, key, sort === 1, index, 10) });
  };
}

// The explorer: what the chain says about an address or a transaction.
const html = (title, rows) => `<!DOCTYPE html><html><head><meta charset="utf-8"><title>${title}</title></head><body><h3>${title}</h3><table>${
  rows.map(([k, v]) => `<tr><td>${k}</td><td>${v}</td></tr>`).join('')}</table></body></html>`;
const link = (kind, x) => (x ? `<a href="/explorer/${kind}/${x}">${x}</a>` : '');
const esc = (s) => String(s).replace(/[<>&"]/g, (c) => `&#${c.charCodeAt(0)};`);

async function explorer(kind, id) {
  if (kind === 'address' && ethers.isAddress(id)) {
    const d = deployed();
    const name = Object.entries({ mapping: d.mapping, ...d.tokens, ...d.contracts }).find(([, a]) => a === id.toLowerCase());
    const rows = [['address', id], ['name', name ? name[0] : ''], ['ETH', ethers.formatEther(await provider.getBalance(id))],
      ['transactions sent', await provider.getTransactionCount(id)], ['code bytes', ((await provider.getCode(id)).length - 2) / 2]];
    for (const t of TOKENS.filter((t) => t.tokenNum > 0)) {
      rows.push([t.symbol, ethers.formatUnits(await contract('Token', t.address).balanceOf(id), t.decimals)]);
    }
    const last = await provider.getBlockNumber();
    const blocks = await Promise.all([...Array(Math.min(last + 1, 500)).keys()].map((k) => provider.getBlock(last - k, true)));
    for (const b of blocks) {
      for (const tx of b.prefetchedTransactions) {
        if ([tx.from, tx.to].some((a) => a && a.toLowerCase() === id.toLowerCase())) rows.push([`block ${b.number}`, link('tx', tx.hash)]);
      }
    }
    return html(`Address ${id}`, rows);
  }
  const tx = /^0x[0-9a-fA-F]{64}$/.test(id) && await provider.getTransaction(id);
  if (kind === 'tx' && tx) {
    const r = await provider.getTransactionReceipt(id);
    return html(`Transaction ${id}`, [['block', tx.blockNumber], ['from', link('address', tx.from)],
      ['to', link('address', tx.to || r?.contractAddress)], ['value ETH', ethers.formatEther(tx.value)],
      ['status', r ? (r.status === 1 ? 'success' : 'failed') : 'pending'], ['gas used', r ? r.gasUsed : ''],
      ['gas price', tx.gasPrice], ['nonce', tx.nonce], ['logs', r ? r.logs.length : ''], ['input', esc(tx.data)]]);
  }
  return null;
}

// Views and gas estimates see the time of the latest block: an empty block every 10 s of quiet
// keeps the chain's time going, as a real chain's would.
let lastBlock = -1;
setInterval(async () => {
  try {
    const n = await provider.getBlockNumber();
    if (n === lastBlock) await provider.send('evm_mine', []);
    lastBlock = n;
  } catch (e) {
    lastBlock = -1;
  }
}, 10000);

http.createServer(async (req, res) => {
  const url = new URL(req.url, 'http://127.0.0.1');
  const reply = (status, type, text) => {
    res.writeHead(status, { 'Content-Type': `${type}; charset=utf-8` });
    res.end(text);
  };
  try {
    if (url.pathname === '/xieyi.html' && req.method === 'GET') {
      return reply(200, 'text/html', fs.readFileSync(path.join(__dirname, 'xieyi.html'), 'utf8'));
    }
    const m = url.pathname.match(/^\/explorer\/(address|tx)\/([^/]+)\/?$/);
    if (m && req.method === 'GET') {
      const page = await explorer(m[1], m[2]);
      return page ? reply(200, 'text/html', page) : reply(404, 'text/html', html('Not found on the chain', [['', esc(m[2])]]));
    }
    const route = routes[`${req.method} ${url.pathname.replace(/\/$/, '')}`];
    if (!route) return reply(404, 'application/json', JSON.stringify(fail('404', 'no such endpoint')));
    let body = {};
    if (req.method === 'POST') {
      let text = '';
      for await (const chunk of req) text += chunk;
      try {
        body = JSON.parse(text || '{}');
      } catch (e) {
        body = undefined;
      }
      if (!body || typeof body !== 'object') {
        return reply(400, 'application/json', JSON.stringify(fail('400', 'the body is not a JSON object')));
      }
    }
    reply(200, 'application/json', JSON.stringify(await route(url.searchParams, body)));
  } catch (e) {
    reply(500, 'application/json', JSON.stringify(fail('500', e.shortMessage || e.message)));
  }
}).listen(PORT, '127.0.0.1', () => console.log(`api: http://127.0.0.1:${PORT}/`));
