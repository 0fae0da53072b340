#!/usr/bin/env bash
# Before compiling: copies src/main/java, less the files named in not-yet-built.txt, to
# target/staged; runs aapt over src/main/res and each library's res (unpacked by libs/unpack.sh),
# writing R for the app, its feature packages and every library package, and the packaged
# resources that Robolectric loads (named in test_config.properties).
set -euo pipefail
framework_res=$1
app=$(cd "$(dirname "$0")" && pwd)
root=$(cd "$app/.." && pwd)
target=$app/target
rm -rf "$target/staged" "$target/generated-sources/r"
mkdir -p "$target/staged" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
cp -r "$root/src/main/java/." "$target/staged/"
cd "$target/staged"
while IFS= read -r line; do
  line=${line%%#*}; line=${line%"${line##*[![:space:]]}"}
  [ -n "$line" ] || continue
  for p in $line; do rm -rf -- "$p"; done
done < "$app/not-yet-built.txt"

aars=$root/libs/target/aar
res_args=()
packages=(com.tortevo.mobile.base com.tortevo.mobile.activity com.tortevo.mobile.advanced_workouts
  com.tortevo.mobile.analysis com.tortevo.mobile.challenges2 com.tortevo.mobile.deals
  com.tortevo.mobile.my_account2 com.tortevo.mobile.rewards com.tortevo.mobile.social
  com.tortevo.mobile.virtual_classes)
for d in "$aars"/*; do
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${res_args[@]}" -I "$framework_res" \
  -J "$target/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.tortevo.mobile
PROPS
