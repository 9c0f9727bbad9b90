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
# Debian's aapt knows no "navigation" resource type: the graphs of res/navigation go in as xml
# resources of a copy of res (NavInflater reads either), and R gets a navigation class below.
res="$ROOT/src/main/res"
if [ -d "$res/navigation" ]; then
  rm -rf "$T/res-app"; cp -r "$res" "$T/res-app"; res="$T/res-app"
  mkdir -p "$res/xml"; mv "$res"/navigation/*.xml "$res/xml/"; rmdir "$res/navigation"
  grep -rl '@navigation/' "$res" | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$T/generated-sources/r" \
  -M "$ROOT/src/main/AndroidManifest.xml" \
  -S "$res" "${resdirs[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$T/resources.ap_"
# android:lStar is dropped from the AARs' styleables (fix_aar_res.py), but androidx.core's colour
# state list inflater reads R.styleable.ColorStateListItem_android_lStar: it gets the index of the
# library's own lStar attr.
grep -rl 'int ColorStateListItem_lStar' "$T/generated-sources/r" | xargs -r sed -i -E \
  's#^( *)public static final int ColorStateListItem_lStar = ([0-9]+);#&\n\1public static final int ColorStateListItem_android_lStar = \2;#'
if [ -d "$ROOT/src/main/res/navigation" ]; then
  python3 - "$T/generated-sources/r/com/rendania/halftime/R.java" "$ROOT"/src/main/res/navigation/*.xml <<'PY'
import os, re, sys
r = open(sys.argv[1]).read()
names = {os.path.basename(f)[:-4] for f in sys.argv[2:]}
xml = re.search(r'public static final class xml \{(.*?)\n    \}', r, re.S).group(1)
ids = ''.join(l + '\n' for l in xml.split('\n') if re.search(r' int (\w+)=', l) and re.search(r' int (\w+)=', l).group(1) in names)
r = r.replace('public static final class xml {', 'public static final class navigation {\n' + ids + '    }\n    public static final class xml {', 1)
open(sys.argv[1], 'w').write(r)
PY
fi

mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.rendania.halftime
PROPS
