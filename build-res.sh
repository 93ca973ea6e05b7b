#!/bin/bash
# Run by Maven (exec-maven-plugin) after it copies the AARs into target/aar: unpacks each AAR, puts
# its classes on the class path (androidx.test's on the test class path only), links the app's
# resources with the libraries' by Debian's aapt, writing R for the app and every library, and
# writes the test_config.properties that Robolectric reads.
set -e
cd "$(dirname "$0")"
base=$PWD
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p target/generated-sources/r target/classes target/test-classes/com/android/tools
res=()
packages=()
for aar in target/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    case $aar in
        */androidx.test*) classes=target/test-classes ;;
        *) classes=target/classes
           [ -d "$dir/res" ] && res+=(-S "$dir/res")
           packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)") ;;
    esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -J target/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
    --auto-add-overlay --extra-packages "$extra" -I "$framework" -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$base/target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=science.ncert.science
PROPS
