#!/bin/bash
# Puts the Android libraries (AARs) on the class paths and makes R with aapt.
# Arguments: project folder, build folder, framework-res.apk, jar tool.
set -e
base="$1"; out="$2"; framework="$3"; jar="$4"
work="$out/aars"
mkdir -p "$work" "$out/classes" "$out/test-classes" "$out/generated-sources/aapt" "$out/aapt" "$out/empty"

# Unpacks one AAR into $work/<name> and its classes into the given class folder.
unpack() {
    local aar="$1" classes="$2"
    local name
    name=$(basename "$aar" .aar)
    local dir="$work/$name"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        (cd "$dir" && "$jar" xf "$aar")
    fi
    if [ -f "$dir/classes.jar" ]; then
        (cd "$classes" && "$jar" xf "$dir/classes.jar")
    fi
    if [ -d "$dir/libs" ]; then
        for lib in "$dir"/libs/*.jar; do
            if [ -f "$lib" ]; then
                (cd "$classes" && "$jar" xf "$lib")
            fi
        done
    fi
    rm -rf "$classes/META-INF"
    echo "$dir"
}

res_args=()
packages=()
IFS=':' read -r -a main_aars <<< "$(cat "$out/aars-main.txt" 2>/dev/null)"
for aar in "${main_aars[@]}"; do
    if [ -z "$aar" ]; then continue; fi
    dir=$(unpack "$aar" "$out/classes")
    if [ -d "$dir/res" ]; then
        res_args+=(-S "$dir/res")
    fi
    if [ -f "$dir/AndroidManifest.xml" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        if [ -n "$pkg" ]; then
            if [ ! -f "$dir/R.txt" ] || [ -s "$dir/R.txt" ]; then
                packages+=("$pkg")
            fi
        fi
    fi
done
IFS=':' read -r -a test_aars <<< "$(cat "$out/aars-test.txt" 2>/dev/null)"
for aar in "${test_aars[@]}"; do
    if [ -z "$aar" ]; then continue; fi
    unpack "$aar" "$out/test-classes" > /dev/null
done

extra=$(IFS=':'; echo "${packages[*]}")
mkdir -p "$base/src/main/assets"
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" \
    -A "$base/src/main/assets" \
    -I "$framework" \
    -J "$out/generated-sources/aapt" \
    -F "$out/aapt/resources.ap_" \
    --extra-packages "$extra"

# Robolectric finds the manifest, the packaged resources and the package here.
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/aapt/resources.ap_
android_custom_package=com.syrovia.reading_project
PROPS
