#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars, puts their classes on the class path,
# runs Debian's aapt to make R (for the app, each of its modules and each AAR) and the resource
# package, and writes the file through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar-unpacked" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

unpack() { # $1 = aar, $2 = where its classes go
    local aar=$1 dest=$2 dir="$T/aar-unpacked/$(basename "$1" .aar)"
    [ -f "$dir/.done" ] && return 0
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && { unzip -qq -o "$jar" -d "$dest" || [ $? -eq 11 ]; }
    done
    touch "$dir/.done"
}
for aar in "$T"/aars/main/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/aars/test/*.aar; do [ -f "$aar" ] && unpack "$aar" "$T/test-classes"; done

res_args=(-S src/main/res)
packages=()
for aar in "$T"/aars/main/*.aar; do
    dir="$T/aar-unpacked/$(basename "$aar" .aar)"
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
# The app's own packages that have an R: the ones imported or named in full, and those whose files use R without importing it.
own=$( { grep -rhoE '^import [a-zA-Z0-9_.]+\.R;' src/main/java stubs 2>/dev/null | sed -E 's/^import (.*)\.R;/\1/';
         grep -rlE '(^|[^.A-Za-z0-9_])R\.(id|layout|string|color|drawable|dimen|style|styleable|array|mipmap|anim|raw|menu|attr|xml|integer|bool)\.' src/main/java stubs 2>/dev/null \
           | xargs -r grep -LE '^import [a-zA-Z0-9_.]+\.R;' | xargs -r sed -n 's/^package \([a-zA-Z0-9_.]*\).*/\1/p' | head -c 10000000;
         grep -rhoE '\bcom\.[a-z0-9_.]+\.R\.[a-z]+\.' src/main/java stubs 2>/dev/null | sed -E 's/\.R\.[a-z]+\.$//'; } | sort -u || true)
for p in $own; do [ "$p" != com.prinonix.kungfufinance ] && packages+=("$p"); done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
# The app's assets merged with its AARs' assets, as the Android build merges them.
rm -rf "$T/assets" && mkdir -p "$T/assets"
for aar in "$T"/aars/main/*.aar; do
    dir="$T/aar-unpacked/$(basename "$aar" .aar)/assets"
    [ -d "$dir" ] && cp -r "$dir/." "$T/assets/"
done
[ -d src/main/assets ] && cp -r src/main/assets/. "$T/assets/"
assets=(-A "$T/assets")

rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
    -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"

B=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$B/$T/assets
android_resource_apk=$B/$T/resources.ap_
android_custom_package=com.prinonix.kungfufinance
PROPS
