#!/usr/bin/env bash
# Starts the stand-ins: ganache (127.0.0.1:8545) with the stand-in contracts deployed, then the API
# (127.0.0.1:8580); waits until both answer. A part that already answers is left as it is.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
run=$here/.run
mkdir -p "$run"

rpc() { curl -sf -m 5 -H 'Content-Type: application/json' -d "{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"$1\",\"params\":$2}" http://127.0.0.1:8545; }
chain_up() { rpc eth_chainId '[]' >/dev/null; }
deployed() { rpc eth_getCode '["0x5e7db2ffc5b2c7c47103e4f21c702bc402603fbf","latest"]' | grep -q '"result":"0x[0-9a-f]'; }
api_up() { curl -sf -m 5 -o /dev/null http://127.0.0.1:8580/api/auction/filter; }
wait_for() { for _ in $(seq 1 120); do "$1" && return 0; sleep 0.5; done; echo "start.sh: no answer ($1)" >&2; return 1; }
launch() { # name dir command...: runs it in its own session, its PID and log under .run
  local name=$1 dir=$2
  shift 2
  (cd "$dir" && exec setsid sh -c 'echo $$ >"$0"; exec "$@"' "$run/$name.pid" "$@" >"$run/$name.log" 2>&1 </dev/null) &
}

for d in chain api; do
  [ -d "$here/$d/node_modules" ] || (cd "$here/$d" && npm ci --no-audit --no-fund --loglevel=error)
done
if ! chain_up; then
  launch ganache "$here/chain" node node_modules/ganache/dist/node/cli.js --server.host 127.0.0.1 --server.port 8545 \
    --chain.chainId 1337 --chain.networkId 1337 --chain.hardfork shanghai --wallet.deterministic \
    --wallet.totalAccounts 10 --wallet.defaultBalance 1000000 --miner.instamine eager
  wait_for chain_up
fi
fresh=0
if ! deployed; then
  (cd "$here/chain" && node deploy.js)
  fresh=1
fi
if ! api_up; then
  launch api "$here/api" node server.js
  wait_for api_up
fi
if [ $fresh = 1 ]; then (cd "$here/chain" && node deploy.js publish); fi
echo "stand-ins up: JSON-RPC http://127.0.0.1:8545, API http://127.0.0.1:8580/"
