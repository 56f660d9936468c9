#!/usr/bin/env bash
# Unpacks the AAR dependencies onto the class path, runs Debian's aapt to make R and the resource
# apk, and points Robolectric at them. Called by Maven in generate-sources: $1 project, $2 target.
set -euo pipefail
B=$1; T=$2
FW=/usr/share/android-framework-res/framework-res.apk
X=$T/aar-exploded; GEN=$T/generated-sources/r
rm -rf "$X" "$GEN"; mkdir -p "$X" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
pkgs=(); res=()
explode() {   # $1 = aar dir, $2 = class output dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    [ "$1" != "$T/aars" ] && [ -e "$T/aars/$(basename "$aar")" ] && continue
    d=$X/$(basename "$aar" .aar); unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d "$2"; done
    if [ "$2" = "$T/classes" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); res+=(-S "$d/res")
    fi
  done
}
explode "$T/aars" "$T/classes"; explode "$T/test-aars" "$T/test-classes"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$B/src/main/AndroidManifest.xml" \
  -S "$B/src/main/res" "${res[@]}" -A "$B/src/main/assets" -I "$FW" -J "$GEN" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.velvoro.with.Msdhoni
P
