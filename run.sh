#!/usr/bin/env bash
# bash run.sh test   builds the app and runs all tests under Robolectric
# bash run.sh start  starts the app under Robolectric against the config server stand-in
set -euo pipefail
cd "$(dirname "$0")"
missing=()
command -v aapt >/dev/null 2>&1 || missing+=(aapt)
command -v unzip >/dev/null 2>&1 || missing+=(unzip)
[ -f /usr/share/android-framework-res/framework-res.apk ] || missing+=(android-framework-res)
if [ ${#missing[@]} -gt 0 ]; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq
  apt-get install -y -qq "${missing[@]}" >/dev/null
fi
case "${1:-test}" in
  test) exec mvn -B test ;;
  start) exec mvn -B -q test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false ;;
  *) echo "usage: bash run.sh test|start" >&2; exit 2 ;;
esac
