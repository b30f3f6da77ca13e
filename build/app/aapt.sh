#!/usr/bin/env bash
# Compiles the app's resources with the AARs' res/ folders through Debian's aapt: R.java for the
# app and each library package into $3/generated-sources/r, the resource package into
# $3/resources.ap_, and com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
main=$1 aars=$2 target=$3
gen="$target/generated-sources/r"
rm -rf "$gen"
mkdir -p "$gen" "$target/test-config/com/android/tools"
res=()
for dir in "$aars"/unpacked/*/; do
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
done
packages=$(grep -v "^$" "$aars/aar-packages.txt" | paste -sd: -)
aapt package -f -m --auto-add-overlay --extra-packages "$packages" -J "$gen" \
    -M "$main/AndroidManifest.xml" -S "$main/res" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$main/AndroidManifest.xml
android_custom_package=com.meldatra.tmyl
PROPS
