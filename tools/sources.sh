#!/usr/bin/env bash
# Links the sources that build-sources.txt names (and every file under stubs/) into
# <build dir>/src-main, the only source root that kotlinc and javac compile.
# build-sources.txt: one path a line, relative to src/main/java, a folder or a file;
# "-path" leaves that file or folder out again; "#" starts a comment.
# usage: sources.sh <project basedir> <project build dir>
set -euo pipefail
BASE=$1
OUT=$2/src-main
rm -rf "$OUT" && mkdir -p "$OUT"
cd "$BASE/src/main/java"
list() { [ -e "$1" ] || { echo "sources.sh: $1 (build-sources.txt) does not exist" >&2; exit 1; }
         find "$1" -type f \( -name '*.kt' -o -name '*.java' \); }
inc=$(mktemp) exc=$(mktemp)
while read -r line; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -n "$line" ] || continue
  if [ "${line#-}" != "$line" ]; then list "${line#-}" >> "$exc"; else list "$line" >> "$inc"; fi
done < "$BASE/build-sources.txt"
sort -u "$inc" | comm -23 - <(sort -u "$exc") | while read -r f; do
  mkdir -p "$OUT/$(dirname "$f")"; ln -s "$PWD/$f" "$OUT/$f"
done
rm -f "$inc" "$exc"
if [ -d "$BASE/stubs" ]; then
  cd "$BASE/stubs"
  find . -type f \( -name '*.kt' -o -name '*.java' \) | while read -r f; do
    mkdir -p "$OUT/stubs/$(dirname "$f")"; ln -s "$PWD/$f" "$OUT/stubs/$f"
  done
fi
