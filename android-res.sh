#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources as: bash android-res.sh ${java.home}
# after maven-dependency-plugin copied every AAR to target/aars/<scope>/<artifactId>-<version>.aar.
# Makes what the Android Gradle plugin would:
#   target/classes, target/test-classes <- classes.jar (+ libs/*.jar) of each AAR (test-scope AARs to test-classes)
#   target/generated-sources/r          <- R.java for the app and for every AAR package with a non-empty R.txt
#   target/resources.ap_                <- aapt2-linked resources + compiled manifest + assets, for Robolectric
#   target/test-classes/com/android/tools/test_config.properties <- where Robolectric finds them
set -euo pipefail
cd "$(dirname "$0")"
JAR=${1:+$1/bin/}jar
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt2 >/dev/null && [ -f "$FW" ] || { echo "needs: apt-get install -y aapt android-framework-res" >&2; exit 1; }
T=$PWD/target
rm -rf "$T/res-flat" "$T/generated-sources/r"
mkdir -p "$T/res-flat" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

# 1. Unzip each AAR (then drop the copy, so a version change leaves no stale .aar behind) and
#    put its classes where Maven's compiler and surefire already look.
main=()
for file in "$T"/aars/*/*.aar; do
  dir=${file%.aar}; scope=$(basename "$(dirname "$dir")")
  rm -rf "$dir"; mkdir -p "$dir"; (cd "$dir" && "$JAR" xf "$file"); rm "$file"
  out=$T/classes; if [ "$scope" = test ]; then out=$T/test-classes; else main+=("$dir"); fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then (cd "$out" && "$JAR" xf "$jar" && rm -f META-INF/MANIFEST.MF); fi
  done
done

# 2. aapt2: every library's res/ becomes an overlay. A library's R.txt lists its dependencies'
#    symbols too, so ordering by R.txt size puts dependencies first: later overlays win, as in Gradle.
overlays=() packages=()
for dir in $(for d in "${main[@]}"; do echo "$(cat "$d/R.txt" 2>/dev/null | wc -l) $d"; done | sort -n | cut -d' ' -f2); do
  if [ -d "$dir/res" ]; then
    aapt2 compile --dir "$dir/res" -o "$T/res-flat/$(basename "$dir").zip"
    overlays+=(-R "$T/res-flat/$(basename "$dir").zip")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
aapt2 compile --dir src/main/res -o "$T/res-flat/app.zip"
aapt2 link -o "$T/resources.ap_" -I "$FW" --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "${overlays[@]}" -R "$T/res-flat/app.zip" -A src/main/assets \
  --java "$T/generated-sources/r" --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)"

# 3. Robolectric 4.18.1 reads only these three keys (android_merged_assets is ignored:
#    assets must be inside the resource apk, hence -A above).
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=telleren.punjabi.caller_ringtone
PROPS
