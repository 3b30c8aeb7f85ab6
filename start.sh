#!/usr/bin/env bash
# Runs the app as a phone would, under Robolectric: the stub server, then the launcher activity,
# then one command a line from standard input (the README lists them: click ID, type ID TEXT, tap TEXT, back, ...).
# usage: ./start.sh [port [-Dloan.server.SETTING=VALUE ...]] < commands.txt   (or type the commands)
set -eu
cd "$(dirname "$0")"
port=${1:-8686}
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt -Dmdep.includeScope=test </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens=java.base/java.io=ALL-UNNAMED -Dloan.server.port="$port" \
  -Dloan.server.url="http://127.0.0.1:$port" "${@:2}" \
  -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" \
  org.junit.runner.JUnitCore com.taldatec.loan.AppHost
