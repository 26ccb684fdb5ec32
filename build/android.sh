#!/usr/bin/env bash
# Prepares what Maven can't: unpacks the AARs into classes, collects the lifecycle jars that the pom
# renames to android.arch with jarjar, makes R with Debian's aapt and writes Robolectric's config.
# Usage: build/android.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1
framework=$2
classes=$target/classes
mkdir -p "$classes" "$target/test-classes/com/android/tools" "$target/arch" "$target/generated-sources/r"
res_args=()
packages=()

unpack() { # <aar> <classes dir>
  local aar=$1 out=$target/aar-unpacked/$(basename "$1" .aar)
  rm -rf "$out" && mkdir -p "$out" && unzip -q -o "$aar" -d "$out"
  case $(basename "$aar") in
    lifecycle-*|core-runtime.aar) cp "$out/classes.jar" "$target/arch/$(basename "$aar" .aar).jar"; return ;;
  esac
  for jar in "$out"/classes.jar "$out"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$2"
  done
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
    res_args+=(-S "$out/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -n 1)")
  fi
}

for aar in "$target"/aar/*.aar; do unpack "$aar" "$classes"; done
for jar in "$target"/aar/*.jar; do cp "$jar" "$target/arch/"; done
for aar in "$target"/aar-test/*.aar; do
  [ -f "$target/aar/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_args[@]}" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(realpath "$target/resources.ap_")
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_merged_assets=$(realpath -m src/main/assets)
android_custom_package=com.calmeto.doctors
PROPS
