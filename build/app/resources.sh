#!/bin/bash
# Compiles the resources with Debian's aapt: the app's res/ and every library's res/ (rewritten for aapt v1),
# R.java for the app, its module packages and the libraries' packages, the resource apk and Robolectric's config.
set -e
root="$1"; t="$2"; pkg="$3"; mods="$4"
aars="$root/build/android-deps/target/aars"
rm -rf "$t/aar-res" "$t/generated-sources/r" "$t/res"
mkdir -p "$t/aar-res" "$t/generated-sources/r" "$t/res" "$t/test-classes/com/android/tools"
libs=(); pkgs=""
for d in "$aars"/*/; do
  n=$(basename "$d")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  cp -r "$d/res" "$t/aar-res/$n"
  libs+=(-S "$t/aar-res/$n")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
python3 "$root/build/app/aapt_fix.py" "$t/aar-res"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${libs[@]}" \
  -I "$t/android-all-aapt.jar" -J "$t/generated-sources/r" -F "$t/res/resources.ap_" \
  --extra-packages "$mods$pkgs"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/res/resources.ap_
android_custom_package=$pkg
END
