#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml), on the build folder given (default target):
#  1. unpacks each AAR of target/aars: classes into target/classes, resources into a copy that
#     Debian's aapt can read;
#  2. copies src/main/java less build/excluded.txt to target/included/src/main/java (build/sources.py);
#  3. runs aapt: R.java for the app and every library package, and target/resources.ap_;
#  4. writes Robolectric's test_config.properties.
set -euo pipefail
ROOT="$(cd "$(dirname "$0")/.." && pwd)"
T="${1:-$ROOT/target}"
mkdir -p "$T/classes" "$T/aar" "$T/generated-sources/r" "$T/included/src/main/java"

packages=()
resdirs=()
for aar in "$T"/aars/*.aar; do
  [ -e "$aar" ] || continue
  name="$(basename "$aar" .aar)"
  dir="$T/aar/$name"
  if [ ! -e "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*'
    done
    if [ -d "$dir/res" ]; then
      cp -r "$dir/res" "$dir/res-aapt"
      python3 "$ROOT/build/fix_aar_res.py" "$dir/res-aapt"
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res-aapt" ] && [ -f "$dir/AndroidManifest.xml" ]; then
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    if [ -n "$pkg" ]; then packages+=("$pkg"); resdirs+=(-S "$dir/res-aapt"); fi
  fi
done

# The sources that compile: src/main/java less build/excluded.txt
python3 "$ROOT/build/sources.py" "$T/included/src/main/java"

# Resources
extra="$(IFS=:; echo "${packages[*]:-}")"
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$T/generated-sources/r" \
  -M "$ROOT/src/main/AndroidManifest.xml" \
  -S "$ROOT/src/main/res" "${resdirs[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$T/resources.ap_"

mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.rendania.halftime
PROPS
