#!/usr/bin/env bash
# Compiles the whole of src/main/java (with stubs/ and R), build/excluded.txt ignored, and writes
# every error to LOG (default target/whole-tree.log), for ../shared/unresolved; BUILD_DIR=/tmp/x
# builds in a folder of one's own:
#   Kotlin through the kotlin-maven-plugin (profile whole), then javac -Xmaxerrs 100000.
set -uo pipefail
ROOT="$(cd "$(dirname "$0")/.." && pwd)"
B="${BUILD_DIR:-$ROOT/target}"
LOG="${1:-$B/whole-tree.log}"
cd "$ROOT"
mvn -q -B generate-sources -Dbuild.dir="$B" >/dev/null || { echo "generate-sources failed"; exit 1; }
mvn -q -B dependency:build-classpath -Dbuild.dir="$B" -Dmdep.outputFile="$B/classpath.txt" >/dev/null
: > "$LOG"
mvn -B -Pwhole -Dbuild.dir="$B" kotlin:compile@compile 2>&1 | grep -E '^\[ERROR\] /\S+\.kt: \(' \
  | sed -E 's#^\[ERROR\] (/\S+\.kt): \(([0-9]+), ([0-9]+)\) #e: \1:\2:\3 #' >> "$LOG"
find src/main/java stubs "$B/generated-sources/r" -name '*.java' > "$B/whole-tree.files"
# a file that does not parse (the pieces moved out of merged classes) stops javac before it
# resolves any name: such files are left out and javac runs again
for pass in 1 2 3; do
  javac -d "$B/whole-classes" -cp "$B/classes:$(cat "$B/classpath.txt")" -encoding UTF-8 \
    -proc:none -nowarn -Xmaxerrs 100000 -Xlint:none @"$B/whole-tree.files" > "$B/javac.log" 2>&1
  grep -q 'cannot find symbol' "$B/javac.log" && break
  unparsed="$(grep -oP '^\S+\.java(?=:[0-9]+: error:)' "$B/javac.log" | sort -u)"
  [ -z "$unparsed" ] && break
  grep -vxFf <(echo "$unparsed") "$B/whole-tree.files" > "$B/whole-tree.files2"
  mv "$B/whole-tree.files2" "$B/whole-tree.files"
  echo "$unparsed" | sed 's/^/not parsed, left out: /' >> "$LOG"
done
cat "$B/javac.log" >> "$LOG"
echo "errors: $(grep -cE '^e: |error:' "$LOG") in $LOG"
