#!/bin/sh
# Builds what Maven cannot: unpacks the AARs that target/aar holds (their classes into target/classes,
# or target/test-classes for test-only ones), makes R and the resource package with Debian's aapt,
# tells Robolectric where they are, and compiles the native library `keys` (src/main/cpp).
# Arguments: the build folder, then the JDK's home.
set -e
target=$1
res=""
packages=""
for aar in "$target"/aar/main/*.aar "$target"/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    classes="$target/classes"
    case "$aar" in
        */test/*) [ -f "$target/aar/main/$name.aar" ] && continue; classes="$target/test-classes" ;;
    esac
    dir="$target/aar/$name"
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    if [ -d "$dir/res" ]; then
        # Debian's aapt 10 does not know the <id/> tag.
        find "$dir/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
        res="$res -S $dir/res"
    fi
    if [ -s "$dir/R.txt" ]; then
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${packages#:}" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.melbeza.GoldPrice
EOF

mkdir -p "$target/native"
gcc -shared -fPIC -I"$2/include" -I"$2/include/linux" src/main/cpp/keys.c -o "$target/native/libkeys.so"
