#!/bin/sh
# Starts the app under Robolectric from its launcher (see README: "Start the app").
cd "$(dirname "$0")"
exec ./build.sh -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false
