#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AAR libraries, runs Debian's aapt over the
# app's and the libraries' resources (R classes + resources.ap_) and writes Robolectric's test_config.
# Usage: build-res.sh TARGET_DIR CLASSES_DIR
set -e
TARGET="$1"
CLASSES="$2"
AARS="$TARGET/aar-files"
OUT="$TARGET/aar"
mkdir -p "$OUT" "$CLASSES" "$TARGET/generated-sources/r" "$TARGET/test-classes/com/android/tools"

RES_ARGS=()
PACKAGES=""
for aar in "$AARS"/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$OUT/$name"
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
        # aapt 1 does not know <id name="x"/> in values files
        if [ -d "$dir/res" ]; then
            find "$dir/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g'
        fi
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$CLASSES"
        done
        touch "$dir/.done"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        RES_ARGS+=(-S "$dir/res")
    fi
    if [ -f "$dir/AndroidManifest.xml" ]; then
        pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | sed 's/package="//;s/"//')
        [ -n "$pkg" ] && PACKAGES="$PACKAGES:$pkg"
    fi
done
# library R classes that the code names, with resources kept in src/main/res
PACKAGES="$PACKAGES:cn.smssdk:cn.smssdk.gui:com.idphoto:com.vondear.rxui"
PACKAGES="${PACKAGES#:}"

ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -I /usr/share/android-framework-res/framework-res.apk \
    -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}" \
    -J "$TARGET/generated-sources/r" -F "$TARGET/resources.ap_" \
    --extra-packages "$PACKAGES"

cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$TARGET/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_merged_assets=$(pwd)/src/main/assets
android_custom_package=com.obvalia.zhinengjianli
EOF
