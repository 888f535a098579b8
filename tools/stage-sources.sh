#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources: copies src/main/java to the staged source root that kotlinc
# and javac compile, leaving out the files listed in pom.xml's build.excluded (paths under src/main/java).
set -euo pipefail
SRC=$1 DEST=$2 LIST=${3:-}
rm -rf "$DEST"; mkdir -p "$DEST"
cp -rp "$SRC/." "$DEST/"
for f in $LIST; do
  [ -e "$DEST/$f" ] || { echo "build.excluded: no such file $f" >&2; exit 1; }
  rm -f "$DEST/$f"
done
