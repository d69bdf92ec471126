#!/usr/bin/env bash
# Stops the stand-ins that stubs/start.sh started, by the PIDs it wrote under stubs/.run.
here=$(cd "$(dirname "$0")" && pwd)
for name in api ganache; do
  f=$here/.run/$name.pid
  [ -f "$f" ] || continue
  pid=$(cat "$f")
  if grep -q node "/proc/$pid/cmdline" 2>/dev/null; then
    kill "$pid"
    for _ in $(seq 1 50); do kill -0 "$pid" 2>/dev/null || break; sleep 0.1; done
    kill -9 "$pid" 2>/dev/null || true
  fi
  rm -f "$f"
done
echo "stand-ins stopped"
