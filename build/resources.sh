#!/usr/bin/env bash
# The resource step. Debian's aapt2 compiles src/main/res and the res/ of each AAR that the build
# unpacked into target/aars, links them against Debian's framework-res.apk, and writes:
# - R for c.plus.plan.clean, c.plus.plan.common, com.ralretro.global.dress.ad and each AAR's package,
#   every id pinned to the value that the first commit's R$*.java copies give it;
# - the linked resources and com/android/tools/test_config.properties, which Robolectric reads;
# - each AAR's classes (classes.jar and libs/*.jar) into target/classes, test AARs' into target/test-classes.
# Maven copies the AARs into target/aar-files/{main,test}; this step unpacks them into target/aars.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
target=${TARGET:-$base/target}
aapt2=/usr/lib/android-sdk/build-tools/debian/aapt2
framework=/usr/share/android-framework-res/framework-res.apk
flat=$target/res-flat
gen=$target/generated-sources/r
mkdir -p "$flat" "$gen" "$target/classes/com/android/tools" "$target/test-classes"

# Each id as the first commit's R$*.java copies give it.
ids=$target/stable-ids.txt
find src/main/java -name 'R$*.java' ! -name 'R$styleable.java' | while read -r f; do
    type=$(basename "$f" .java); type=${type#R\$}
    grep -oE 'static int [A-Za-z0-9_]+ = [0-9]+' "$f" | while read -r _ _ name _ value; do
        # a style's dots stand as underscores in R
        [ "$type" = style ] && name=${name//_/.}
        printf 'c.plus.plan.clean:%s/%s = 0x%08x\n' "$type" "$name" "$value"
    done
done | sort -u > "$ids"

for kind in main test; do
    for file in "$target/aar-files/$kind"/*.aar; do
        [ -e "$file" ] || continue
        dir=$target/aars/$kind/$(basename "$file" .aar)
        [ -d "$dir" ] || { mkdir -p "$dir"; unzip -qo "$file" -d "$dir"; }
    done
done

packages=(c.plus.plan.common com.ralretro.global.dress.ad)
overlays=()
for aar in "$target"/aars/main/*/; do
    name=$(basename "$aar")
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
        [ -f "$jar" ] && unzip -qqo "$jar" -d "$target/classes"
    done
    package=$(grep -oE 'package="[^"]+"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages+=("$package")
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        [ -f "$flat/$name.zip" ] || "$aapt2" compile --dir "$aar/res" -o "$flat/$name.zip"
        overlays+=(-R "$flat/$name.zip")
    fi
done
for aar in "$target"/aars/test/*/; do
    [ -f "$aar/classes.jar" ] && unzip -qqo "$aar/classes.jar" -d "$target/test-classes"
done

rm -rf "$target/classes/META-INF" "$target/test-classes/META-INF" "$flat/app.zip"
"$aapt2" compile --dir src/main/res -o "$flat/app.zip"
rm -rf "$gen"; mkdir -p "$gen"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'c.plus.plan.clean' | paste -sd:)
"$aapt2" link -I "$framework" --manifest src/main/AndroidManifest.xml \
    --auto-add-overlay "${overlays[@]}" -R "$flat/app.zip" \
    -A src/main/assets --stable-ids "$ids" --java "$gen" --custom-package c.plus.plan.clean --extra-packages "$extra" \
    -o "$target/resources.ap_"

cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=c.plus.plan.clean
PROPS
