#!/bin/sh
# Maven checks the AARs' class paths (system scope) before any plugin runs, so a first short run fetches and
# unpacks the AARs; the second runs what was asked, e.g. ./build.sh test
set -e
cd "$(dirname "$0")"
mvn -q -B -Daars.fetch initialize
exec mvn -B "$@"
