#!/usr/bin/env bash
# Prepares the Android parts of the build (run by Maven in generate-sources, from the project root):
#  1. mirrors src/main/java into target/src-main, less the files listed in build/excluded.txt;
#  2. unpacks each AAR that Maven copied to target/aar: its classes into target/classes, its res for aapt;
#  3. builds R (for the app's package and every package that imports an R) and target/resources.ap_ with Debian's aapt;
#  4. writes the config by which Robolectric finds the manifest and the resources.
set -euo pipefail
APP_PKG="$1"
ROOT="$(pwd)"
T="$ROOT/target"
# packages whose code uses an R of its own (beside the app's and the AARs')
R_PKGS="androidx.databinding.library app app.mine app.res app.res2 base common listres res toolbar2 com.lorledor.home com.lorledor.login com.lorledor.message com.lorledor.mine com.lorledor.dynamic com.lorledor.common"

# 1. sources
rm -rf "$T/src-main"; mkdir -p "$T/src-main"
awk '!/^[[:space:]]*#/ && NF {print $1}' "$ROOT/build/excluded.txt" | sort -u > "$T/excluded.lst"
(cd "$ROOT/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) > "$T/all-sources.lst"
comm -23 "$T/all-sources.lst" <(sed 's#^src/main/java/##' "$T/excluded.lst") | while read -r f; do
  mkdir -p "$T/src-main/$(dirname "$f")"; ln -s "$ROOT/src/main/java/$f" "$T/src-main/$f"
done

# 2. AARs
mkdir -p "$T/classes" "$T/aar-x"
RES_ARGS=(); PKGS=""
for aar in "$T"/aar/*.aar; do
  name="$(basename "$aar" .aar)"; dir="$T/aar-x/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
      unzip -q -o "$dir/classes.jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || true
      # Kotlin finds an AAR's top-level functions through its module file
      unzip -q -o "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$T/classes" 2>/dev/null || true
    fi
    if [ -d "$dir/res" ]; then
      # the framework apk is API 29: drop newer qualifiers and attributes it lacks
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
      find "$dir/res" -name '*.xml' -exec sed -i -e 's#<id name=#<item type="id" name=#g' -e '/android:lStar/d' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#' {} +
      # aapt knows no <macro>: put each macro's value where it is used
      python3 - "$dir/res" <<'PY'
import re, sys, pathlib
files = list(pathlib.Path(sys.argv[1]).rglob('*.xml'))
macro = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
values = {}
for f in files:
    values.update(macro.findall(f.read_text()))
if values:
    for f in files:
        t = f.read_text()
        u = re.sub(r'@macro/([\w.]+)', lambda m: values[m.group(1)], macro.sub('', t))
        if u != t:
            f.write_text(u)
# ids that a layout uses before the layout that adds them: declare them
used, declared = set(), set()
for f in files:
    t = f.read_text()
    used.update(re.findall(r'"@id/([\w.]+)"', t))
    declared.update(re.findall(r'<item type="id" name="([\w.]+)"', t))
ids = sorted(used - declared)
if ids:
    (pathlib.Path(sys.argv[1]) / 'values' / 'forward_ids.xml').write_text(
        '<resources>\n' + ''.join(f'<item type="id" name="{i}"/>\n' for i in ids) + '</resources>\n')
PY
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
  p="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  [ -n "$p" ] && PKGS="$PKGS:$p"
done

# the SmartRefresh AARs still name the old support library: rewrite those names to androidx (Jetifier's job)
python3 "$ROOT/build/jetify.py" "$T/classes/com/scwang"

# 3. resources
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
EXTRA="${PKGS#:}"; for p in $R_PKGS; do EXTRA="$EXTRA:$p"; done
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$T/generated-sources/r" \
  -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" "${RES_ARGS[@]}" $( [ -d "$ROOT/src/main/assets" ] && echo -A "$ROOT/src/main/assets" ) \
  -I /usr/share/android-framework-res/framework-res.apk --custom-package "$APP_PKG" --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"
# android:lStar is newer than that framework, so its lines were dropped from the AARs, but androidx.core's
# ColorStateListInflaterCompat still reads ColorStateListItem_android_lStar: give it the library's own lStar slot
find "$T/generated-sources/r" -name R.java -exec sed -i \
  's/^\( *\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' {} +

# 4. Robolectric
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
