#!/usr/bin/env bash
# Starts the stand-in server (stubs/server.py) on 127.0.0.1, then the app from SplashActivity under
# Robolectric, pointed at it. Usage: bash start.sh [videoId]; with a video id the app starts as a
# tapped push for that video starts it.
set -u
cd "$(dirname "$0")"
PORT=${PORT:-8765}
python3 stubs/server.py "$PORT" & SERVER=$!
trap 'kill $SERVER' EXIT
for _ in $(seq 50); do (echo > "/dev/tcp/127.0.0.1/$PORT") 2>/dev/null && break; sleep 0.1; done
mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
    -Dapi.server="http://127.0.0.1:$PORT" ${1:+-Dstart.videoId="$1"}
