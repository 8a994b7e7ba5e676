#!/usr/bin/env bash
# Developer check: compile (or run another phase) into /tmp/build-<name>; prints compiler errors.
# Usage: bash build/check.sh NAME [phase] [extra mvn args]
N="${1:-dev}"; shift; P="${1:-compile}"; [ $# -gt 0 ] && shift
export JAVA_HOME=$(ls -d /usr/lib/jvm/temurin-25*)
cd "$(dirname "$0")/.." && mvn -B -o -q "$P" -Dbuild.dir=/tmp/build-$N "$@" > /tmp/build-$N.log 2>&1; rc=$?
grep -E "^\[ERROR\] (file://|/work)|^e: |Tests run:|FAIL|\[ERROR\] +[A-Za-z]+Test|^\[ERROR\] Failures|^\[ERROR\] Errors" /tmp/build-$N.log \
  | sed 's|file:///work/main/||; s|/work/main/||' | head -${LINES_MAX:-300}
echo "exit: $rc (full log: /tmp/build-$N.log)"
